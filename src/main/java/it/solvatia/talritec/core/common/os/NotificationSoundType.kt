package it.solvatia.talritec.core.common.os

/**
 * Tipi di suoni di notifica supportati dall'applicazione.
 *
 * @property value Valore numerico del tipo di suono (0=alarm, 1=notification)
 */
enum class NotificationSoundType(val value: Int) {
    /** Suoni di allarme */
    TYPE_ALARM(0),
    
    /** Suoni di notifica */
    TYPE_NOTIFICATION(1),
}
