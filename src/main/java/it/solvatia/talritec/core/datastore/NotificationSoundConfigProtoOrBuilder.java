/*
 * Read-only accessors shared by NotificationSoundConfigProto and its Builder for the notifications
 * switch and the sound type.
 */
package it.solvatia.talritec.core.datastore;

/**
 * The sound type is readable as the raw wire number or as the enum; the number may hold values the
 * enum lacks, which the message getter maps to UNRECOGNIZED.
 */
public interface NotificationSoundConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>bool enable_notifications = 1;</code>
   * @return The enableNotifications.
   */
  boolean getEnableNotifications();

  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   * @return The enum numeric value on the wire for notificationSoundType.
   */
  int getNotificationSoundTypeValue();
  /**
   * <code>.talritec.NotificationSoundTypeProto notification_sound_type = 2;</code>
   * @return The notificationSoundType.
   */
  it.solvatia.talritec.core.datastore.NotificationSoundTypeProto getNotificationSoundType();

}
