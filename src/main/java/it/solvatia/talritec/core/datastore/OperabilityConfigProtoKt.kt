/*
 * Provides a Kotlin builder scope for OperabilityConfigProto. Dsl wraps one protobuf builder, and
 * each property or clear function reads or writes one field of that builder directly. The
 * top-level operabilityConfigProto and copy functions create a Dsl with _create, run the caller's
 * block on it and finish with _build. Every change made in the block therefore lands in the same
 * builder and becomes an immutable message only at the end. Fields follow proto3 rules, so
 * clearing a field resets it to false, 0 or the enum's zero value.
 */
package it.solvatia.talritec.core.datastore

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object OperabilityConfigProtoKt {
    /**
     * The constructor is private, so a Dsl can only be made through _create, wrapping whichever
     * builder the caller passes in.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: it.solvatia.talritec.core.datastore.OperabilityConfigProto.Builder
    ) {
        public companion object {
            /**
             * PublishedApi lets the public inline builder functions call this internal factory
             * from the caller's code after inlining, and JvmSynthetic hides it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: it.solvatia.talritec.core.datastore.OperabilityConfigProto.Builder): Dsl = Dsl(builder)
        }

        /**
         * Runs once, after the block has finished, and builds the message from whatever the block
         * set on the builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): it.solvatia.talritec.core.datastore.OperabilityConfigProto = _builder.build()

        /**
         * <pre>
         * If true production order counts are included even if the order is not visible
         * </pre>
         *
         * `bool include_production_orders_in_totals = 1;`
         */
        public var includeProductionOrdersInTotals: kotlin.Boolean
            @JvmName("getIncludeProductionOrdersInTotals")
            get() = _builder.getIncludeProductionOrdersInTotals()
            @JvmName("setIncludeProductionOrdersInTotals")
            set(value) {
                // Writes straight to the builder, so reading the property again later in the same
                // block returns the new value.
                _builder.setIncludeProductionOrdersInTotals(value)
            }
        /**
         * <pre>
         * If true production order counts are included even if the order is not visible
         * </pre>
         *
         * `bool include_production_orders_in_totals = 1;`
         */
        public fun clearIncludeProductionOrdersInTotals() {
            // Resets the field to false, which reads the same as never having set it.
            _builder.clearIncludeProductionOrdersInTotals()
        }

        /**
         * `bool disable_sequence = 2;`
         */
        public var disableSequence: kotlin.Boolean
            @JvmName("getDisableSequence")
            get() = _builder.getDisableSequence()
            @JvmName("setDisableSequence")
            set(value) {
                _builder.setDisableSequence(value)
            }
        /**
         * `bool disable_sequence = 2;`
         */
        public fun clearDisableSequence() {
            _builder.clearDisableSequence()
        }

        /**
         * <pre>
         * Functionality mode
         * </pre>
         *
         * `.it.solvatia.talritec.core.datastore.FunctionalityModeProto mode = 3;`
         */
        public var mode: it.solvatia.talritec.core.datastore.FunctionalityModeProto
            /**
             * If the stored number has no matching enum constant, reading gives UNRECOGNIZED
             * instead of failing. Assigning UNRECOGNIZED here makes the protobuf builder throw, so
             * use modeValue to store a raw number.
             */
            @JvmName("getMode")
            get() = _builder.getMode()
            @JvmName("setMode")
            set(value) {
                _builder.setMode(value)
            }
        /**
         * <pre>
         * Functionality mode
         * </pre>
         *
         * `.it.solvatia.talritec.core.datastore.FunctionalityModeProto mode = 3;`
         */
        public var modeValue: kotlin.Int
            @JvmName("getModeValue")
            get() = _builder.getModeValue()
            @JvmName("setModeValue")
            set(value) {
                // Accepts any Int, including numbers the enum does not define; such a number
                // survives storage, and mode then reads back as UNRECOGNIZED.
                _builder.setModeValue(value)
            }
        /**
         * <pre>
         * Functionality mode
         * </pre>
         *
         * `.it.solvatia.talritec.core.datastore.FunctionalityModeProto mode = 3;`
         */
        public fun clearMode() {
            // Resets the field to number 0, so mode reads back as whichever constant has number 0.
            _builder.clearMode()
        }

        /**
         * <pre>
         * Operability configuration
         * </pre>
         *
         * `bool lock_order_changes = 4;`
         */
        public var lockOrderChanges: kotlin.Boolean
            @JvmName("getLockOrderChanges")
            get() = _builder.getLockOrderChanges()
            @JvmName("setLockOrderChanges")
            set(value) {
                _builder.setLockOrderChanges(value)
            }
        /**
         * <pre>
         * Operability configuration
         * </pre>
         *
         * `bool lock_order_changes = 4;`
         */
        public fun clearLockOrderChanges() {
            _builder.clearLockOrderChanges()
        }

        /**
         * `bool lock_messages = 5;`
         */
        public var lockMessages: kotlin.Boolean
            @JvmName("getLockMessages")
            get() = _builder.getLockMessages()
            @JvmName("setLockMessages")
            set(value) {
                _builder.setLockMessages(value)
            }
        /**
         * `bool lock_messages = 5;`
         */
        public fun clearLockMessages() {
            _builder.clearLockMessages()
        }

        /**
         * `bool auto_complete_orders = 6;`
         */
        public var autoCompleteOrders: kotlin.Boolean
            @JvmName("getAutoCompleteOrders")
            get() = _builder.getAutoCompleteOrders()
            @JvmName("setAutoCompleteOrders")
            set(value) {
                _builder.setAutoCompleteOrders(value)
            }
        /**
         * `bool auto_complete_orders = 6;`
         */
        public fun clearAutoCompleteOrders() {
            _builder.clearAutoCompleteOrders()
        }

        /**
         * `int32 order_inactivity_timeout_minutes = 7;`
         */
        public var orderInactivityTimeoutMinutes: kotlin.Int
            /**
             * Any int32 is accepted here, including zero and negative numbers; nothing at this
             * level checks the range.
             */
            @JvmName("getOrderInactivityTimeoutMinutes")
            get() = _builder.getOrderInactivityTimeoutMinutes()
            @JvmName("setOrderInactivityTimeoutMinutes")
            set(value) {
                _builder.setOrderInactivityTimeoutMinutes(value)
            }
        /**
         * `int32 order_inactivity_timeout_minutes = 7;`
         */
        public fun clearOrderInactivityTimeoutMinutes() {
            // Resets the timeout to 0.
            _builder.clearOrderInactivityTimeoutMinutes()
        }

        /**
         * <pre>
         * Delete old data
         * </pre>
         *
         * `bool auto_delete_old_data = 8;`
         */
        public var autoDeleteOldData: kotlin.Boolean
            @JvmName("getAutoDeleteOldData")
            get() = _builder.getAutoDeleteOldData()
            @JvmName("setAutoDeleteOldData")
            set(value) {
                _builder.setAutoDeleteOldData(value)
            }
        /**
         * <pre>
         * Delete old data
         * </pre>
         *
         * `bool auto_delete_old_data = 8;`
         */
        public fun clearAutoDeleteOldData() {
            _builder.clearAutoDeleteOldData()
        }

        /**
         * `bool delete_saved_data = 9;`
         */
        public var deleteSavedData: kotlin.Boolean
            @JvmName("getDeleteSavedData")
            get() = _builder.getDeleteSavedData()
            @JvmName("setDeleteSavedData")
            set(value) {
                _builder.setDeleteSavedData(value)
            }
        /**
         * `bool delete_saved_data = 9;`
         */
        public fun clearDeleteSavedData() {
            _builder.clearDeleteSavedData()
        }

        /**
         * `bool has_sequence_compact = 12;`
         */
        public var hasSequenceCompact: kotlin.Boolean
            @JvmName("getHasSequenceCompact")
            get() = _builder.getHasSequenceCompact()
            @JvmName("setHasSequenceCompact")
            set(value) {
                _builder.setHasSequenceCompact(value)
            }
        /**
         * `bool has_sequence_compact = 12;`
         */
        public fun clearHasSequenceCompact() {
            // As with every clear here, the field goes back to its default and is then left out
            // when the message is serialized.
            _builder.clearHasSequenceCompact()
        }
    }
}
