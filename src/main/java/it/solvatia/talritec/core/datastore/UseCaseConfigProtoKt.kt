/*
 * Provides a Kotlin DSL over UseCaseConfigProto.Builder, with the same pattern as the UI config
 * wrapper: properties write straight to the builder, and _build turns it into an immutable
 * message. functionalityMode and functionalityModeValue read and write the same stored enum
 * number. linesConfig is a nested message, and hasLinesConfig reports whether it has been set.
 */
package it.solvatia.talritec.core.datastore

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object UseCaseConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.UseCaseConfigProto.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.UseCaseConfigProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.UseCaseConfigProto = _builder.build()

    var functionalityMode: it.solvatia.talritec.core.datastore.FunctionalityModeProto
      @JvmName("getFunctionalityMode")
      get() = _builder.getFunctionalityMode()
      @JvmName("setFunctionalityMode")
      set(value) {
        _builder.setFunctionalityMode(value)
      }
    /**
     * Use the raw number to keep values outside FunctionalityModeProto; the typed getter reports
     * them as UNRECOGNIZED.
     */
    var functionalityModeValue: kotlin.Int
      @JvmName("getFunctionalityModeValue")
      get() = _builder.getFunctionalityModeValue()
      @JvmName("setFunctionalityModeValue")
      set(value) {
        _builder.setFunctionalityModeValue(value)
      }
      fun clearFunctionalityMode() {
        _builder.clearFunctionalityMode()
      }
    /**
     * @return Whether the linesConfig field is set.
     */
    fun hasLinesConfig(): kotlin.Boolean {
      return _builder.hasLinesConfig()
    }
      /**
       * Reading an unset linesConfig gives its default instance rather than null, so check
       * hasLinesConfig or use linesConfigOrNull.
       */
      var linesConfig: it.solvatia.talritec.core.datastore.LinesConfigProto
      @JvmName("getLinesConfig")
      get() = _builder.getLinesConfig()
      @JvmName("setLinesConfig")
      set(value) {
        _builder.setLinesConfig(value)
      }
      fun clearLinesConfig() {
        _builder.clearLinesConfig()
      }
  }
}
