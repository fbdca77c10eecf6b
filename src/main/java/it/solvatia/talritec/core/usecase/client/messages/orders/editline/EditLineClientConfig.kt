/*
 * Holds the settings the edit-line flow needs: the orders config, the local destination id and the
 * app mode.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.models.app.OrdersConfig

data class EditLineClientConfig(
    val ordersConfig: OrdersConfig,
    val localDestinationId: Int,
    val appMode: ApplicationMode
)
