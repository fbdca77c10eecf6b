package it.solvatia.talritec.core.data.repository

/**
 * Thrown when an operator snapshot contains two or more entries with the
 * same `operatorId`.
 */
class DuplicateOperatorIdException : IllegalArgumentException(
    "Duplicate operatorId in snapshot"
)
