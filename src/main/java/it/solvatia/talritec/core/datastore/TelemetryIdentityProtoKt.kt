/*
 * Provides the same builder-backed DSL as the config message, here for the identity message's
 * client_key string and legacy_migrated bool. Every property delegates to the wrapped
 * TelemetryIdentityProto.Builder, and _build turns it into the immutable message.
 */
package it.solvatia.talritec.core.datastore

/**
 * Protobuf type `TelemetryIdentityProto`
 */
object TelemetryIdentityProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.TelemetryIdentityProto.Builder
  ) {
    /**
     * Only inline builder functions reach _create. PublishedApi makes that call legal from their
     * public inline bodies.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.TelemetryIdentityProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.TelemetryIdentityProto = _builder.build()

    /**
     * `string client_key`
     */
    var clientKey: kotlin.String
      @JvmName("getClientKey")
      get() = _builder.getClientKey()
      @JvmName("setClientKey")
      set(value) {
        _builder.setClientKey(value)
      }
    /**
     * `string client_key`
     */
    fun clearClientKey() {
      // Resets client_key to the empty string. With no presence flag, a cleared key and one set to
      // empty look the same.
      _builder.clearClientKey()
    }

    /**
     * `bool legacy_migrated`
     */
    var legacyMigrated: kotlin.Boolean
      @JvmName("getLegacyMigrated")
      get() = _builder.getLegacyMigrated()
      @JvmName("setLegacyMigrated")
      set(value) {
        _builder.setLegacyMigrated(value)
      }
    /**
     * `bool legacy_migrated`
     */
    fun clearLegacyMigrated() {
      // After this call legacyMigrated reads false.
      _builder.clearLegacyMigrated()
    }
  }
}
