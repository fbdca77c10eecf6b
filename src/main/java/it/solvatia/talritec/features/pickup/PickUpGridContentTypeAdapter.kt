package it.solvatia.talritec.features.pickup

/**
 * Captures [items] so [invoke] returns the content type of the item at the
 * given index.
 */
internal class PickUpGridContentTypeAdapter(
    private val contentType: (PickUpItemUi) -> Any?,
    private val items: List<PickUpItemUi>,
) : (Int) -> Any? {
    /**
     * A null result is returned as is, leaving that item without a content type.
     */
    override fun invoke(itemIndex: Int): Any? = contentType(items[itemIndex])
}
