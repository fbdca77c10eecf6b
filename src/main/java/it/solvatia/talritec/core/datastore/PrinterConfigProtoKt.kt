/*
 * Builds and edits PrinterConfigProto messages through a Kotlin receiver block instead of chained
 * builder calls. printerConfigProto starts from an empty builder, and copy starts from toBuilder()
 * of an existing message. Both wrap that builder in a Dsl, run the caller's block against it and
 * finish with _build(). The Dsl keeps no state of its own: every property, clear, has and list
 * operation reads or writes the one wrapped builder. So a value assigned earlier in a block is
 * what a later read in the same block returns.
 */
package it.solvatia.talritec.core.datastore

@kotlin.jvm.JvmName("-initializeprinterConfigProto")
public inline fun printerConfigProto(block: it.solvatia.talritec.core.datastore.PrinterConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.PrinterConfigProto =
  it.solvatia.talritec.core.datastore.PrinterConfigProtoKt.Dsl._create(it.solvatia.talritec.core.datastore.PrinterConfigProto.newBuilder()).apply { block() }._build()
/**
 * Serves only as a holder for the nested Dsl type and declares nothing else of its own.
 */
public object PrinterConfigProtoKt {
  // The opt-in allows this class to use the restricted DslList and DslProxy types. The DSL marker
  // stops members of an outer Dsl receiver from being called implicitly inside a nested lambda, so
  // such calls need an explicit receiver. The private constructor means instances come only from
  // _create.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.PrinterConfigProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.PrinterConfigProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build() on the wrapped builder. Both entry points call it once, after the caller's
     * block has returned, so every change made in the block is in the result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.PrinterConfigProto = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AutoPrintPlainMessageEventTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>bool print_completed_orders = 1;</code>
     */
     public var printCompletedOrders: kotlin.Boolean
      /**
       * Reads the builder's current value and the setter writes straight into it. Field 1 has no
       * has method, so an explicit false and a value never set read the same.
       */
      @JvmName("getPrintCompletedOrders")
      get() = _builder.getPrintCompletedOrders()
      @JvmName("setPrintCompletedOrders")
      set(value) {
        _builder.setPrintCompletedOrders(value)
      }
    /**
     * <code>bool print_completed_orders = 1;</code>
     */
    public fun clearPrintCompletedOrders() {
      // Resets to false, which is also what an unset field reads as.
      _builder.clearPrintCompletedOrders()
    }

    /**
     * <code>bool print_order_on_line_completion = 2;</code>
     */
     public var printOrderOnLineCompletion: kotlin.Boolean
      @JvmName("getPrintOrderOnLineCompletion")
      get() = _builder.getPrintOrderOnLineCompletion()
      @JvmName("setPrintOrderOnLineCompletion")
      set(value) {
        _builder.setPrintOrderOnLineCompletion(value)
      }
    /**
     * <code>bool print_order_on_line_completion = 2;</code>
     */
    public fun clearPrintOrderOnLineCompletion() {
      _builder.clearPrintOrderOnLineCompletion()
    }

    /**
     * <code>string printer_ip = 3;</code>
     */
     public var printerIp: kotlin.String
      @JvmName("getPrinterIp")
      get() = _builder.getPrinterIp()
      @JvmName("setPrinterIp")
      set(value) {
        // The Kotlin type is non-null, so null can't be passed here; clearPrinterIp restores the
        // empty string.
        _builder.setPrinterIp(value)
      }
    /**
     * <code>string printer_ip = 3;</code>
     */
    public fun clearPrinterIp() {
      _builder.clearPrinterIp()
    }

    /**
     * <code>int32 printer_port = 4;</code>
     */
     public var printerPort: kotlin.Int
      @JvmName("getPrinterPort")
      get() = _builder.getPrinterPort()
      @JvmName("setPrinterPort")
      set(value) {
        // Any Int is stored as given, zero and negative values included, with no range check on
        // this path. After clearPrinterPort() a read returns 0.
        _builder.setPrinterPort(value)
      }
    /**
     * <code>int32 printer_port = 4;</code>
     */
    public fun clearPrinterPort() {
      _builder.clearPrinterPort()
    }

    /**
     * <code>int32 max_print_line_length = 5;</code>
     */
     public var maxPrintLineLength: kotlin.Int
      @JvmName("getMaxPrintLineLength")
      get() = _builder.getMaxPrintLineLength()
      @JvmName("setMaxPrintLineLength")
      set(value) {
        // Also stored without bounds checks; once cleared it reads 0.
        _builder.setMaxPrintLineLength(value)
      }
    /**
     * <code>int32 max_print_line_length = 5;</code>
     */
    public fun clearMaxPrintLineLength() {
      _builder.clearMaxPrintLineLength()
    }

    /**
     * <code>string header_title = 6;</code>
     */
     public var headerTitle: kotlin.String
      @JvmName("getHeaderTitle")
      get() = _builder.getHeaderTitle()
      @JvmName("setHeaderTitle")
      set(value) {
        _builder.setHeaderTitle(value)
      }
    /**
     * <code>string header_title = 6;</code>
     */
    public fun clearHeaderTitle() {
      _builder.clearHeaderTitle()
    }

    /**
     * <code>string operator_label = 7;</code>
     */
     public var operatorLabel: kotlin.String
      @JvmName("getOperatorLabel")
      get() = _builder.getOperatorLabel()
      @JvmName("setOperatorLabel")
      set(value) {
        _builder.setOperatorLabel(value)
      }
    /**
     * <code>string operator_label = 7;</code>
     */
    public fun clearOperatorLabel() {
      _builder.clearOperatorLabel()
    }

    /**
     * <code>string order_number_label = 8;</code>
     */
     public var orderNumberLabel: kotlin.String
      @JvmName("getOrderNumberLabel")
      get() = _builder.getOrderNumberLabel()
      @JvmName("setOrderNumberLabel")
      set(value) {
        _builder.setOrderNumberLabel(value)
      }
    /**
     * <code>string order_number_label = 8;</code>
     */
    public fun clearOrderNumberLabel() {
      _builder.clearOrderNumberLabel()
    }

    /**
     * <code>bool complete_lines_on_custom_print = 9;</code>
     */
     public var completeLinesOnCustomPrint: kotlin.Boolean
      @JvmName("getCompleteLinesOnCustomPrint")
      get() = _builder.getCompleteLinesOnCustomPrint()
      @JvmName("setCompleteLinesOnCustomPrint")
      set(value) {
        _builder.setCompleteLinesOnCustomPrint(value)
      }
    /**
     * <code>bool complete_lines_on_custom_print = 9;</code>
     */
    public fun clearCompleteLinesOnCustomPrint() {
      _builder.clearCompleteLinesOnCustomPrint()
    }

    /**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     * @return A list containing the autoPrintPlainMessageEventTypes.
     */
    public val autoPrintPlainMessageEventTypes: com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>
      /**
       * The proxy type parameter ties this DslList to field 10. The add, plusAssign, set and clear
       * extensions below therefore resolve only on this list, not on a DslList of another field.
       * Each read wraps the builder's current list in a new DslList, which exposes no mutating
       * methods of its own, so every change goes through those extensions.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAutoPrintPlainMessageEventTypesList()
      )
    /**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     * @param value The autoPrintPlainMessageEventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAutoPrintPlainMessageEventTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>.add(value: kotlin.String) {
      // Appends to the end of field 10 on the builder. Duplicates are kept, so adding the same
      // string twice leaves two equal entries.
      _builder.addAutoPrintPlainMessageEventTypes(value)
    }
    /**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     * @param value The autoPrintPlainMessageEventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAutoPrintPlainMessageEventTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>.plusAssign(value: kotlin.String) {
      // Allows autoPrintPlainMessageEventTypes += "x" in a block; being inline, it expands to the
      // add call above.
      add(value)
    }/**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     * @param values The autoPrintPlainMessageEventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAutoPrintPlainMessageEventTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends every element of values in iteration order after the existing entries; an empty
      // Iterable leaves the list as it was.
      _builder.addAllAutoPrintPlainMessageEventTypes(values)
    }
    /**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     * @param values The autoPrintPlainMessageEventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAutoPrintPlainMessageEventTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Overload resolution picks this one when the right side is an Iterable<String>. For
      // example, += listOf("a", "b") on an empty list gives two entries, "a" then "b".
      addAll(values)
    }/**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     * @param index The index to set the value at.
     * @param value The autoPrintPlainMessageEventTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAutoPrintPlainMessageEventTypes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the entry at index and never grows the list, so index must lie between 0 and size
      // minus 1. On a two-entry list, autoPrintPlainMessageEventTypes[1] = "y" changes the second
      // entry.
      _builder.setAutoPrintPlainMessageEventTypes(index, value)
    }
    /**
     * <code>repeated string auto_print_plain_message_event_types = 10;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAutoPrintPlainMessageEventTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, AutoPrintPlainMessageEventTypesProxy>.clear() {
      // Removes all entries of field 10. Being an extension on the proxy-typed list, it is called
      // as autoPrintPlainMessageEventTypes.clear(), not as a method on Dsl.
      _builder.clearAutoPrintPlainMessageEventTypes()
    }

    /**
     * <code>string template = 11;</code>
     */
     public var template: kotlin.String
      @JvmName("getTemplate")
      get() = _builder.getTemplate()
      @JvmName("setTemplate")
      set(value) {
        // Text is stored as given; with no has method, an empty template and an unset one read the
        // same.
        _builder.setTemplate(value)
      }
    /**
     * <code>string template = 11;</code>
     */
    public fun clearTemplate() {
      _builder.clearTemplate()
    }

    /**
     * <code>bool print_fulfillment = 12;</code>
     */
     public var printFulfillment: kotlin.Boolean
      @JvmName("getPrintFulfillment")
      get() = _builder.getPrintFulfillment()
      @JvmName("setPrintFulfillment")
      set(value) {
        _builder.setPrintFulfillment(value)
      }
    /**
     * <code>bool print_fulfillment = 12;</code>
     */
    public fun clearPrintFulfillment() {
      // Resets the value to false and also drops the field's presence, so hasPrintFulfillment()
      // then returns false.
      _builder.clearPrintFulfillment()
    }
    /**
     * <code>bool print_fulfillment = 12;</code>
     * @return Whether the printFulfillment field is set.
     */
    public fun hasPrintFulfillment(): kotlin.Boolean {
      // Fields 12 to 20 track presence: hasX is false until the setter runs, then true even if the
      // value set was false. For example, after printFulfillment = false the getter returns false
      // as it did before, but this returns true.
      return _builder.hasPrintFulfillment()
    }

    /**
     * <code>bool print_customer_name = 13;</code>
     */
     public var printCustomerName: kotlin.Boolean
      @JvmName("getPrintCustomerName")
      get() = _builder.getPrintCustomerName()
      @JvmName("setPrintCustomerName")
      set(value) {
        _builder.setPrintCustomerName(value)
      }
    /**
     * <code>bool print_customer_name = 13;</code>
     */
    public fun clearPrintCustomerName() {
      _builder.clearPrintCustomerName()
    }
    /**
     * <code>bool print_customer_name = 13;</code>
     * @return Whether the printCustomerName field is set.
     */
    public fun hasPrintCustomerName(): kotlin.Boolean {
      // Follows the same presence rule as hasPrintFulfillment: true after any assignment, false
      // after clearPrintCustomerName().
      return _builder.hasPrintCustomerName()
    }

    /**
     * <code>bool print_customer_phone = 14;</code>
     */
     public var printCustomerPhone: kotlin.Boolean
      @JvmName("getPrintCustomerPhone")
      get() = _builder.getPrintCustomerPhone()
      @JvmName("setPrintCustomerPhone")
      set(value) {
        _builder.setPrintCustomerPhone(value)
      }
    /**
     * <code>bool print_customer_phone = 14;</code>
     */
    public fun clearPrintCustomerPhone() {
      _builder.clearPrintCustomerPhone()
    }
    /**
     * <code>bool print_customer_phone = 14;</code>
     * @return Whether the printCustomerPhone field is set.
     */
    public fun hasPrintCustomerPhone(): kotlin.Boolean {
      return _builder.hasPrintCustomerPhone()
    }

    /**
     * <code>bool print_customer_address = 15;</code>
     */
     public var printCustomerAddress: kotlin.Boolean
      @JvmName("getPrintCustomerAddress")
      get() = _builder.getPrintCustomerAddress()
      @JvmName("setPrintCustomerAddress")
      set(value) {
        _builder.setPrintCustomerAddress(value)
      }
    /**
     * <code>bool print_customer_address = 15;</code>
     */
    public fun clearPrintCustomerAddress() {
      _builder.clearPrintCustomerAddress()
    }
    /**
     * <code>bool print_customer_address = 15;</code>
     * @return Whether the printCustomerAddress field is set.
     */
    public fun hasPrintCustomerAddress(): kotlin.Boolean {
      return _builder.hasPrintCustomerAddress()
    }

    /**
     * <code>bool print_customer_notes = 16;</code>
     */
     public var printCustomerNotes: kotlin.Boolean
      @JvmName("getPrintCustomerNotes")
      get() = _builder.getPrintCustomerNotes()
      @JvmName("setPrintCustomerNotes")
      set(value) {
        _builder.setPrintCustomerNotes(value)
      }
    /**
     * <code>bool print_customer_notes = 16;</code>
     */
    public fun clearPrintCustomerNotes() {
      _builder.clearPrintCustomerNotes()
    }
    /**
     * <code>bool print_customer_notes = 16;</code>
     * @return Whether the printCustomerNotes field is set.
     */
    public fun hasPrintCustomerNotes(): kotlin.Boolean {
      return _builder.hasPrintCustomerNotes()
    }

    /**
     * <code>bool print_fulfillment_number = 17;</code>
     */
     public var printFulfillmentNumber: kotlin.Boolean
      @JvmName("getPrintFulfillmentNumber")
      get() = _builder.getPrintFulfillmentNumber()
      @JvmName("setPrintFulfillmentNumber")
      set(value) {
        _builder.setPrintFulfillmentNumber(value)
      }
    /**
     * <code>bool print_fulfillment_number = 17;</code>
     */
    public fun clearPrintFulfillmentNumber() {
      _builder.clearPrintFulfillmentNumber()
    }
    /**
     * <code>bool print_fulfillment_number = 17;</code>
     * @return Whether the printFulfillmentNumber field is set.
     */
    public fun hasPrintFulfillmentNumber(): kotlin.Boolean {
      return _builder.hasPrintFulfillmentNumber()
    }

    /**
     * <code>bool print_command_number = 18;</code>
     */
     public var printCommandNumber: kotlin.Boolean
      @JvmName("getPrintCommandNumber")
      get() = _builder.getPrintCommandNumber()
      @JvmName("setPrintCommandNumber")
      set(value) {
        _builder.setPrintCommandNumber(value)
      }
    /**
     * <code>bool print_command_number = 18;</code>
     */
    public fun clearPrintCommandNumber() {
      _builder.clearPrintCommandNumber()
    }
    /**
     * <code>bool print_command_number = 18;</code>
     * @return Whether the printCommandNumber field is set.
     */
    public fun hasPrintCommandNumber(): kotlin.Boolean {
      // Setting false counts as set here too; only clearPrintCommandNumber() makes this false
      // again.
      return _builder.hasPrintCommandNumber()
    }

    /**
     * <code>bool print_pickup_token = 19;</code>
     */
     public var printPickupToken: kotlin.Boolean
      @JvmName("getPrintPickupToken")
      get() = _builder.getPrintPickupToken()
      @JvmName("setPrintPickupToken")
      set(value) {
        _builder.setPrintPickupToken(value)
      }
    /**
     * <code>bool print_pickup_token = 19;</code>
     */
    public fun clearPrintPickupToken() {
      _builder.clearPrintPickupToken()
    }
    /**
     * <code>bool print_pickup_token = 19;</code>
     * @return Whether the printPickupToken field is set.
     */
    public fun hasPrintPickupToken(): kotlin.Boolean {
      return _builder.hasPrintPickupToken()
    }

    /**
     * <code>bool print_source = 20;</code>
     */
     public var printSource: kotlin.Boolean
      @JvmName("getPrintSource")
      get() = _builder.getPrintSource()
      @JvmName("setPrintSource")
      set(value) {
        _builder.setPrintSource(value)
      }
    /**
     * <code>bool print_source = 20;</code>
     */
    public fun clearPrintSource() {
      _builder.clearPrintSource()
    }
    /**
     * <code>bool print_source = 20;</code>
     * @return Whether the printSource field is set.
     */
    public fun hasPrintSource(): kotlin.Boolean {
      return _builder.hasPrintSource()
    }

    /**
     * <code>string header_alignment = 21;</code>
     */
     public var headerAlignment: kotlin.String
      @JvmName("getHeaderAlignment")
      get() = _builder.getHeaderAlignment()
      @JvmName("setHeaderAlignment")
      set(value) {
        // Free text: nothing on this path limits it to particular alignment names, and an unset
        // value reads as the empty string.
        _builder.setHeaderAlignment(value)
      }
    /**
     * <code>string header_alignment = 21;</code>
     */
    public fun clearHeaderAlignment() {
      _builder.clearHeaderAlignment()
    }

    /**
     * <code>string font_size = 22;</code>
     */
     public var fontSize: kotlin.String
      @JvmName("getFontSize")
      get() = _builder.getFontSize()
      @JvmName("setFontSize")
      set(value) {
        // Kept as a string rather than a number, so any text is accepted and stored unchanged.
        _builder.setFontSize(value)
      }
    /**
     * <code>string font_size = 22;</code>
     */
    public fun clearFontSize() {
      _builder.clearFontSize()
    }

    /**
     * <code>string header_style = 23;</code>
     */
     public var headerStyle: kotlin.String
      @JvmName("getHeaderStyle")
      get() = _builder.getHeaderStyle()
      @JvmName("setHeaderStyle")
      set(value) {
        // Like headerAlignment, it has no presence tracking; clearHeaderStyle() brings back the
        // empty string.
        _builder.setHeaderStyle(value)
      }
    /**
     * <code>string header_style = 23;</code>
     */
    public fun clearHeaderStyle() {
      _builder.clearHeaderStyle()
    }
  }
}
/**
 * Starts from toBuilder() of this message, so every field the block doesn't touch keeps its value.
 * That includes field 10, whose existing entries are extended by add rather than replaced. The
 * receiver itself is left unchanged and a new message is returned.
 */
public inline fun PrinterConfigProto.copy(block: `it`.solvatia.talritec.core.datastore.PrinterConfigProtoKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.PrinterConfigProto =
  `it`.solvatia.talritec.core.datastore.PrinterConfigProtoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
