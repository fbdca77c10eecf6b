@file:JvmName("DefaultDestinationsProviderKt")

package it.solvatia.talritec.core.orchestrator.contracts.di

/**
 * Function form of [defaultDestinations], read each time a command is built.
 */
fun getDefaultDestinations(): List<Int> = defaultDestinations
