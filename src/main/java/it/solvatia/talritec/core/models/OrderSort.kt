/*
 * Sort orders for order lists, each mapped to a fixed integer code.
 */
package it.solvatia.talritec.core.models

enum class OrderSort(val value: Int) {
    BY_ID(0),
    BY_RESOURCE_ID(1),
    BY_SEQUENCE(2),
}
