/*
 * Holds the log tag used by the edit-line server's verbose logs.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

internal const val TAG_SERVER = "KM.EditLine[Ser]"
