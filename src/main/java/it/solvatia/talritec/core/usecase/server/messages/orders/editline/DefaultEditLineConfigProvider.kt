/*
 * Builds the EditConfig for one sender from three sources read in sequence: the status
 * configuration, the order configuration and the current destination ids. Each configuration flow
 * is read once, through its first emitted value.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.models.app.OrdersConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.first

// Aggrega configurazione di stato, ordini e destinazioni correnti
class DefaultEditLineConfigProvider @Inject constructor(
    private val statusConfigRepository: StatusConfigRepository,
    private val orderConfigRepository: OrderConfigRepository,
    private val destinationsProvider: CurrentDestinationIdsProvider
) : EditLineConfigProvider {

    override suspend fun load(senderId: Int): EditConfig {
        val statusConfig = statusConfigRepository.statusConfig.first()
        // A failure reading the order configuration yields a default OrdersConfig, so loading
        // continues; a failure reading the status configuration is not caught and reaches the
        // caller.
        val ordersConfig = runCatching { orderConfigRepository.orderConfig.first() }
            .getOrDefault(OrdersConfig())
        val currentDestinations = destinationsProvider.currentDestinationIds()
        // Il mittente è remoto se non è tra le destinazioni correnti
        val remote = !currentDestinations.contains(senderId)
        return EditConfig(
            statusConfigType = statusConfig.statusConfigType,
            blockAfterCompletion = statusConfig.blockProgressionAfterCompletion,
            isRemoteSender = remote,
            ordersConfig = ordersConfig
        )
    }
}
