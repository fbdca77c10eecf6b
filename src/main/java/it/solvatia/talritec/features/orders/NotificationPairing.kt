/*
 * Combines an order id list and a sound config into the pair shape the new-order notification
 * collector takes.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.app.NotificationSoundConfig

class NotificationPairing {

    companion object {

        fun pair(ids: List<Int>, config: NotificationSoundConfig) : Pair<List<Int>, NotificationSoundConfig> {
            return ids to config
        }
    }
}
