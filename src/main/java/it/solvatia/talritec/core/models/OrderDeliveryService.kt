package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Servizio di consegna dell'ordine.
 *
 *   0 = UNSET
 *   1 = MY_SELF_ORDER
 *   2 = GLOVO
 *   3 = JUST_EAT
 *   4 = MY_CASH_UP
 *   5 = SELF_BUY
 *
 * Il valore e' serializzato come stringa "0"..."5" (vedi @SerialName),
 * mentre il field numerico `value` resta disponibile separatamente.
 */
@Serializable
enum class OrderDeliveryService(val value: Int) {
    /**
     * The SerialName strings, not the enum names, are what appear on the wire, so renaming a
     * constant is safe but changing one of these strings breaks decoding of existing data.
     */
    @SerialName("0") UNSET(0),
    @SerialName("1") MY_SELF_ORDER(1),
    @SerialName("2") GLOVO(2),
    @SerialName("3") JUST_EAT(3),
    @SerialName("4") MY_CASH_UP(4),
    @SerialName("5") SELF_BUY(5);
}
