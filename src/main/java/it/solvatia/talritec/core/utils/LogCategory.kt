package it.solvatia.talritec.core.utils

/**
 * Mappatura semantica dei log.
 */
enum class LogCategory { BUSINESS, NETWORK, SYSTEM }
