/*
 * Wraps a TelemetryConfigProto.Builder in a Kotlin DSL so a config message can be written as a
 * block of property assignments. Every property reads and writes straight through to the wrapped
 * builder, which is the only state. A caller gets a Dsl through _create, mutates it inside a
 * block, then calls _build to get the immutable message. Only the four optional bools track
 * presence and offer has* checks.
 */
package it.solvatia.talritec.core.datastore

/**
 * Protobuf type `TelemetryConfigProto`
 */
object TelemetryConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.TelemetryConfigProto.Builder
  ) {
    /**
     * The private constructor means callers get a Dsl only through this factory. PublishedApi lets
     * public inline builder functions call this internal member, and JvmSynthetic hides it from
     * Java.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.TelemetryConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Later setter calls on this Dsl still change the builder but not a message that was already
     * returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.TelemetryConfigProto = _builder.build()

    /**
     * `bool enabled`
     */
    var enabled: kotlin.Boolean
      @JvmName("getEnabled")
      get() = _builder.getEnabled()
      @JvmName("setEnabled")
      set(value) {
        _builder.setEnabled(value)
      }
    /**
     * `bool enabled`
     */
    fun clearEnabled() {
      // Clearing resets enabled to false. Because this field tracks no presence, that looks the
      // same as having set false.
      _builder.clearEnabled()
    }

    /**
     * `string environment_name`
     */
    var environmentName: kotlin.String
      @JvmName("getEnvironmentName")
      get() = _builder.getEnvironmentName()
      @JvmName("setEnvironmentName")
      set(value) {
        _builder.setEnvironmentName(value)
      }
    /**
     * `string environment_name`
     */
    fun clearEnvironmentName() {
      // After clearing, the getter returns an empty string, never null.
      _builder.clearEnvironmentName()
    }

    /**
     * `TelemetryRigorProto rigor`
     */
    var rigor: it.solvatia.talritec.core.datastore.TelemetryRigorProto
      /**
       * A stored number this enum does not know reads back here as UNRECOGNIZED, while rigorValue
       * still shows the raw number.
       */
      @JvmName("getRigor")
      get() = _builder.getRigor()
      @JvmName("setRigor")
      set(value) {
        _builder.setRigor(value)
      }
    /**
     * `TelemetryRigorProto rigor`
     */
    var rigorValue: kotlin.Int
      @JvmName("getRigorValue")
      get() = _builder.getRigorValue()
      @JvmName("setRigorValue")
      set(value) {
        // Writes the raw number without checking it against the enum, so an unknown value survives
        // a read and write cycle.
        _builder.setRigorValue(value)
      }
    /**
     * `TelemetryRigorProto rigor`
     */
    fun clearRigor() {
      _builder.clearRigor()
    }

    /**
     * `optional bool startup_logging_enabled`
     */
    var startupLoggingEnabled: kotlin.Boolean
      @JvmName("getStartupLoggingEnabled")
      get() = _builder.getStartupLoggingEnabled()
      @JvmName("setStartupLoggingEnabled")
      set(value) {
        // Setting any value, false included, marks the field present. The has check then turns
        // true even though the getter reads false either way.
        _builder.setStartupLoggingEnabled(value)
      }
    /**
     * `optional bool startup_logging_enabled`
     */
    fun clearStartupLoggingEnabled() {
      _builder.clearStartupLoggingEnabled()
    }
    /**
     * `optional bool startup_logging_enabled`
     * @return Whether the startupLoggingEnabled field is set.
     */
    fun hasStartupLoggingEnabled(): kotlin.Boolean {
      return _builder.hasStartupLoggingEnabled()
    }

    /**
     * `optional bool business_logs_enabled`
     */
    var businessLogsEnabled: kotlin.Boolean
      @JvmName("getBusinessLogsEnabled")
      get() = _builder.getBusinessLogsEnabled()
      @JvmName("setBusinessLogsEnabled")
      set(value) {
        _builder.setBusinessLogsEnabled(value)
      }
    /**
     * `optional bool business_logs_enabled`
     */
    fun clearBusinessLogsEnabled() {
      _builder.clearBusinessLogsEnabled()
    }
    /**
     * `optional bool business_logs_enabled`
     * @return Whether the businessLogsEnabled field is set.
     */
    fun hasBusinessLogsEnabled(): kotlin.Boolean {
      return _builder.hasBusinessLogsEnabled()
    }

    /**
     * `optional bool network_logs_enabled`
     */
    var networkLogsEnabled: kotlin.Boolean
      @JvmName("getNetworkLogsEnabled")
      get() = _builder.getNetworkLogsEnabled()
      @JvmName("setNetworkLogsEnabled")
      set(value) {
        _builder.setNetworkLogsEnabled(value)
      }
    /**
     * `optional bool network_logs_enabled`
     */
    fun clearNetworkLogsEnabled() {
      _builder.clearNetworkLogsEnabled()
    }
    /**
     * `optional bool network_logs_enabled`
     * @return Whether the networkLogsEnabled field is set.
     */
    fun hasNetworkLogsEnabled(): kotlin.Boolean {
      return _builder.hasNetworkLogsEnabled()
    }

    /**
     * `optional bool system_logs_enabled`
     */
    var systemLogsEnabled: kotlin.Boolean
      @JvmName("getSystemLogsEnabled")
      get() = _builder.getSystemLogsEnabled()
      @JvmName("setSystemLogsEnabled")
      set(value) {
        _builder.setSystemLogsEnabled(value)
      }
    /**
     * `optional bool system_logs_enabled`
     */
    fun clearSystemLogsEnabled() {
      _builder.clearSystemLogsEnabled()
    }
    /**
     * `optional bool system_logs_enabled`
     * @return Whether the systemLogsEnabled field is set.
     */
    fun hasSystemLogsEnabled(): kotlin.Boolean {
      // Returns true only after a set. It returns false after a clear or for a message that never
      // carried the field.
      return _builder.hasSystemLogsEnabled()
    }
  }
}
