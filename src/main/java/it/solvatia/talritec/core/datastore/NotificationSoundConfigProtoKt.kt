package it.solvatia.talritec.core.datastore

/**
 * Builds a NotificationSoundConfigProto from a new builder; an empty block gives
 * enableNotifications false and the enum's zero value.
 */
@kotlin.jvm.JvmName("-initializenotificationSoundConfigProto")
public inline fun notificationSoundConfigProto(block: it.solvatia.talritec.core.datastore.NotificationSoundConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.NotificationSoundConfigProto =
  it.solvatia.talritec.core.datastore.NotificationSoundConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.newBuilder()).apply { block() }._build()
/**
 * ```
 * //This defines the sound configuration
 * ```
 *
 * Protobuf type `it.solvatia.talritec.core.datastore.NotificationSoundConfigProto`
 */
public object NotificationSoundConfigProtoKt {
  // Wraps one builder for a single build or copy call; the private constructor keeps creation
  // limited to _create.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Completes the wrapped builder; later DSL writes do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.NotificationSoundConfigProto = _builder.build()

    /**
     * ```
     * // If the notifications should play a audible notification. Overrides the NotificationSoundTypeProto configuration.
     * // If this setting is false, no sound will be played.
     * ```
     *
     * `bool enable_notifications = 1;`
     */
    public var enableNotifications: kotlin.Boolean
      @JvmName("getEnableNotifications")
      get() = _builder.getEnableNotifications()
      @JvmName("setEnableNotifications")
      set(value) {
        _builder.setEnableNotifications(value)
      }
    /**
     * ```
     * // If the notifications should play a audible notification. Overrides the NotificationSoundTypeProto configuration.
     * // If this setting is false, no sound will be played.
     * ```
     *
     * `bool enable_notifications = 1;`
     */
    public fun clearEnableNotifications() {
      // Resets to false, which mutes sound regardless of the selected sound type.
      _builder.clearEnableNotifications()
    }

    /**
     * ```
     * // The type of audible notification played when enable_notifications is true.
     * ```
     *
     * `.talritec.NotificationSoundTypeProto notification_sound_type = 2;`
     */
    public var notificationSoundType: it.solvatia.talritec.core.datastore.NotificationSoundTypeProto
      @JvmName("getNotificationSoundType")
      get() = _builder.getNotificationSoundType()
      @JvmName("setNotificationSoundType")
      set(value) {
        // Setting the enum's UNRECOGNIZED entry is rejected by the generated builder; use
        // notificationSoundTypeValue to store a raw number.
        _builder.setNotificationSoundType(value)
      }
    /**
     * ```
     * // The type of audible notification played when enable_notifications is true.
     * ```
     *
     * `.talritec.NotificationSoundTypeProto notification_sound_type = 2;`
     */
    public var notificationSoundTypeValue: kotlin.Int
      /**
       * Raw wire number for the same field. It can hold values that have no enum constant, and
       * those read back as UNRECOGNIZED through notificationSoundType.
       */
      @JvmName("getNotificationSoundTypeValue")
      get() = _builder.getNotificationSoundTypeValue()
      @JvmName("setNotificationSoundTypeValue")
      set(value) {
        _builder.setNotificationSoundTypeValue(value)
      }
    /**
     * ```
     * // The type of audible notification played when enable_notifications is true.
     * ```
     *
     * `.talritec.NotificationSoundTypeProto notification_sound_type = 2;`
     */
    public fun clearNotificationSoundType() {
      // Resets to enum number 0; the value that number maps to depends on the proto definition.
      _builder.clearNotificationSoundType()
    }
  }
}
/**
 * Returns a modified copy and leaves the receiver intact, which is why DataStore transforms can
 * return it directly.
 */
@kotlin.jvm.JvmSynthetic
public inline fun it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.copy(block: it.solvatia.talritec.core.datastore.NotificationSoundConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.NotificationSoundConfigProto =
  it.solvatia.talritec.core.datastore.NotificationSoundConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
