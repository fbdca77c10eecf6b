/*
 * Pick stage of an order, chosen from its completed and started line ratios.
 */
package it.solvatia.talritec.core.models

enum class OrderPickStatus {
    RECEIVED,
    IN_PROGRESS,
    COMPLETED
}
