package it.solvatia.talritec.printers.errors

/**
 * A closed set of error kinds, so a when over them can be exhaustive.
 */
sealed class PrinterErrorType {

    /**
     * There has been an error, but its type cannot be determined.
     */
    data object Unknown : PrinterErrorType ()

    /**
     * There are no errors on the printer.
     */
    data object NoError : PrinterErrorType ()

    /**
     * The document sent to the device is not supported.
     */
    data object UnsupportedDoc : PrinterErrorType ()

    /**
     * The device is not responding.
     */
    data object NoResponse : PrinterErrorType ()

    /**
     * The printer cover is open.
     */
    data object CoverOpen : PrinterErrorType ()

    /**
     * The printer reports a feed mode error.
     */
    data object FeedModeError : PrinterErrorType ()

    /**
     * The printer reports a paper error.
     */
    data object PaperError : PrinterErrorType ()

    /**
     * For other errors where information cannot be gathered.
     */
    data object GenericError : PrinterErrorType ()

    companion object {

        /**
         * A new array is built on every read, listing every subtype in declaration order.
         */
        val values : Array<PrinterErrorType>
            get () {

                return arrayOf (
                    Unknown,
                    NoError,
                    UnsupportedDoc,
                    NoResponse,
                    CoverOpen,
                    FeedModeError,
                    PaperError,
                    GenericError
                )

            }

    }

}
