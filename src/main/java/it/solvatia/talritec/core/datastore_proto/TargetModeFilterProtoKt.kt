/*
 * Kotlin DSL for building a protobuf message that holds a repeated list of filter entries. A Dsl
 * wraps one mutable message builder: it is created around that builder, the caller's block changes
 * it through the filters list and its extension operators, and the message is built at the end.
 * Every change goes straight to the wrapped builder; the Dsl stores nothing of its own.
 */
package it.solvatia.talritec.core.datastore_proto

/**
 * DSL builder for [TargetModeFilterProto].
 */
public object TargetModeFilterProtoKt {
  /**
   * Because the constructor is private, instances come only from _create, so each Dsl is tied to
   * one builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the builder holds at this moment; if no filters were added, the result
     * has an empty list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto = _builder.build()

     /**
      * Each read wraps the builder's current list in a new DslList, so it reflects earlier add or
      * clear calls. Changes are made through the extension functions below.
      */
     public val filters: com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFiltersList()
      )
    /**
     * @param value The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
     public fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>.add(value: it.solvatia.talritec.core.datastore_proto.TargetModeProto) {
      _builder.addFilters(value)
    }
    /**
     * @param value The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFilters")
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    inline operator fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>.plusAssign(value: it.solvatia.talritec.core.datastore_proto.TargetModeProto) {
      // Lets callers write filters += entry, which forwards to add and appends the entry at the
      // end.
      add(value)
    }
    /**
     * @param values The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
     public fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>.addAll(values: kotlin.collections.Iterable<it.solvatia.talritec.core.datastore_proto.TargetModeProto>) {
      _builder.addAllFilters(values)
    }
    /**
     * @param values The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFilters")
    inline operator fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>.plusAssign(values: kotlin.collections.Iterable<it.solvatia.talritec.core.datastore_proto.TargetModeProto>) {
      // For a collection, filters += listOf(a, b) appends a and then b after the existing entries.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The filters to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
     public operator fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>.set(index: kotlin.Int, value: it.solvatia.talritec.core.datastore_proto.TargetModeProto) {
      // Replaces an existing entry in place; this does not grow the list.
      _builder.setFilters(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public fun com.google.protobuf.kotlin.DslList<it.solvatia.talritec.core.datastore_proto.TargetModeProto, FiltersProxy>.clear() {
      // Removes every entry, so later adds start from an empty list.
      _builder.clearFilters()
    }

    /**
     * Never instantiated; it only tags the list type so these extensions apply to this field.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class FiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
