/*
 * Immutable bundle that DefaultEditLineConfigProvider.load assembles per sender: status type,
 * completion blocking, sender locality and order configuration.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.models.app.StatusConfigType

data class EditConfig(
    val statusConfigType: StatusConfigType,
    val blockAfterCompletion: Boolean,
    val isRemoteSender: Boolean,
    val ordersConfig: OrdersConfig
)
