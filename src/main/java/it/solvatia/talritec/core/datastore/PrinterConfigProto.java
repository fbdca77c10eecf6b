package it.solvatia.talritec.core.datastore;

public final class PrinterConfigProto extends
    com.google.protobuf.GeneratedMessageLite<
        PrinterConfigProto, PrinterConfigProto.Builder> implements
    PrinterConfigProtoOrBuilder {
  private PrinterConfigProto() {
        autoPrintPlainMessageEventTypes_ = emptyProtobufList();
        template_ = "";
        headerAlignment_ = "";
        fontSize_ = "";
        headerStyle_ = "";
      printerIp_ = "";
      headerTitle_ = "";
      operatorLabel_ = "";
      orderNumberLabel_ = "";
  }
  private int bitField0_;
  public static final int PRINTCOMPLETEDORDERS_FIELD_NUMBER = 1;
  private boolean printCompletedOrders_;
  /**
   * <code>bool printCompletedOrders = 1;</code>
   * @return The printCompletedOrders.
   */
    @Override
  public boolean getPrintCompletedOrders() {
    return printCompletedOrders_;
  }
  /**
   * <code>bool printCompletedOrders = 1;</code>
   * @param value The printCompletedOrders to set.
   */
  private void setPrintCompletedOrders(boolean value) {
    
    printCompletedOrders_ = value;
  }
  /**
   * <code>bool printCompletedOrders = 1;</code>
   */
  private void clearPrintCompletedOrders() {

    printCompletedOrders_ = false;
  }

  public static final int PRINTORDERONLINECOMPLETION_FIELD_NUMBER = 2;
  private boolean printOrderOnLineCompletion_;
  /**
   * <code>bool printOrderOnLineCompletion = 2;</code>
   * @return The printOrderOnLineCompletion.
   */
    @Override
  public boolean getPrintOrderOnLineCompletion() {
    return printOrderOnLineCompletion_;
  }
  /**
   * <code>bool printOrderOnLineCompletion = 2;</code>
   * @param value The printOrderOnLineCompletion to set.
   */
  private void setPrintOrderOnLineCompletion(boolean value) {
    
    printOrderOnLineCompletion_ = value;
  }
  /**
   * <code>bool printOrderOnLineCompletion = 2;</code>
   */
  private void clearPrintOrderOnLineCompletion() {

    printOrderOnLineCompletion_ = false;
  }

  public static final int PRINTERIP_FIELD_NUMBER = 3;
  private String printerIp_;
  /**
   * <code>string printerIp = 3;</code>
   * @return The printerIp.
   */
    @Override
  public java.lang.String getPrinterIp() {
    return printerIp_;
  }
  /**
   * <code>string printerIp = 3;</code>
   * @return The bytes for printerIp.
   */
    @Override
  public com.google.protobuf.ByteString
      getPrinterIpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(printerIp_);
  }
  /**
   * <code>string printerIp = 3;</code>
   * @param value The printerIp to set.
   */
  private void setPrinterIp(
      String value) {
    Class<?> valueClass = value.getClass();
  
    printerIp_ = value;
  }
  /**
   * <code>string printerIp = 3;</code>
   */
  private void clearPrinterIp() {

    printerIp_ = getDefaultInstance().getPrinterIp();
  }
  /**
   * <code>string printerIp = 3;</code>
   * @param value The bytes for printerIp to set.
   */
  private void setPrinterIpBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    printerIp_ = value.toStringUtf8();

  }

  public static final int PRINTERPORT_FIELD_NUMBER = 4;
  private int printerPort_;
  /**
   * <code>int32 printerPort = 4;</code>
   * @return The printerPort.
   */
    @Override
  public int getPrinterPort() {
    return printerPort_;
  }
  /**
   * <code>int32 printerPort = 4;</code>
   * @param value The printerPort to set.
   */
  private void setPrinterPort(int value) {
    
    printerPort_ = value;
  }
  /**
   * <code>int32 printerPort = 4;</code>
   */
  private void clearPrinterPort() {

    printerPort_ = 0;
  }

  public static final int MAXPRINTLINELENGTH_FIELD_NUMBER = 5;
  private int maxPrintLineLength_;
  /**
   * <code>int32 maxPrintLineLength = 5;</code>
   * @return The maxPrintLineLength.
   */
    @Override
  public int getMaxPrintLineLength() {
    return maxPrintLineLength_;
  }
  /**
   * <code>int32 maxPrintLineLength = 5;</code>
   * @param value The maxPrintLineLength to set.
   */
  private void setMaxPrintLineLength(int value) {
    
    maxPrintLineLength_ = value;
  }
  /**
   * <code>int32 maxPrintLineLength = 5;</code>
   */
  private void clearMaxPrintLineLength() {

    maxPrintLineLength_ = 0;
  }

  public static final int HEADERTITLE_FIELD_NUMBER = 6;
  private String headerTitle_;
  /**
   * <code>string headerTitle = 6;</code>
   * @return The headerTitle.
   */
    @Override
  public java.lang.String getHeaderTitle() {
    return headerTitle_;
  }
  /**
   * <code>string headerTitle = 6;</code>
   * @return The bytes for headerTitle.
   */
    @Override
  public com.google.protobuf.ByteString
      getHeaderTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(headerTitle_);
  }
  /**
   * <code>string headerTitle = 6;</code>
   * @param value The headerTitle to set.
   */
  private void setHeaderTitle(
      String value) {
    Class<?> valueClass = value.getClass();
  
    headerTitle_ = value;
  }
  /**
   * <code>string headerTitle = 6;</code>
   */
  private void clearHeaderTitle() {

    headerTitle_ = getDefaultInstance().getHeaderTitle();
  }
  /**
   * <code>string headerTitle = 6;</code>
   * @param value The bytes for headerTitle to set.
   */
  private void setHeaderTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    headerTitle_ = value.toStringUtf8();

  }

  public static final int OPERATORLABEL_FIELD_NUMBER = 7;
  private String operatorLabel_;
  /**
   * <code>string operatorLabel = 7;</code>
   * @return The operatorLabel.
   */
    @Override
  public java.lang.String getOperatorLabel() {
    return operatorLabel_;
  }
  /**
   * <code>string operatorLabel = 7;</code>
   * @return The bytes for operatorLabel.
   */
    @Override
  public com.google.protobuf.ByteString
      getOperatorLabelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operatorLabel_);
  }
  /**
   * <code>string operatorLabel = 7;</code>
   * @param value The operatorLabel to set.
   */
  private void setOperatorLabel(
      String value) {
    Class<?> valueClass = value.getClass();
  
    operatorLabel_ = value;
  }
  /**
   * <code>string operatorLabel = 7;</code>
   */
  private void clearOperatorLabel() {

    operatorLabel_ = getDefaultInstance().getOperatorLabel();
  }
  /**
   * <code>string operatorLabel = 7;</code>
   * @param value The bytes for operatorLabel to set.
   */
  private void setOperatorLabelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operatorLabel_ = value.toStringUtf8();

  }

  public static final int ORDERNUMBERLABEL_FIELD_NUMBER = 8;
  private String orderNumberLabel_;
  /**
   * <code>string orderNumberLabel = 8;</code>
   * @return The orderNumberLabel.
   */
    @Override
  public java.lang.String getOrderNumberLabel() {
    return orderNumberLabel_;
  }
  /**
   * <code>string orderNumberLabel = 8;</code>
   * @return The bytes for orderNumberLabel.
   */
    @Override
  public com.google.protobuf.ByteString
      getOrderNumberLabelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderNumberLabel_);
  }
  /**
   * <code>string orderNumberLabel = 8;</code>
   * @param value The orderNumberLabel to set.
   */
  private void setOrderNumberLabel(
      String value) {
    Class<?> valueClass = value.getClass();
  
    orderNumberLabel_ = value;
  }
  /**
   * <code>string orderNumberLabel = 8;</code>
   */
  private void clearOrderNumberLabel() {

    orderNumberLabel_ = getDefaultInstance().getOrderNumberLabel();
  }
  /**
   * <code>string orderNumberLabel = 8;</code>
   * @param value The bytes for orderNumberLabel to set.
   */
  private void setOrderNumberLabelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orderNumberLabel_ = value.toStringUtf8();

  }

  public static final int COMPLETELINESONCUSTOMPRINT_FIELD_NUMBER = 9;
  private boolean completeLinesOnCustomPrint_;
  /**
   * <code>bool completeLinesOnCustomPrint = 9;</code>
   * @return The completeLinesOnCustomPrint.
   */
    @Override
  public boolean getCompleteLinesOnCustomPrint() {
    return completeLinesOnCustomPrint_;
  }
  /**
   * <code>bool completeLinesOnCustomPrint = 9;</code>
   * @param value The completeLinesOnCustomPrint to set.
   */
  private void setCompleteLinesOnCustomPrint(boolean value) {
    
    completeLinesOnCustomPrint_ = value;
  }
  /**
   * <code>bool completeLinesOnCustomPrint = 9;</code>
   */
  private void clearCompleteLinesOnCustomPrint() {

    completeLinesOnCustomPrint_ = false;
  }

  public static final int AUTOPRINTPLAINMESSAGEEVENTTYPES_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.ProtobufList<String> autoPrintPlainMessageEventTypes_;
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @return A list containing the autoPrintPlainMessageEventTypes.
   */
    @Override
    public java.util.List<String>
        getAutoPrintPlainMessageEventTypesList() {
    return autoPrintPlainMessageEventTypes_;
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @return The count of autoPrintPlainMessageEventTypes.
   */
    @Override
  public int getAutoPrintPlainMessageEventTypesCount() {
    return autoPrintPlainMessageEventTypes_.size();
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @param index The index of the element to return.
   * @return The autoPrintPlainMessageEventTypes at the given index.
   */
    @Override
  public java.lang.String getAutoPrintPlainMessageEventTypes(int index) {
    return autoPrintPlainMessageEventTypes_.get(index);
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @param index The index of the element to return.
   * @return The bytes of the autoPrintPlainMessageEventTypes at the given index.
   */
    @Override
  public com.google.protobuf.ByteString
      getAutoPrintPlainMessageEventTypesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        autoPrintPlainMessageEventTypes_.get(index));
  }
  private void ensureAutoPrintPlainMessageEventTypesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = autoPrintPlainMessageEventTypes_;
    if (!tmp.isModifiable()) {
      autoPrintPlainMessageEventTypes_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @param index The index to set the value at.
   * @param value The autoPrintPlainMessageEventTypes to set.
   */
  private void setAutoPrintPlainMessageEventTypes(
      int index, String value) {
    Class<?> valueClass = value.getClass();
  ensureAutoPrintPlainMessageEventTypesIsMutable();
    autoPrintPlainMessageEventTypes_.set(index, value);
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @param value The autoPrintPlainMessageEventTypes to add.
   */
  private void addAutoPrintPlainMessageEventTypes(
      String value) {
    Class<?> valueClass = value.getClass();
  ensureAutoPrintPlainMessageEventTypesIsMutable();
    autoPrintPlainMessageEventTypes_.add(value);
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @param values The autoPrintPlainMessageEventTypes to add.
   */
  private void addAllAutoPrintPlainMessageEventTypes(
      Iterable<String> values) {
    ensureAutoPrintPlainMessageEventTypesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, autoPrintPlainMessageEventTypes_);
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   */
  private void clearAutoPrintPlainMessageEventTypes() {
    autoPrintPlainMessageEventTypes_ = emptyProtobufList();
  }
  /**
   * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
   * @param value The bytes of the autoPrintPlainMessageEventTypes to add.
   */
  private void addAutoPrintPlainMessageEventTypesBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureAutoPrintPlainMessageEventTypesIsMutable();
    autoPrintPlainMessageEventTypes_.add(value.toStringUtf8());
  }

  public static final int TEMPLATE_FIELD_NUMBER = 11;
  private String template_;
  /**
   * <code>string template = 11;</code>
   * @return The template.
   */
    @Override
  public java.lang.String getTemplate() {
    return template_;
  }
  /**
   * <code>string template = 11;</code>
   * @return The bytes for template.
   */
    @Override
  public com.google.protobuf.ByteString
      getTemplateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(template_);
  }
  /**
   * <code>string template = 11;</code>
   * @param value The template to set.
   */
  private void setTemplate(
      String value) {
    Class<?> valueClass = value.getClass();
  
    template_ = value;
  }
  /**
   * <code>string template = 11;</code>
   */
  private void clearTemplate() {

    template_ = getDefaultInstance().getTemplate();
  }
  /**
   * <code>string template = 11;</code>
   * @param value The bytes for template to set.
   */
  private void setTemplateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    template_ = value.toStringUtf8();

  }

  public static final int PRINTFULFILLMENT_FIELD_NUMBER = 12;
  private boolean printFulfillment_;
  /**
   * <code>optional bool printFulfillment = 12;</code>
   * @return Whether the printFulfillment field is set.
   */
    @Override
  public boolean hasPrintFulfillment() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional bool printFulfillment = 12;</code>
   * @return The printFulfillment.
   */
    @Override
  public boolean getPrintFulfillment() {
    return printFulfillment_;
  }
  /**
   * <code>optional bool printFulfillment = 12;</code>
   * @param value The printFulfillment to set.
   */
  private void setPrintFulfillment(boolean value) {
      bitField0_ |= 0x00000001;
    printFulfillment_ = value;
  }
  /**
   * <code>optional bool printFulfillment = 12;</code>
   */
  private void clearPrintFulfillment() {
    bitField0_ = (bitField0_ & ~0x00000001);
    printFulfillment_ = false;
  }

  public static final int PRINTCUSTOMERNAME_FIELD_NUMBER = 13;
  private boolean printCustomerName_;
  /**
   * <code>optional bool printCustomerName = 13;</code>
   * @return Whether the printCustomerName field is set.
   */
    @Override
  public boolean hasPrintCustomerName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool printCustomerName = 13;</code>
   * @return The printCustomerName.
   */
    @Override
  public boolean getPrintCustomerName() {
    return printCustomerName_;
  }
  /**
   * <code>optional bool printCustomerName = 13;</code>
   * @param value The printCustomerName to set.
   */
  private void setPrintCustomerName(boolean value) {
      bitField0_ |= 0x00000002;
    printCustomerName_ = value;
  }
  /**
   * <code>optional bool printCustomerName = 13;</code>
   */
  private void clearPrintCustomerName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    printCustomerName_ = false;
  }

  public static final int PRINTCUSTOMERPHONE_FIELD_NUMBER = 14;
  private boolean printCustomerPhone_;
  /**
   * <code>optional bool printCustomerPhone = 14;</code>
   * @return Whether the printCustomerPhone field is set.
   */
    @Override
  public boolean hasPrintCustomerPhone() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool printCustomerPhone = 14;</code>
   * @return The printCustomerPhone.
   */
    @Override
  public boolean getPrintCustomerPhone() {
    return printCustomerPhone_;
  }
  /**
   * <code>optional bool printCustomerPhone = 14;</code>
   * @param value The printCustomerPhone to set.
   */
  private void setPrintCustomerPhone(boolean value) {
      bitField0_ |= 0x00000004;
    printCustomerPhone_ = value;
  }
  /**
   * <code>optional bool printCustomerPhone = 14;</code>
   */
  private void clearPrintCustomerPhone() {
    bitField0_ = (bitField0_ & ~0x00000004);
    printCustomerPhone_ = false;
  }

  public static final int PRINTCUSTOMERADDRESS_FIELD_NUMBER = 15;
  private boolean printCustomerAddress_;
  /**
   * <code>optional bool printCustomerAddress = 15;</code>
   * @return Whether the printCustomerAddress field is set.
   */
    @Override
  public boolean hasPrintCustomerAddress() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional bool printCustomerAddress = 15;</code>
   * @return The printCustomerAddress.
   */
    @Override
  public boolean getPrintCustomerAddress() {
    return printCustomerAddress_;
  }
  /**
   * <code>optional bool printCustomerAddress = 15;</code>
   * @param value The printCustomerAddress to set.
   */
  private void setPrintCustomerAddress(boolean value) {
      bitField0_ |= 0x00000008;
    printCustomerAddress_ = value;
  }
  /**
   * <code>optional bool printCustomerAddress = 15;</code>
   */
  private void clearPrintCustomerAddress() {
    bitField0_ = (bitField0_ & ~0x00000008);
    printCustomerAddress_ = false;
  }

  public static final int PRINTCUSTOMERNOTES_FIELD_NUMBER = 16;
  private boolean printCustomerNotes_;
  /**
   * <code>optional bool printCustomerNotes = 16;</code>
   * @return Whether the printCustomerNotes field is set.
   */
    @Override
  public boolean hasPrintCustomerNotes() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional bool printCustomerNotes = 16;</code>
   * @return The printCustomerNotes.
   */
    @Override
  public boolean getPrintCustomerNotes() {
    return printCustomerNotes_;
  }
  /**
   * <code>optional bool printCustomerNotes = 16;</code>
   * @param value The printCustomerNotes to set.
   */
  private void setPrintCustomerNotes(boolean value) {
      bitField0_ |= 0x00000010;
    printCustomerNotes_ = value;
  }
  /**
   * <code>optional bool printCustomerNotes = 16;</code>
   */
  private void clearPrintCustomerNotes() {
    bitField0_ = (bitField0_ & ~0x00000010);
    printCustomerNotes_ = false;
  }

  public static final int PRINTFULFILLMENTNUMBER_FIELD_NUMBER = 17;
  private boolean printFulfillmentNumber_;
  /**
   * <code>optional bool printFulfillmentNumber = 17;</code>
   * @return Whether the printFulfillmentNumber field is set.
   */
    @Override
  public boolean hasPrintFulfillmentNumber() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional bool printFulfillmentNumber = 17;</code>
   * @return The printFulfillmentNumber.
   */
    @Override
  public boolean getPrintFulfillmentNumber() {
    return printFulfillmentNumber_;
  }
  /**
   * <code>optional bool printFulfillmentNumber = 17;</code>
   * @param value The printFulfillmentNumber to set.
   */
  private void setPrintFulfillmentNumber(boolean value) {
      bitField0_ |= 0x00000020;
    printFulfillmentNumber_ = value;
  }
  /**
   * <code>optional bool printFulfillmentNumber = 17;</code>
   */
  private void clearPrintFulfillmentNumber() {
    bitField0_ = (bitField0_ & ~0x00000020);
    printFulfillmentNumber_ = false;
  }

  public static final int PRINTCOMMANDNUMBER_FIELD_NUMBER = 18;
  private boolean printCommandNumber_;
  /**
   * <code>optional bool printCommandNumber = 18;</code>
   * @return Whether the printCommandNumber field is set.
   */
    @Override
  public boolean hasPrintCommandNumber() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional bool printCommandNumber = 18;</code>
   * @return The printCommandNumber.
   */
    @Override
  public boolean getPrintCommandNumber() {
    return printCommandNumber_;
  }
  /**
   * <code>optional bool printCommandNumber = 18;</code>
   * @param value The printCommandNumber to set.
   */
  private void setPrintCommandNumber(boolean value) {
      bitField0_ |= 0x00000040;
    printCommandNumber_ = value;
  }
  /**
   * <code>optional bool printCommandNumber = 18;</code>
   */
  private void clearPrintCommandNumber() {
    bitField0_ = (bitField0_ & ~0x00000040);
    printCommandNumber_ = false;
  }

  public static final int PRINTPICKUPTOKEN_FIELD_NUMBER = 19;
  private boolean printPickupToken_;
  /**
   * <code>optional bool printPickupToken = 19;</code>
   * @return Whether the printPickupToken field is set.
   */
    @Override
  public boolean hasPrintPickupToken() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional bool printPickupToken = 19;</code>
   * @return The printPickupToken.
   */
    @Override
  public boolean getPrintPickupToken() {
    return printPickupToken_;
  }
  /**
   * <code>optional bool printPickupToken = 19;</code>
   * @param value The printPickupToken to set.
   */
  private void setPrintPickupToken(boolean value) {
      bitField0_ |= 0x00000080;
    printPickupToken_ = value;
  }
  /**
   * <code>optional bool printPickupToken = 19;</code>
   */
  private void clearPrintPickupToken() {
    bitField0_ = (bitField0_ & ~0x00000080);
    printPickupToken_ = false;
  }

  public static final int PRINTSOURCE_FIELD_NUMBER = 20;
  private boolean printSource_;
  /**
   * <code>optional bool printSource = 20;</code>
   * @return Whether the printSource field is set.
   */
    @Override
  public boolean hasPrintSource() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional bool printSource = 20;</code>
   * @return The printSource.
   */
    @Override
  public boolean getPrintSource() {
    return printSource_;
  }
  /**
   * <code>optional bool printSource = 20;</code>
   * @param value The printSource to set.
   */
  private void setPrintSource(boolean value) {
      bitField0_ |= 0x00000100;
    printSource_ = value;
  }
  /**
   * <code>optional bool printSource = 20;</code>
   */
  private void clearPrintSource() {
    bitField0_ = (bitField0_ & ~0x00000100);
    printSource_ = false;
  }

  public static final int HEADERALIGNMENT_FIELD_NUMBER = 21;
  private String headerAlignment_;
  /**
   * <code>string headerAlignment = 21;</code>
   * @return The headerAlignment.
   */
    @Override
  public java.lang.String getHeaderAlignment() {
    return headerAlignment_;
  }
  /**
   * <code>string headerAlignment = 21;</code>
   * @return The bytes for headerAlignment.
   */
    @Override
  public com.google.protobuf.ByteString
      getHeaderAlignmentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(headerAlignment_);
  }
  /**
   * <code>string headerAlignment = 21;</code>
   * @param value The headerAlignment to set.
   */
  private void setHeaderAlignment(
      String value) {
    Class<?> valueClass = value.getClass();
  
    headerAlignment_ = value;
  }
  /**
   * <code>string headerAlignment = 21;</code>
   */
  private void clearHeaderAlignment() {

    headerAlignment_ = getDefaultInstance().getHeaderAlignment();
  }
  /**
   * <code>string headerAlignment = 21;</code>
   * @param value The bytes for headerAlignment to set.
   */
  private void setHeaderAlignmentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    headerAlignment_ = value.toStringUtf8();

  }

  public static final int FONTSIZE_FIELD_NUMBER = 22;
  private String fontSize_;
  /**
   * <code>string fontSize = 22;</code>
   * @return The fontSize.
   */
    @Override
  public java.lang.String getFontSize() {
    return fontSize_;
  }
  /**
   * <code>string fontSize = 22;</code>
   * @return The bytes for fontSize.
   */
    @Override
  public com.google.protobuf.ByteString
      getFontSizeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fontSize_);
  }
  /**
   * <code>string fontSize = 22;</code>
   * @param value The fontSize to set.
   */
  private void setFontSize(
      String value) {
    Class<?> valueClass = value.getClass();
  
    fontSize_ = value;
  }
  /**
   * <code>string fontSize = 22;</code>
   */
  private void clearFontSize() {

    fontSize_ = getDefaultInstance().getFontSize();
  }
  /**
   * <code>string fontSize = 22;</code>
   * @param value The bytes for fontSize to set.
   */
  private void setFontSizeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fontSize_ = value.toStringUtf8();

  }

  public static final int HEADERSTYLE_FIELD_NUMBER = 23;
  private String headerStyle_;
  /**
   * <code>string headerStyle = 23;</code>
   * @return The headerStyle.
   */
    @Override
  public java.lang.String getHeaderStyle() {
    return headerStyle_;
  }
  /**
   * <code>string headerStyle = 23;</code>
   * @return The bytes for headerStyle.
   */
    @Override
  public com.google.protobuf.ByteString
      getHeaderStyleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(headerStyle_);
  }
  /**
   * <code>string headerStyle = 23;</code>
   * @param value The headerStyle to set.
   */
  private void setHeaderStyle(
      String value) {
    Class<?> valueClass = value.getClass();
  
    headerStyle_ = value;
  }
  /**
   * <code>string headerStyle = 23;</code>
   */
  private void clearHeaderStyle() {

    headerStyle_ = getDefaultInstance().getHeaderStyle();
  }
  /**
   * <code>string headerStyle = 23;</code>
   * @param value The bytes for headerStyle to set.
   */
  private void setHeaderStyleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    headerStyle_ = value.toStringUtf8();

  }

  public static PrinterConfigProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PrinterConfigProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrinterConfigProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PrinterConfigProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrinterConfigProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PrinterConfigProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrinterConfigProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PrinterConfigProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrinterConfigProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PrinterConfigProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PrinterConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PrinterConfigProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PrinterConfigProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PrinterConfigProto, Builder> implements
      PrinterConfigProtoOrBuilder {
    // Construct using it.solvatia.talritec.core.datastore.PrinterConfigProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>bool printCompletedOrders = 1;</code>
     * @return The printCompletedOrders.
     */
    @Override
    public boolean getPrintCompletedOrders() {
      return instance.getPrintCompletedOrders();
    }
    /**
     * <code>bool printCompletedOrders = 1;</code>
     * @param value The printCompletedOrders to set.
     * @return This builder for chaining.
     */
    public Builder setPrintCompletedOrders(boolean value) {
      copyOnWrite();
      instance.setPrintCompletedOrders(value);
      return this;
    }
    /**
     * <code>bool printCompletedOrders = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintCompletedOrders() {
      copyOnWrite();
      instance.clearPrintCompletedOrders();
      return this;
    }

    /**
     * <code>bool printOrderOnLineCompletion = 2;</code>
     * @return The printOrderOnLineCompletion.
     */
    @Override
    public boolean getPrintOrderOnLineCompletion() {
      return instance.getPrintOrderOnLineCompletion();
    }
    /**
     * <code>bool printOrderOnLineCompletion = 2;</code>
     * @param value The printOrderOnLineCompletion to set.
     * @return This builder for chaining.
     */
    public Builder setPrintOrderOnLineCompletion(boolean value) {
      copyOnWrite();
      instance.setPrintOrderOnLineCompletion(value);
      return this;
    }
    /**
     * <code>bool printOrderOnLineCompletion = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintOrderOnLineCompletion() {
      copyOnWrite();
      instance.clearPrintOrderOnLineCompletion();
      return this;
    }

    /**
     * <code>string printerIp = 3;</code>
     * @return The printerIp.
     */
    @Override
    public java.lang.String getPrinterIp() {
      return instance.getPrinterIp();
    }
    /**
     * <code>string printerIp = 3;</code>
     * @return The bytes for printerIp.
     */
    @Override
    public com.google.protobuf.ByteString
        getPrinterIpBytes() {
      return instance.getPrinterIpBytes();
    }
    /**
     * <code>string printerIp = 3;</code>
     * @param value The printerIp to set.
     * @return This builder for chaining.
     */
    public Builder setPrinterIp(
        String value) {
      copyOnWrite();
      instance.setPrinterIp(value);
      return this;
    }
    /**
     * <code>string printerIp = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrinterIp() {
      copyOnWrite();
      instance.clearPrinterIp();
      return this;
    }
    /**
     * <code>string printerIp = 3;</code>
     * @param value The bytes for printerIp to set.
     * @return This builder for chaining.
     */
    public Builder setPrinterIpBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrinterIpBytes(value);
      return this;
    }

    /**
     * <code>int32 printerPort = 4;</code>
     * @return The printerPort.
     */
    @Override
    public int getPrinterPort() {
      return instance.getPrinterPort();
    }
    /**
     * <code>int32 printerPort = 4;</code>
     * @param value The printerPort to set.
     * @return This builder for chaining.
     */
    public Builder setPrinterPort(int value) {
      copyOnWrite();
      instance.setPrinterPort(value);
      return this;
    }
    /**
     * <code>int32 printerPort = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrinterPort() {
      copyOnWrite();
      instance.clearPrinterPort();
      return this;
    }

    /**
     * <code>int32 maxPrintLineLength = 5;</code>
     * @return The maxPrintLineLength.
     */
    @Override
    public int getMaxPrintLineLength() {
      return instance.getMaxPrintLineLength();
    }
    /**
     * <code>int32 maxPrintLineLength = 5;</code>
     * @param value The maxPrintLineLength to set.
     * @return This builder for chaining.
     */
    public Builder setMaxPrintLineLength(int value) {
      copyOnWrite();
      instance.setMaxPrintLineLength(value);
      return this;
    }
    /**
     * <code>int32 maxPrintLineLength = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxPrintLineLength() {
      copyOnWrite();
      instance.clearMaxPrintLineLength();
      return this;
    }

    /**
     * <code>string headerTitle = 6;</code>
     * @return The headerTitle.
     */
    @Override
    public java.lang.String getHeaderTitle() {
      return instance.getHeaderTitle();
    }
    /**
     * <code>string headerTitle = 6;</code>
     * @return The bytes for headerTitle.
     */
    @Override
    public com.google.protobuf.ByteString
        getHeaderTitleBytes() {
      return instance.getHeaderTitleBytes();
    }
    /**
     * <code>string headerTitle = 6;</code>
     * @param value The headerTitle to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderTitle(
        String value) {
      copyOnWrite();
      instance.setHeaderTitle(value);
      return this;
    }
    /**
     * <code>string headerTitle = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeaderTitle() {
      copyOnWrite();
      instance.clearHeaderTitle();
      return this;
    }
    /**
     * <code>string headerTitle = 6;</code>
     * @param value The bytes for headerTitle to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHeaderTitleBytes(value);
      return this;
    }

    /**
     * <code>string operatorLabel = 7;</code>
     * @return The operatorLabel.
     */
    @Override
    public java.lang.String getOperatorLabel() {
      return instance.getOperatorLabel();
    }
    /**
     * <code>string operatorLabel = 7;</code>
     * @return The bytes for operatorLabel.
     */
    @Override
    public com.google.protobuf.ByteString
        getOperatorLabelBytes() {
      return instance.getOperatorLabelBytes();
    }
    /**
     * <code>string operatorLabel = 7;</code>
     * @param value The operatorLabel to set.
     * @return This builder for chaining.
     */
    public Builder setOperatorLabel(
        String value) {
      copyOnWrite();
      instance.setOperatorLabel(value);
      return this;
    }
    /**
     * <code>string operatorLabel = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearOperatorLabel() {
      copyOnWrite();
      instance.clearOperatorLabel();
      return this;
    }
    /**
     * <code>string operatorLabel = 7;</code>
     * @param value The bytes for operatorLabel to set.
     * @return This builder for chaining.
     */
    public Builder setOperatorLabelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperatorLabelBytes(value);
      return this;
    }

    /**
     * <code>string orderNumberLabel = 8;</code>
     * @return The orderNumberLabel.
     */
    @Override
    public java.lang.String getOrderNumberLabel() {
      return instance.getOrderNumberLabel();
    }
    /**
     * <code>string orderNumberLabel = 8;</code>
     * @return The bytes for orderNumberLabel.
     */
    @Override
    public com.google.protobuf.ByteString
        getOrderNumberLabelBytes() {
      return instance.getOrderNumberLabelBytes();
    }
    /**
     * <code>string orderNumberLabel = 8;</code>
     * @param value The orderNumberLabel to set.
     * @return This builder for chaining.
     */
    public Builder setOrderNumberLabel(
        String value) {
      copyOnWrite();
      instance.setOrderNumberLabel(value);
      return this;
    }
    /**
     * <code>string orderNumberLabel = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderNumberLabel() {
      copyOnWrite();
      instance.clearOrderNumberLabel();
      return this;
    }
    /**
     * <code>string orderNumberLabel = 8;</code>
     * @param value The bytes for orderNumberLabel to set.
     * @return This builder for chaining.
     */
    public Builder setOrderNumberLabelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrderNumberLabelBytes(value);
      return this;
    }

    /**
     * <code>bool completeLinesOnCustomPrint = 9;</code>
     * @return The completeLinesOnCustomPrint.
     */
    @Override
    public boolean getCompleteLinesOnCustomPrint() {
      return instance.getCompleteLinesOnCustomPrint();
    }
    /**
     * <code>bool completeLinesOnCustomPrint = 9;</code>
     * @param value The completeLinesOnCustomPrint to set.
     * @return This builder for chaining.
     */
    public Builder setCompleteLinesOnCustomPrint(boolean value) {
      copyOnWrite();
      instance.setCompleteLinesOnCustomPrint(value);
      return this;
    }
    /**
     * <code>bool completeLinesOnCustomPrint = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCompleteLinesOnCustomPrint() {
      copyOnWrite();
      instance.clearCompleteLinesOnCustomPrint();
      return this;
    }

    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @return A list containing the autoPrintPlainMessageEventTypes.
     */
    @Override
    public java.util.List<String>
        getAutoPrintPlainMessageEventTypesList() {
      return java.util.Collections.unmodifiableList(
          instance.getAutoPrintPlainMessageEventTypesList());
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @return The count of autoPrintPlainMessageEventTypes.
     */
    @Override
    public int getAutoPrintPlainMessageEventTypesCount() {
      return instance.getAutoPrintPlainMessageEventTypesCount();
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @param index The index of the element to return.
     * @return The autoPrintPlainMessageEventTypes at the given index.
     */
    @Override
    public java.lang.String getAutoPrintPlainMessageEventTypes(int index) {
      return instance.getAutoPrintPlainMessageEventTypes(index);
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @param index The index of the element to return.
     * @return The bytes of the autoPrintPlainMessageEventTypes at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getAutoPrintPlainMessageEventTypesBytes(int index) {
      return instance.getAutoPrintPlainMessageEventTypesBytes(index);
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @param index The index to set the value at.
     * @param value The autoPrintPlainMessageEventTypes to set.
     * @return This builder for chaining.
     */
    public Builder setAutoPrintPlainMessageEventTypes(
        int index, String value) {
      copyOnWrite();
      instance.setAutoPrintPlainMessageEventTypes(index, value);
      return this;
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @param value The autoPrintPlainMessageEventTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAutoPrintPlainMessageEventTypes(
        String value) {
      copyOnWrite();
      instance.addAutoPrintPlainMessageEventTypes(value);
      return this;
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @param values The autoPrintPlainMessageEventTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAllAutoPrintPlainMessageEventTypes(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllAutoPrintPlainMessageEventTypes(values);
      return this;
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearAutoPrintPlainMessageEventTypes() {
      copyOnWrite();
      instance.clearAutoPrintPlainMessageEventTypes();
      return this;
    }
    /**
     * <code>repeated string autoPrintPlainMessageEventTypes = 10;</code>
     * @param value The bytes of the autoPrintPlainMessageEventTypes to add.
     * @return This builder for chaining.
     */
    public Builder addAutoPrintPlainMessageEventTypesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addAutoPrintPlainMessageEventTypesBytes(value);
      return this;
    }

    /**
     * <code>string template = 11;</code>
     * @return The template.
     */
    @Override
    public java.lang.String getTemplate() {
      return instance.getTemplate();
    }
    /**
     * <code>string template = 11;</code>
     * @return The bytes for template.
     */
    @Override
    public com.google.protobuf.ByteString
        getTemplateBytes() {
      return instance.getTemplateBytes();
    }
    /**
     * <code>string template = 11;</code>
     * @param value The template to set.
     * @return This builder for chaining.
     */
    public Builder setTemplate(
        String value) {
      copyOnWrite();
      instance.setTemplate(value);
      return this;
    }
    /**
     * <code>string template = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearTemplate() {
      copyOnWrite();
      instance.clearTemplate();
      return this;
    }
    /**
     * <code>string template = 11;</code>
     * @param value The bytes for template to set.
     * @return This builder for chaining.
     */
    public Builder setTemplateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTemplateBytes(value);
      return this;
    }

    /**
     * <code>optional bool printFulfillment = 12;</code>
     * @return Whether the printFulfillment field is set.
     */
    @Override
    public boolean hasPrintFulfillment() {
      return instance.hasPrintFulfillment();
    }
    /**
     * <code>optional bool printFulfillment = 12;</code>
     * @return The printFulfillment.
     */
    @Override
    public boolean getPrintFulfillment() {
      return instance.getPrintFulfillment();
    }
    /**
     * <code>optional bool printFulfillment = 12;</code>
     * @param value The printFulfillment to set.
     * @return This builder for chaining.
     */
    public Builder setPrintFulfillment(boolean value) {
      copyOnWrite();
      instance.setPrintFulfillment(value);
      return this;
    }
    /**
     * <code>optional bool printFulfillment = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintFulfillment() {
      copyOnWrite();
      instance.clearPrintFulfillment();
      return this;
    }

    /**
     * <code>optional bool printCustomerName = 13;</code>
     * @return Whether the printCustomerName field is set.
     */
    @Override
    public boolean hasPrintCustomerName() {
      return instance.hasPrintCustomerName();
    }
    /**
     * <code>optional bool printCustomerName = 13;</code>
     * @return The printCustomerName.
     */
    @Override
    public boolean getPrintCustomerName() {
      return instance.getPrintCustomerName();
    }
    /**
     * <code>optional bool printCustomerName = 13;</code>
     * @param value The printCustomerName to set.
     * @return This builder for chaining.
     */
    public Builder setPrintCustomerName(boolean value) {
      copyOnWrite();
      instance.setPrintCustomerName(value);
      return this;
    }
    /**
     * <code>optional bool printCustomerName = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintCustomerName() {
      copyOnWrite();
      instance.clearPrintCustomerName();
      return this;
    }

    /**
     * <code>optional bool printCustomerPhone = 14;</code>
     * @return Whether the printCustomerPhone field is set.
     */
    @Override
    public boolean hasPrintCustomerPhone() {
      return instance.hasPrintCustomerPhone();
    }
    /**
     * <code>optional bool printCustomerPhone = 14;</code>
     * @return The printCustomerPhone.
     */
    @Override
    public boolean getPrintCustomerPhone() {
      return instance.getPrintCustomerPhone();
    }
    /**
     * <code>optional bool printCustomerPhone = 14;</code>
     * @param value The printCustomerPhone to set.
     * @return This builder for chaining.
     */
    public Builder setPrintCustomerPhone(boolean value) {
      copyOnWrite();
      instance.setPrintCustomerPhone(value);
      return this;
    }
    /**
     * <code>optional bool printCustomerPhone = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintCustomerPhone() {
      copyOnWrite();
      instance.clearPrintCustomerPhone();
      return this;
    }

    /**
     * <code>optional bool printCustomerAddress = 15;</code>
     * @return Whether the printCustomerAddress field is set.
     */
    @Override
    public boolean hasPrintCustomerAddress() {
      return instance.hasPrintCustomerAddress();
    }
    /**
     * <code>optional bool printCustomerAddress = 15;</code>
     * @return The printCustomerAddress.
     */
    @Override
    public boolean getPrintCustomerAddress() {
      return instance.getPrintCustomerAddress();
    }
    /**
     * <code>optional bool printCustomerAddress = 15;</code>
     * @param value The printCustomerAddress to set.
     * @return This builder for chaining.
     */
    public Builder setPrintCustomerAddress(boolean value) {
      copyOnWrite();
      instance.setPrintCustomerAddress(value);
      return this;
    }
    /**
     * <code>optional bool printCustomerAddress = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintCustomerAddress() {
      copyOnWrite();
      instance.clearPrintCustomerAddress();
      return this;
    }

    /**
     * <code>optional bool printCustomerNotes = 16;</code>
     * @return Whether the printCustomerNotes field is set.
     */
    @Override
    public boolean hasPrintCustomerNotes() {
      return instance.hasPrintCustomerNotes();
    }
    /**
     * <code>optional bool printCustomerNotes = 16;</code>
     * @return The printCustomerNotes.
     */
    @Override
    public boolean getPrintCustomerNotes() {
      return instance.getPrintCustomerNotes();
    }
    /**
     * <code>optional bool printCustomerNotes = 16;</code>
     * @param value The printCustomerNotes to set.
     * @return This builder for chaining.
     */
    public Builder setPrintCustomerNotes(boolean value) {
      copyOnWrite();
      instance.setPrintCustomerNotes(value);
      return this;
    }
    /**
     * <code>optional bool printCustomerNotes = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintCustomerNotes() {
      copyOnWrite();
      instance.clearPrintCustomerNotes();
      return this;
    }

    /**
     * <code>optional bool printFulfillmentNumber = 17;</code>
     * @return Whether the printFulfillmentNumber field is set.
     */
    @Override
    public boolean hasPrintFulfillmentNumber() {
      return instance.hasPrintFulfillmentNumber();
    }
    /**
     * <code>optional bool printFulfillmentNumber = 17;</code>
     * @return The printFulfillmentNumber.
     */
    @Override
    public boolean getPrintFulfillmentNumber() {
      return instance.getPrintFulfillmentNumber();
    }
    /**
     * <code>optional bool printFulfillmentNumber = 17;</code>
     * @param value The printFulfillmentNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPrintFulfillmentNumber(boolean value) {
      copyOnWrite();
      instance.setPrintFulfillmentNumber(value);
      return this;
    }
    /**
     * <code>optional bool printFulfillmentNumber = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintFulfillmentNumber() {
      copyOnWrite();
      instance.clearPrintFulfillmentNumber();
      return this;
    }

    /**
     * <code>optional bool printCommandNumber = 18;</code>
     * @return Whether the printCommandNumber field is set.
     */
    @Override
    public boolean hasPrintCommandNumber() {
      return instance.hasPrintCommandNumber();
    }
    /**
     * <code>optional bool printCommandNumber = 18;</code>
     * @return The printCommandNumber.
     */
    @Override
    public boolean getPrintCommandNumber() {
      return instance.getPrintCommandNumber();
    }
    /**
     * <code>optional bool printCommandNumber = 18;</code>
     * @param value The printCommandNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPrintCommandNumber(boolean value) {
      copyOnWrite();
      instance.setPrintCommandNumber(value);
      return this;
    }
    /**
     * <code>optional bool printCommandNumber = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintCommandNumber() {
      copyOnWrite();
      instance.clearPrintCommandNumber();
      return this;
    }

    /**
     * <code>optional bool printPickupToken = 19;</code>
     * @return Whether the printPickupToken field is set.
     */
    @Override
    public boolean hasPrintPickupToken() {
      return instance.hasPrintPickupToken();
    }
    /**
     * <code>optional bool printPickupToken = 19;</code>
     * @return The printPickupToken.
     */
    @Override
    public boolean getPrintPickupToken() {
      return instance.getPrintPickupToken();
    }
    /**
     * <code>optional bool printPickupToken = 19;</code>
     * @param value The printPickupToken to set.
     * @return This builder for chaining.
     */
    public Builder setPrintPickupToken(boolean value) {
      copyOnWrite();
      instance.setPrintPickupToken(value);
      return this;
    }
    /**
     * <code>optional bool printPickupToken = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintPickupToken() {
      copyOnWrite();
      instance.clearPrintPickupToken();
      return this;
    }

    /**
     * <code>optional bool printSource = 20;</code>
     * @return Whether the printSource field is set.
     */
    @Override
    public boolean hasPrintSource() {
      return instance.hasPrintSource();
    }
    /**
     * <code>optional bool printSource = 20;</code>
     * @return The printSource.
     */
    @Override
    public boolean getPrintSource() {
      return instance.getPrintSource();
    }
    /**
     * <code>optional bool printSource = 20;</code>
     * @param value The printSource to set.
     * @return This builder for chaining.
     */
    public Builder setPrintSource(boolean value) {
      copyOnWrite();
      instance.setPrintSource(value);
      return this;
    }
    /**
     * <code>optional bool printSource = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrintSource() {
      copyOnWrite();
      instance.clearPrintSource();
      return this;
    }

    /**
     * <code>string headerAlignment = 21;</code>
     * @return The headerAlignment.
     */
    @Override
    public java.lang.String getHeaderAlignment() {
      return instance.getHeaderAlignment();
    }
    /**
     * <code>string headerAlignment = 21;</code>
     * @return The bytes for headerAlignment.
     */
    @Override
    public com.google.protobuf.ByteString
        getHeaderAlignmentBytes() {
      return instance.getHeaderAlignmentBytes();
    }
    /**
     * <code>string headerAlignment = 21;</code>
     * @param value The headerAlignment to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderAlignment(
        String value) {
      copyOnWrite();
      instance.setHeaderAlignment(value);
      return this;
    }
    /**
     * <code>string headerAlignment = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeaderAlignment() {
      copyOnWrite();
      instance.clearHeaderAlignment();
      return this;
    }
    /**
     * <code>string headerAlignment = 21;</code>
     * @param value The bytes for headerAlignment to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderAlignmentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHeaderAlignmentBytes(value);
      return this;
    }

    /**
     * <code>string fontSize = 22;</code>
     * @return The fontSize.
     */
    @Override
    public java.lang.String getFontSize() {
      return instance.getFontSize();
    }
    /**
     * <code>string fontSize = 22;</code>
     * @return The bytes for fontSize.
     */
    @Override
    public com.google.protobuf.ByteString
        getFontSizeBytes() {
      return instance.getFontSizeBytes();
    }
    /**
     * <code>string fontSize = 22;</code>
     * @param value The fontSize to set.
     * @return This builder for chaining.
     */
    public Builder setFontSize(
        String value) {
      copyOnWrite();
      instance.setFontSize(value);
      return this;
    }
    /**
     * <code>string fontSize = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearFontSize() {
      copyOnWrite();
      instance.clearFontSize();
      return this;
    }
    /**
     * <code>string fontSize = 22;</code>
     * @param value The bytes for fontSize to set.
     * @return This builder for chaining.
     */
    public Builder setFontSizeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFontSizeBytes(value);
      return this;
    }

    /**
     * <code>string headerStyle = 23;</code>
     * @return The headerStyle.
     */
    @Override
    public java.lang.String getHeaderStyle() {
      return instance.getHeaderStyle();
    }
    /**
     * <code>string headerStyle = 23;</code>
     * @return The bytes for headerStyle.
     */
    @Override
    public com.google.protobuf.ByteString
        getHeaderStyleBytes() {
      return instance.getHeaderStyleBytes();
    }
    /**
     * <code>string headerStyle = 23;</code>
     * @param value The headerStyle to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderStyle(
        String value) {
      copyOnWrite();
      instance.setHeaderStyle(value);
      return this;
    }
    /**
     * <code>string headerStyle = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeaderStyle() {
      copyOnWrite();
      instance.clearHeaderStyle();
      return this;
    }
    /**
     * <code>string headerStyle = 23;</code>
     * @param value The bytes for headerStyle to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderStyleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHeaderStyleBytes(value);
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PrinterConfigProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "printCompletedOrders_",
            "printOrderOnLineCompletion_",
            "printerIp_",
            "printerPort_",
            "maxPrintLineLength_",
            "headerTitle_",
            "operatorLabel_",
            "orderNumberLabel_",
            "completeLinesOnCustomPrint_",
            "autoPrintPlainMessageEventTypes_",
            "template_",
            "printFulfillment_",
            "printCustomerName_",
            "printCustomerPhone_",
            "printCustomerAddress_",
            "printCustomerNotes_",
            "printFulfillmentNumber_",
            "printCommandNumber_",
            "printPickupToken_",
            "printSource_",
            "headerAlignment_",
            "fontSize_",
            "headerStyle_",
          };
          String info =
              "\u0000\u0017\u0000\u0001\u0001\u0017\u0017\u0000\u0001\u0000" +
                  "\u0001\u0007\u0002\u0007\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u0208" +
                  "\b\u0208\t\u0007\n\u021a\u000b\u0208\f\u1007\u0000\r\u1007\u0001\u000e\u1007\u0002" +
                  "\u000f\u1007\u0003\u0010\u1007\u0004\u0011\u1007\u0005\u0012\u1007\u0006\u0013\u1007" +
                  "\u0007\u0014\u1007\b\u0015\u0208\u0016\u0208\u0017\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PrinterConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (PrinterConfigProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PrinterConfigProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PrinterConfigProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new PrinterConfigProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PrinterConfigProto.class, DEFAULT_INSTANCE);
  }

  public static PrinterConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PrinterConfigProto> PARSER;

  public static com.google.protobuf.Parser<PrinterConfigProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
