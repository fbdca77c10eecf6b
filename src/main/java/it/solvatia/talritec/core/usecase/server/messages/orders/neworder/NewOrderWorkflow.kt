/*
 * Declares a file-private tolerance for comparing Double balances.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

private const val BALANCE_EPSILON: Double = 0.000001
