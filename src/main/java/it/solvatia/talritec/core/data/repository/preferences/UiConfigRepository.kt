/*
 * Declares display settings as a Flow of UiConfig, changed through suspend setters for display
 * mode, font size, column count, sort direction and key, grouping orders by target mode and the
 * order of those groups, image-state reversal with category, and the order card layout.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.models.DisplayMode
import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.app.UiConfig
import kotlinx.coroutines.flow.Flow

interface UiConfigRepository {
    val uiConfig: Flow<UiConfig>

    suspend fun setDisplayMode(displayMode: DisplayMode)

    suspend fun setFontSize(fontSize: FontSize)

    suspend fun setNumberOfColumnsDisplayed(numberOfColumns: Int)

    suspend fun setIsAscending(value: Boolean)

    suspend fun setOrderSort(orderSort: OrderSort)

    suspend fun setGroupOrdersByTargetMode(value: Boolean)

    /**
     * Takes a List, which keeps the sequence of target modes as given, unlike a Set.
     */
    suspend fun setTargetModeGroupOrder(order: List<TargetMode>)

    suspend fun setReverseImageStateWithCategory(value: Boolean)

    suspend fun setOrderCardLayout(layout: OrderCardLayout)
}
