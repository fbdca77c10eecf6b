package it.solvatia.talritec.core.datastore;

/**
 * Read-only view of the printer settings. For each boolean that has a has method, an unset field
 * can be told apart from an explicit false. The booleans without a has method,
 * printCompletedOrders, completeLinesOnCustomPrint and printOrderOnLineCompletion, cannot make
 * that distinction and read as false when absent.
 */
public interface PrinterConfigProtoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:PrinterConfigProto)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Each string getter has a Bytes twin that gives the same value as a ByteString.
     */
    java.lang.String getPrinterIp();
    /**
     * @return The printerIpBytes.
     */
    com.google.protobuf.ByteString
    getPrinterIpBytes();

    /**
     * @return The printerPort.
     */
    int getPrinterPort();

    java.lang.String getTemplate();
    /**
     * @return The templateBytes.
     */
    com.google.protobuf.ByteString
    getTemplateBytes();

    /**
     * Returns true only when printCustomerName was set explicitly, even if it was set to false.
     */
    boolean hasPrintCustomerName();
    /**
     * @return The printCustomerName.
     */
    boolean getPrintCustomerName();

    boolean hasPrintCustomerAddress();
    /**
     * @return The printCustomerAddress.
     */
    boolean getPrintCustomerAddress();

    boolean hasPrintCustomerPhone();
    /**
     * @return The printCustomerPhone.
     */
    boolean getPrintCustomerPhone();

    boolean hasPrintCustomerNotes();
    /**
     * @return The printCustomerNotes.
     */
    boolean getPrintCustomerNotes();

    java.lang.String getFontSize();
    /**
     * @return The fontSizeBytes.
     */
    com.google.protobuf.ByteString
    getFontSizeBytes();

    java.lang.String getHeaderTitle();
    /**
     * @return The headerTitleBytes.
     */
    com.google.protobuf.ByteString
    getHeaderTitleBytes();

    /**
     * @return A list containing the autoPrintPlainMessageEventTypes.
     */
    java.util.List<java.lang.String>
    getAutoPrintPlainMessageEventTypesList();
    /**
     * @return The count of autoPrintPlainMessageEventTypes.
     */
    int getAutoPrintPlainMessageEventTypesCount();
    /**
     * @param index The index of the element to return.
     * @return The autoPrintPlainMessageEventTypes at the given index.
     */
    java.lang.String getAutoPrintPlainMessageEventTypes(int index);
    /**
     * @param index The index of the value to return.
     * @return The bytes of the autoPrintPlainMessageEventTypes at the given index.
     */
    com.google.protobuf.ByteString
    getAutoPrintPlainMessageEventTypesBytes(int index);

    java.lang.String getHeaderStyle();
    /**
     * @return The headerStyleBytes.
     */
    com.google.protobuf.ByteString
    getHeaderStyleBytes();

    java.lang.String getHeaderAlignment();
    /**
     * @return The headerAlignmentBytes.
     */
    com.google.protobuf.ByteString
    getHeaderAlignmentBytes();

    /**
     * When this returns false, getPrintFulfillment is false, so callers wanting a different
     * default must check this method first.
     */
    boolean hasPrintFulfillment();
    /**
     * @return The printFulfillment.
     */
    boolean getPrintFulfillment();

    java.lang.String getOrderNumberLabel();
    /**
     * @return The orderNumberLabelBytes.
     */
    com.google.protobuf.ByteString
    getOrderNumberLabelBytes();

    java.lang.String getOperatorLabel();
    /**
     * @return The operatorLabelBytes.
     */
    com.google.protobuf.ByteString
    getOperatorLabelBytes();

    boolean hasPrintSource();
    /**
     * @return The printSource.
     */
    boolean getPrintSource();

    boolean hasPrintFulfillmentNumber();
    /**
     * @return The printFulfillmentNumber.
     */
    boolean getPrintFulfillmentNumber();

    /**
     * @return The printCompletedOrders.
     */
    boolean getPrintCompletedOrders();

    /**
     * @return The completeLinesOnCustomPrint.
     */
    boolean getCompleteLinesOnCustomPrint();

    /**
     * @return The printOrderOnLineCompletion.
     */
    boolean getPrintOrderOnLineCompletion();

    /**
     * Tells whether printCommandNumber is present, as the other has methods do for their flags.
     */
    boolean hasPrintCommandNumber();
    /**
     * @return The printCommandNumber.
     */
    boolean getPrintCommandNumber();

    /**
     * @return The maxPrintLineLength.
     */
    int getMaxPrintLineLength();

    /**
     * Lets a caller tell a stored false from a missing printPickupToken value.
     */
    boolean hasPrintPickupToken();
    /**
     * @return The printPickupToken.
     */
    boolean getPrintPickupToken();
}
