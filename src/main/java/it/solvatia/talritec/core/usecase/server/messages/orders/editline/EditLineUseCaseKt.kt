/*
 * Holds a file-private log tag with the same text as the package's TAG_SERVER.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

private const val TAG_SERVER = "KM.EditLine[Ser]"
