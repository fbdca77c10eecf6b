package it.solvatia.talritec.features.pickup

/**
 * Item function for the pick-up grid that returns `null` for every item.
 */
internal object PickUpGridNullKey : (Any?) -> Nothing? {
    /**
     * Returning null for every item makes no item carry a stable key of its own.
     */
    override fun invoke(itemStableKey: Any?): Nothing? = null
}
