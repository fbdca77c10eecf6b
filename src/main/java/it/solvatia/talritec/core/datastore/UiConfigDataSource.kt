/*
 * Converts between a DataStore of UiConfigProto and the app's UiConfig model. The uiConfig flow
 * maps each stored snapshot into domain values, falling back to defaults for missing or unknown
 * enum values. Each setter runs a single updateData transaction that starts from the current proto
 * and changes one field, leaving the rest as stored. Setters for the dock filter rebuild the
 * nested dockUIFilter message and reattach it to the outer message.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.DisplayMode
import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.DockUIFilterConfig
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.app.UiConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UiConfigDataSource @Inject constructor(private val uiConfigDataStore: DataStore<UiConfigProto>) {

    /**
     * Emits a fresh UiConfig every time the stored data changes. The conversion runs on every
     * emission, so nothing is cached between reads.
     */
    val uiConfig: Flow<UiConfig> = uiConfigDataStore.data
        .map { uiConfigProto ->
            UiConfig(
                numberOfColumnsDisplayed = uiConfigProto.numberOfColumnsDisplayed,
                fontSize = when (uiConfigProto.fontSize) {
                    // A null font size reads as XS. An unknown stored number arrives as
                    // UNRECOGNIZED and falls to M on the last branch, the same as a stored M.
                    FontSizeProto.XS, null -> FontSize.XS
                    FontSizeProto.S -> FontSize.S
                    FontSizeProto.L -> FontSize.L
                    FontSizeProto.XL -> FontSize.XL
                    FontSizeProto.XXL -> FontSize.XXL
                    FontSizeProto.XXXL -> FontSize.XXXL
                    FontSizeProto.XXXXL -> FontSize.XXXXL
                    FontSizeProto.M, FontSizeProto.UNRECOGNIZED -> FontSize.M
                },
                reverseImageStateWithCategory = uiConfigProto.reverseImageStateWithCategory,
                orderCardLayout = uiConfigProto.orderCardLayoutOrDefault(),
                dockUIFilterConfig = uiConfigProto.dockUIFilter.let { filter ->
                    DockUIFilterConfig(
                        displayModeConfig = uiConfigProto.displayModeOrDefault(),
                        orderSortConfig = when (filter.orderSort) {
                            // Every other value, including BY_ID and UNRECOGNIZED, becomes BY_ID.
                            OrderSortProto.BY_SEQUENCE -> OrderSort.BY_SEQUENCE
                            OrderSortProto.BY_RESOURCE_ID -> OrderSort.BY_RESOURCE_ID
                            else -> OrderSort.BY_ID
                        },
                        isAscending = filter.isAscending,
                        groupByTargetMode = filter.groupByTargetMode,
                        targetModeGroupOrder = filter.targetModeGroupOrderList.mapNotNull { it.toTargetModeOrNull() },
                    )
                },
            )
        }

    /**
     * The value is stored unchecked, so zero or negative column counts are written as given.
     */
    suspend fun setNumberOfColumnsDisplayed(numberOfColumns: Int) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.copy { this.numberOfColumnsDisplayed = numberOfColumns }
        }
    }

    suspend fun setFontSize(value: FontSize) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.copy {
                // This when is exhaustive over the domain enum, so adding a FontSize value forces
                // a new branch here. The read mapping above needs a matching branch too.
                this.fontSize = when (value) {
                    FontSize.XS -> FontSizeProto.XS
                    FontSize.S -> FontSizeProto.S
                    FontSize.M -> FontSizeProto.M
                    FontSize.L -> FontSizeProto.L
                    FontSize.XL -> FontSizeProto.XL
                    FontSize.XXL -> FontSizeProto.XXL
                    FontSize.XXXL -> FontSizeProto.XXXL
                    FontSize.XXXXL -> FontSizeProto.XXXXL
                }
            }
        }
    }

    suspend fun setReverseImageStateWithCategory(value: Boolean) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.copy { this.reverseImageStateWithCategory = value }
        }
    }

    suspend fun setOrderCardLayout(value: OrderCardLayout) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.copy {
                // Each layout maps to its prefixed proto constant. Reading goes through
                // orderCardLayoutOrDefault.
                this.orderCardLayout = when (value) {
                    OrderCardLayout.HORIZONTAL -> OrderCardLayoutProto.ORDER_CARD_LAYOUT_HORIZONTAL
                    OrderCardLayout.VERTICAL -> OrderCardLayoutProto.ORDER_CARD_LAYOUT_VERTICAL
                }
            }
        }
    }

    /**
     * Proto messages are immutable, so the nested filter is copied, changed, built and set back on
     * the outer builder. Without setDockUIFilter the change would be lost. The filter's other
     * fields carry over from the current value.
     */
    suspend fun setIsAscending(value: Boolean) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.toBuilder()
                .setDockUIFilter(
                    uiConfig.dockUIFilter.toBuilder()
                        .setIsAscending(value)
                        .build()
                )
                .build()
        }
    }

    /**
     * Uses the same rebuild-and-reattach pattern as setIsAscending, which keeps the rest of the
     * filter unchanged.
     */
    suspend fun setDisplayMode(value: DisplayMode) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.toBuilder()
                .setDockUIFilter(
                    uiConfig.dockUIFilter.toBuilder()
                        .setDisplayMode(
                            when (value) {
                                DisplayMode.LIST -> DisplayModeProto.LIST
                                DisplayMode.GRID -> DisplayModeProto.GRID
                                DisplayMode.STAGGERED -> DisplayModeProto.STAGGERED
                            }
                        )
                        .build()
                )
                .build()
        }
    }

    /**
     * Writes the explicit BY_ID constant. When read back, any unmatched value also becomes BY_ID.
     */
    suspend fun setOrderSort(value: OrderSort) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.toBuilder()
                .setDockUIFilter(
                    uiConfig.dockUIFilter.toBuilder()
                        .setOrderSort(
                            when (value) {
                                OrderSort.BY_ID -> OrderSortProto.BY_ID
                                OrderSort.BY_SEQUENCE -> OrderSortProto.BY_SEQUENCE
                                OrderSort.BY_RESOURCE_ID -> OrderSortProto.BY_RESOURCE_ID
                            }
                        )
                        .build()
                )
                .build()
        }
    }

    /**
     * Sets only the grouping flag. Any saved group order stays in place, ready for when grouping
     * is turned on again.
     */
    suspend fun setGroupOrdersByTargetMode(value: Boolean) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.toBuilder()
                .setDockUIFilter(
                    uiConfig.dockUIFilter.toBuilder()
                        .setGroupByTargetMode(value)
                        .build()
                )
                .build()
        }
    }

    /**
     * Clearing before adding replaces the stored list instead of appending to it. An empty list
     * leaves the order empty, and duplicates are kept in the order given.
     */
    suspend fun setTargetModeGroupOrder(order: List<TargetMode>) {
        uiConfigDataStore.updateData { uiConfig ->
            uiConfig.toBuilder()
                .setDockUIFilter(
                    uiConfig.dockUIFilter.toBuilder()
                        .clearTargetModeGroupOrder()
                        .addAllTargetModeGroupOrder(order.map { it.toProto() })
                        .build()
                )
                .build()
        }
    }
}
