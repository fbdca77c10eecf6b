@file:JvmName("DefaultDestinationsKt")

package it.solvatia.talritec.core.orchestrator.contracts.di

/**
 * Destinations a broadcast command names when the caller has no specific target: the first
 * configured destination and the server UI destination.
 */
val defaultDestinations: List<Int> = listOf(1, 2)
