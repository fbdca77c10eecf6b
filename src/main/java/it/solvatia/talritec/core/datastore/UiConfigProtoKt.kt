/*
 * Provides a mutable Kotlin DSL over UiConfigProto.Builder. Each property reads and writes
 * straight through to the wrapped builder. Callers never construct Dsl directly: the inline copy
 * and uiConfigProto helpers call _create with a builder, run the caller's block on it, then call
 * _build to get an immutable message. Two enum fields come in pairs, fontSize with fontSizeValue
 * and orderCardLayout with orderCardLayoutValue. Each pair shares one stored number, so setting
 * one changes what the other reads.
 */
package it.solvatia.talritec.core.datastore

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object UiConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.UiConfigProto.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.UiConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * protobuf's build returns an immutable message, so setter calls made after _build do not
     * alter a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.UiConfigProto = _builder.build()

      var numberOfColumnsDisplayed: kotlin.Int
      @JvmName("getNumberOfColumnsDisplayed")
      get() = _builder.getNumberOfColumnsDisplayed()
      @JvmName("setNumberOfColumnsDisplayed")
      set(value) {
        _builder.setNumberOfColumnsDisplayed(value)
      }
      /**
       * Clearing restores the protobuf default for the field, not the 3 that
       * UiConfigSerializer.defaultValue uses.
       */
      fun clearNumberOfColumnsDisplayed() {
        _builder.clearNumberOfColumnsDisplayed()
      }
      var fontSize: it.solvatia.talritec.core.datastore.FontSizeProto
      @JvmName("getFontSize")
      get() = _builder.getFontSize()
      @JvmName("setFontSize")
      set(value) {
        _builder.setFontSize(value)
      }
    /**
     * Raw number behind fontSize; a number outside FontSizeProto is kept here, while fontSize
     * reads it back as UNRECOGNIZED.
     */
    var fontSizeValue: kotlin.Int
      @JvmName("getFontSizeValue")
      get() = _builder.getFontSizeValue()
      @JvmName("setFontSizeValue")
      set(value) {
        _builder.setFontSizeValue(value)
      }
      fun clearFontSize() {
        _builder.clearFontSize()
      }
      var reverseImageStateWithCategory: kotlin.Boolean
      @JvmName("getReverseImageStateWithCategory")
      get() = _builder.getReverseImageStateWithCategory()
      @JvmName("setReverseImageStateWithCategory")
      set(value) {
        _builder.setReverseImageStateWithCategory(value)
      }
      fun clearReverseImageStateWithCategory() {
        _builder.clearReverseImageStateWithCategory()
      }
      /**
       * When the field is unset, the getter returns the default instance rather than null, so use
       * hasDockUIFilter to tell an empty filter from a missing one.
       */
      var dockUIFilter: it.solvatia.talritec.core.datastore.DockUIFilterConfigProto
      @JvmName("getDockUIFilter")
      get() = _builder.getDockUIFilter()
      @JvmName("setDockUIFilter")
      set(value) {
        _builder.setDockUIFilter(value)
      }
      fun clearDockUIFilter() {
        _builder.clearDockUIFilter()
      }
      /**
       * @return Whether the dockUIFilter field is set.
       */
      fun hasDockUIFilter(): kotlin.Boolean {
        return _builder.hasDockUIFilter()
      }
      var orderCardLayout: it.solvatia.talritec.core.datastore.OrderCardLayoutProto
      @JvmName("getOrderCardLayout")
      get() = _builder.getOrderCardLayout()
      @JvmName("setOrderCardLayout")
      set(value) {
        _builder.setOrderCardLayout(value)
      }
    /**
     * Raw number behind orderCardLayout; an unknown number reads as UNRECOGNIZED, and
     * orderCardLayoutOrDefault then maps it to HORIZONTAL.
     */
    var orderCardLayoutValue: kotlin.Int
      @JvmName("getOrderCardLayoutValue")
      get() = _builder.getOrderCardLayoutValue()
      @JvmName("setOrderCardLayoutValue")
      set(value) {
        _builder.setOrderCardLayoutValue(value)
      }
      fun clearOrderCardLayout() {
        _builder.clearOrderCardLayout()
      }
  }
}
