package it.solvatia.talritec.features.settings.screens.printer

/**
 * Fixed sample values for the receipt template preview, so the preview is reproducible.
 */
private object PreviewFixture {
    const val REFERENCE_ID = 1234
    const val ORDER_ID = 1234
    const val SEQUENCE = 1
    const val RESOURCE_ID = 1
    /**
     * Kept as a string because it is shown as text, not computed with.
     */
    const val COMMAND_NUMBER = "181"
    const val TAKE_AWAY_ORDER_ID = 42L
    const val FULFILLMENT_NUMBER = "42"
    const val CUSTOMER_PHONE = "333 1234567"

    // Non-zero quantities so the preview lines read like real orders.
    const val FIRST_LINE_QUANTITY = 1.0
    const val SECOND_LINE_QUANTITY = 2.0

    const val DESTINATION_ID = 1

    /**
     * Dividing by 1.0 leaves quantities unchanged, and a zero remainder marks them as whole.
     */
    const val WHOLE_QUANTITY_DIVISOR = 1.0
    const val NO_QUANTITY_REMAINDER = 0.0
}
