/*
 * Declares a class with no fields or methods.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

class SourceTransferReservation
