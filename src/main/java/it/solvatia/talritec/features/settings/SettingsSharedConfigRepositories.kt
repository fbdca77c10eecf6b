package it.solvatia.talritec.features.settings

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository

import javax.inject.Inject

/**
 * Repository usati dalla feature per leggere la configurazione condivisa.
 */
class SettingsSharedConfigRepositories @Inject constructor(
    val status: StatusConfigRepository,
    val ui: UiConfigRepository,
    val operability: OperabilityConfigRepository,
    val orders: OrderConfigRepository,
    val printer: PrinterConfigRepository,
)
