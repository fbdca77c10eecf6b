package it.solvatia.talritec.core.datastore

/**
 * Builder-backed DSL for DockUIFilterConfigProto. Properties and list edits act on the wrapped
 * builder directly.
 */
object DockUIFilterConfigProtoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.DockUIFilterConfigProto.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.DockUIFilterConfigProto.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.DockUIFilterConfigProto = _builder.build()

    /**
     * Unlike the other fields here, displayMode tracks presence, so "never chosen" can be told
     * apart from the enum's default constant.
     */
    var displayMode: it.solvatia.talritec.core.datastore.DisplayModeProto
      @JvmName("getDisplayMode")
      get() = _builder.getDisplayMode()
      @JvmName("setDisplayMode")
      set(value) {
        _builder.setDisplayMode(value)
      }
    var displayModeValue: kotlin.Int
      @JvmName("getDisplayModeValue")
      get() = _builder.getDisplayModeValue()
      @JvmName("setDisplayModeValue")
      set(value) {
        _builder.setDisplayModeValue(value)
      }
    /**
     * After this, hasDisplayMode returns false and displayMode reads as the default again.
     */
    fun clearDisplayMode() {
      _builder.clearDisplayMode()
    }
    /**
     * @return Whether the displayMode field is set.
     */
    fun hasDisplayMode(): kotlin.Boolean {
      return _builder.hasDisplayMode()
    }

    /**
     * orderSort and orderSortValue share one field. The Int form keeps numbers the enum does not
     * define.
     */
    var orderSort: it.solvatia.talritec.core.datastore.OrderSortProto
      @JvmName("getOrderSort")
      get() = _builder.getOrderSort()
      @JvmName("setOrderSort")
      set(value) {
        _builder.setOrderSort(value)
      }
    var orderSortValue: kotlin.Int
      @JvmName("getOrderSortValue")
      get() = _builder.getOrderSortValue()
      @JvmName("setOrderSortValue")
      set(value) {
        _builder.setOrderSortValue(value)
      }
    fun clearOrderSort() {
      _builder.clearOrderSort()
    }

    /**
     * No presence tracking: a cleared isAscending and an explicit false read the same.
     */
    var isAscending: kotlin.Boolean
      @JvmName("getIsAscending")
      get() = _builder.getIsAscending()
      @JvmName("setIsAscending")
      set(value) {
        _builder.setIsAscending(value)
      }
    fun clearIsAscending() {
      _builder.clearIsAscending()
    }

    var groupByTargetMode: kotlin.Boolean
      @JvmName("getGroupByTargetMode")
      get() = _builder.getGroupByTargetMode()
      @JvmName("setGroupByTargetMode")
      set(value) {
        _builder.setGroupByTargetMode(value)
      }
    fun clearGroupByTargetMode() {
      _builder.clearGroupByTargetMode()
    }

    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     */
    val targetModeGroupOrder: com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>
      /**
       * Wraps the builder's current list. Changes go only through the extension functions below,
       * not through this view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTargetModeGroupOrderList()
      )
    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     *
     * @param value The targetModeGroupOrder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTargetModeGroupOrder")
    fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>.add(value: it.solvatia.talritec.core.datastore_proto.TargetModeProto) {
      // Appends to the end. The list allows duplicates, and list position is the group order.
      _builder.addTargetModeGroupOrder(value)
    }
    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     *
     * @param value The targetModeGroupOrder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTargetModeGroupOrder")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>.plusAssign(value: it.solvatia.talritec.core.datastore_proto.TargetModeProto) {
      // Lets callers write targetModeGroupOrder += mode.
      add(value)
    }
    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     *
     * @param values The targetModeGroupOrder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTargetModeGroupOrder")
    fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>.addAll(values: kotlin.collections.Iterable<it.solvatia.talritec.core.datastore_proto.TargetModeProto>) {
      // Appends the values in iteration order after the existing entries. An empty iterable
      // changes nothing.
      _builder.addAllTargetModeGroupOrder(values)
    }
    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     *
     * @param values The targetModeGroupOrder to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTargetModeGroupOrder")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>.plusAssign(values: kotlin.collections.Iterable<it.solvatia.talritec.core.datastore_proto.TargetModeProto>) {
      addAll(values)
    }
    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The targetModeGroupOrder to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTargetModeGroupOrder")
    operator fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>.set(index: kotlin.Int, value: it.solvatia.talritec.core.datastore_proto.TargetModeProto) {
      // Replaces an existing entry and never grows the list. The index must be below the current
      // size.
      _builder.setTargetModeGroupOrder(index, value)
    }
    /**
     * <pre>
     * Ordine dei gruppi di targetMode (lista degli enum)
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTargetModeGroupOrder")
    fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, TargetModeGroupOrderProxy>.clear() {
      // Empties the whole list. Readers then see an empty order.
      _builder.clearTargetModeGroupOrder()
    }

    /**
     * Never instantiated. It only serves as a type parameter, so these extensions apply to this
     * field's DslList alone.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class TargetModeGroupOrderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
