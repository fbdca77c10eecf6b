package it.solvatia.talritec.features.pickup

/**
 * Captures [items] so [invoke] returns the key of the item at the given index.
 */
internal class PickUpGridKeyAdapter(
    private val key: (PickUpItemUi) -> Any,
    private val items: List<PickUpItemUi>,
) : (Int) -> Any {
    /**
     * The index must lie within items; an out-of-range index throws from the list lookup.
     */
    override fun invoke(itemIndex: Int): Any = key(items[itemIndex])
}
