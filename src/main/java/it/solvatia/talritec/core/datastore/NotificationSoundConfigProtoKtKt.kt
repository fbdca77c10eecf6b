package it.solvatia.talritec.core.datastore

/**
 * Builds a fresh message from an empty builder; any field the block leaves untouched keeps its
 * proto3 default (false, zero or the first enum value).
 */
@kotlin.jvm.JvmName("-initializenotificationSoundConfigProto")
public inline fun notificationSoundConfigProto(
    block: NotificationSoundConfigProtoKt.Dsl.() -> kotlin.Unit,
): it.solvatia.talritec.core.datastore.NotificationSoundConfigProto =
    NotificationSoundConfigProtoKt.Dsl
        ._create(it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so the original is left unchanged and only fields set in the
 * block differ in the result.
 */
public inline fun it.solvatia.talritec.core.datastore.NotificationSoundConfigProto.copy(
    block: NotificationSoundConfigProtoKt.Dsl.() -> kotlin.Unit,
): it.solvatia.talritec.core.datastore.NotificationSoundConfigProto =
    NotificationSoundConfigProtoKt.Dsl
        ._create(this.toBuilder()).apply { block() }._build()
