/*
 * The five kinds a SyncEvent can carry in its type field.
 */
package it.solvatia.talritec.core.models

enum class SyncEventType {
    NEW_ORDER,
    EDIT_LINE,
    COMPLETE_ORDER,
    RECOVER_ORDER,
    ORDER_REMOVED
}
