/*
 * Marks printer DSL scopes; Kotlin then blocks implicit calls to outer marked receivers.
 */
package it.solvatia.talritec.printers.raw

@DslMarker
annotation class PrinterDsl
