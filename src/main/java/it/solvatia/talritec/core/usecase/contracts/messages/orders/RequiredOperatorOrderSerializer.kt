/*
 * Wraps the generated Order serializer with a check that runs on the JSON tree when encoding and
 * when decoding. The tree passes through unchanged, so the check's only effect is to throw a
 * SerializationException.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

internal object RequiredOperatorOrderSerializer : JsonTransformingSerializer<Order>(Order.serializer()) {

    private const val INVALID_OPERATOR_ID = "order.operatorId must be a non-blank string"

    override fun transformDeserialize(element: JsonElement): JsonElement {
        requireOperatorId(element)
        return element
    }

    override fun transformSerialize(element: JsonElement): JsonElement {
        requireOperatorId(element)
        return element
    }

    /**
     * Rejects null and whitespace-only values such as " ". Callers that already hold an OperatorId
     * can call this overload directly.
     */
    fun requireOperatorId(operatorId: OperatorId?) {
        if (operatorId == null || operatorId.value.isBlank()) {
            throw SerializationException(INVALID_OPERATOR_ID)
        }
    }

    // Both directions require "operatorId" to be present as a non-blank JSON string.
    private fun requireOperatorId(element: JsonElement) {
        // A non-object element, a missing key, or an object or array value all become null here.
        val operatorIdPrimitive = (element as? JsonObject)?.get("operatorId") as? JsonPrimitive
        // JSON null and numbers are primitives but not strings, so {"operatorId": 5} is rejected.
        if (operatorIdPrimitive == null || !operatorIdPrimitive.isString) {
            throw SerializationException(INVALID_OPERATOR_ID)
        }
        requireOperatorId(OperatorId(operatorIdPrimitive.content))
    }
}
