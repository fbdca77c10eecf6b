package it.solvatia.talritec.core.orchestrator.client.handlers

/** Timeout per il completamento della comanda (ms). */
private const val COMPLETE_ORDER_TIMEOUT_MS = 3_000L
