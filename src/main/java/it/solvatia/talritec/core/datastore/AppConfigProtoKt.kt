/*
 * Gives a Kotlin block-style way to fill an AppConfigProto. Each property reads from or writes to
 * the wrapped AppConfigProto.Builder directly, and _build turns the builder's current state into
 * an immutable message. The constructor is private, so a Dsl comes only from _create.
 * appConfigProto and copy call _create, run the caller's block, then call _build, in that order.
 */
package it.solvatia.talritec.core.datastore

object AppConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.AppConfigProto.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.AppConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Later builder changes do not alter a message that has already been returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.AppConfigProto = _builder.build()

    /**
     * appMode and appModeValue read and write the same field: one as the enum, the other as its
     * raw number. The number form can hold values the enum does not name, which the enum getter
     * reports as UNRECOGNIZED.
     */
    var appMode: it.solvatia.talritec.core.datastore.ApplicationModeProto
      @JvmName("getAppMode")
      get() = _builder.getAppMode()
      @JvmName("setAppMode")
      set(value) {
        _builder.setAppMode(value)
      }
    var appModeValue: kotlin.Int
      @JvmName("getAppModeValue")
      get() = _builder.getAppModeValue()
      @JvmName("setAppModeValue")
      set(value) {
        _builder.setAppModeValue(value)
      }
    /**
     * Resets the field to the enum's zero number.
     */
    fun clearAppMode() {
      _builder.clearAppMode()
    }

    /**
     * The builder rejects null, so give an empty string to blank the value.
     */
    var password: kotlin.String
      @JvmName("getPassword")
      get() = _builder.getPassword()
      @JvmName("setPassword")
      set(value) {
        _builder.setPassword(value)
      }
    fun clearPassword() {
      _builder.clearPassword()
    }

    var isConfigured: kotlin.Boolean
      @JvmName("getIsConfigured")
      get() = _builder.getIsConfigured()
      @JvmName("setIsConfigured")
      set(value) {
        _builder.setIsConfigured(value)
      }
    fun clearIsConfigured() {
      _builder.clearIsConfigured()
    }

    /**
     * language and languageValue share one field in the same way as appMode and appModeValue.
     */
    var language: it.solvatia.talritec.core.datastore.LanguageProto
      @JvmName("getLanguage")
      get() = _builder.getLanguage()
      @JvmName("setLanguage")
      set(value) {
        _builder.setLanguage(value)
      }
    var languageValue: kotlin.Int
      @JvmName("getLanguageValue")
      get() = _builder.getLanguageValue()
      @JvmName("setLanguageValue")
      set(value) {
        _builder.setLanguageValue(value)
      }
    fun clearLanguage() {
      _builder.clearLanguage()
    }

    var areTipsShown: kotlin.Boolean
      @JvmName("getAreTipsShown")
      get() = _builder.getAreTipsShown()
      @JvmName("setAreTipsShown")
      set(value) {
        _builder.setAreTipsShown(value)
      }
    fun clearAreTipsShown() {
      _builder.clearAreTipsShown()
    }
  }
}
