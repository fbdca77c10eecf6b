/*
 * Exposes UI layout and display settings as a Flow and delegates every setter, argument unchanged,
 * to UiConfigDataSource. Each setter has an expression body, so it returns whatever the matching
 * data source call returns. The class holds no state, so a change shows up only in later emissions
 * of uiConfig.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.common.os.FontSize
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.datastore.UiConfigDataSource
import it.solvatia.talritec.core.models.DisplayMode
import it.solvatia.talritec.core.models.OrderSort
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.app.UiConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UiConfigRepositoryImpl @Inject constructor(
    private val uiConfigDataSource: UiConfigDataSource
) : UiConfigRepository {

    /**
     * Stored once when the instance is built, so each read returns the same flow object from the
     * data source.
     */
    override val uiConfig: Flow<UiConfig> = uiConfigDataSource.uiConfig

    /**
     * No range check happens here, so zero or negative column counts reach the data source as
     * given.
     */
    override suspend fun setNumberOfColumnsDisplayed(numberOfColumns: Int) =
        uiConfigDataSource.setNumberOfColumnsDisplayed(numberOfColumns)

    override suspend fun setFontSize(fontSize: FontSize) =
        uiConfigDataSource.setFontSize(fontSize)

    override suspend fun setReverseImageStateWithCategory(value: Boolean) =
        uiConfigDataSource.setReverseImageStateWithCategory(value)

    override suspend fun setOrderCardLayout(layout: OrderCardLayout) =
        uiConfigDataSource.setOrderCardLayout(layout)

    override suspend fun setOrderSort(orderSort: OrderSort) =
        uiConfigDataSource.setOrderSort(orderSort)

    override suspend fun setDisplayMode(displayMode: DisplayMode) =
        uiConfigDataSource.setDisplayMode(displayMode)

    override suspend fun setIsAscending(value: Boolean) =
        uiConfigDataSource.setIsAscending(value)

    override suspend fun setGroupOrdersByTargetMode(value: Boolean) =
        uiConfigDataSource.setGroupOrdersByTargetMode(value)

    /**
     * The list is forwarded in the caller's order, without sorting or removing duplicate modes.
     */
    override suspend fun setTargetModeGroupOrder(order: List<TargetMode>) =
        uiConfigDataSource.setTargetModeGroupOrder(order)
}
