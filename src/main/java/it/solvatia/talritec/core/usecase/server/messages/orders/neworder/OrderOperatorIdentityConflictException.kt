/*
 * Thrown by resolvedOperatorIdentity on conflict; newOrderCall maps it to Conflict.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

internal class OrderOperatorIdentityConflictException : RuntimeException("Order operator identity conflict")
