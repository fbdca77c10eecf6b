/*
 * Wraps a StatusConfigProto.Builder in a Kotlin receiver so that fields can be read and assigned
 * as plain properties inside a builder block. Every property getter, setter and clear call
 * forwards straight to the wrapped builder, so the Dsl keeps no state of its own and the builder
 * is the only shared state. An instance is obtained only through _create, is changed through its
 * properties, and is then turned into an immutable message by _build, which has to be the last
 * call.
 */
package it.solvatia.talritec.core.datastore

public object StatusConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.StatusConfigProto.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way in; it and _build are internal but
     * published so that public inline functions in this package can call them from callers' code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.StatusConfigProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.StatusConfigProto = _builder.build()

    /**
     * <code>bool statesManagement;</code>
     */
    @Deprecated(
      message = "Field statesManagement is deprecated",
    )
    /**
     * Marked deprecated in the schema, so Kotlin callers get a warning, but reads and writes still
     * go through to the builder unchanged.
     */
    public var statesManagement: kotlin.Boolean
      @JvmName("getStatesManagement")
      get() = _builder.statesManagement
      @JvmName("setStatesManagement")
      set(value) {
        _builder.statesManagement = value
      }
    /**
     * <code>bool statesManagement;</code>
     */
    public fun clearStatesManagement() {
      // Resets the field to the bool default, false.
      _builder.clearStatesManagement()
    }

    /**
     * <code>bool advancedStatesManagement;</code>
     */
    @Deprecated(
      message = "Field advancedStatesManagement is deprecated",
    )
    public var advancedStatesManagement: kotlin.Boolean
      @JvmName("getAdvancedStatesManagement")
      get() = _builder.advancedStatesManagement
      @JvmName("setAdvancedStatesManagement")
      set(value) {
        _builder.advancedStatesManagement = value
      }
    /**
     * <code>bool advancedStatesManagement;</code>
     */
    public fun clearAdvancedStatesManagement() {
      _builder.clearAdvancedStatesManagement()
    }

    /**
     * <code>.StatusConfigTypeProto type;</code>
     */
    public var type: it.solvatia.talritec.core.datastore.StatusConfigTypeProto
      /**
       * The enum getter cannot show numbers the enum does not name; getTypeValue and setTypeValue
       * below work with the raw number instead, so such values can still be stored and read back.
       */
      @JvmName("getType")
      get() = _builder.type
      @JvmName("setType")
      set(value) {
        _builder.type = value
      }
    /**
     * <code>.StatusConfigTypeProto type;</code>
     */
    @JvmName("setTypeValue")
    public fun setTypeValue(value: kotlin.Int) {
      _builder.typeValue = value
    }
    /**
     * <code>.StatusConfigTypeProto type;</code>
     */
    @JvmName("getTypeValue")
    public fun getTypeValue(): kotlin.Int {
      return _builder.typeValue
    }
    /**
     * <code>.StatusConfigTypeProto type;</code>
     */
    public fun clearType() {
      _builder.clearType()
    }

    /**
     * <code>bool blockProgressionAfterCompletion;</code>
     */
    public var blockProgressionAfterCompletion: kotlin.Boolean
      @JvmName("getBlockProgressionAfterCompletion")
      get() = _builder.blockProgressionAfterCompletion
      @JvmName("setBlockProgressionAfterCompletion")
      set(value) {
        _builder.blockProgressionAfterCompletion = value
      }
    /**
     * <code>bool blockProgressionAfterCompletion;</code>
     */
    public fun clearBlockProgressionAfterCompletion() {
      _builder.clearBlockProgressionAfterCompletion()
    }

    /**
     * <code>.StatusColorOverridesProto colorOverrides;</code>
     */
    public var colorOverrides: it.solvatia.talritec.core.datastore.StatusColorOverridesProto
      /**
       * When the field is unset, the getter returns the message's default instance rather than
       * null, so an unset value and an empty value look the same here; hasColorOverrides tells
       * them apart.
       */
      @JvmName("getColorOverrides")
      get() = _builder.colorOverrides
      @JvmName("setColorOverrides")
      set(value) {
        _builder.colorOverrides = value
      }
    /**
     * <code>.StatusColorOverridesProto colorOverrides;</code>
     */
    public fun clearColorOverrides() {
      // After clearing, hasColorOverrides returns false until the property is assigned again.
      _builder.clearColorOverrides()
    }
    /**
     * <code>.StatusColorOverridesProto colorOverrides;</code>
     * @return Whether the colorOverrides field is set.
     */
    public fun hasColorOverrides(): kotlin.Boolean {
      return _builder.hasColorOverrides()
    }

    /**
     * <code>bool statusCustomizationEnabled;</code>
     */
    public var statusCustomizationEnabled: kotlin.Boolean
      /**
       * Like the other bool fields here, this reads as false when it has never been set.
       */
      @JvmName("getStatusCustomizationEnabled")
      get() = _builder.statusCustomizationEnabled
      @JvmName("setStatusCustomizationEnabled")
      set(value) {
        _builder.statusCustomizationEnabled = value
      }
    /**
     * <code>bool statusCustomizationEnabled;</code>
     */
    public fun clearStatusCustomizationEnabled() {
      _builder.clearStatusCustomizationEnabled()
    }
  }
}
