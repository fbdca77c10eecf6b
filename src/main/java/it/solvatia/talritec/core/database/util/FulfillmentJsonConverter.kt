/*
 * Lets Room keep a FulfillmentParams value in one JSON text column and read it back. A null value
 * stays null in both directions.
 */
package it.solvatia.talritec.core.database.util

import androidx.room.TypeConverter
import it.solvatia.talritec.core.models.FulfillmentParams
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FulfillmentJsonConverter {
    /**
     * encodeDefaults writes fields that still hold their defaults, so the stored text has every
     * field. ignoreUnknownKeys lets text with extra keys still decode.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    @TypeConverter
    fun fromFulfillment(value: FulfillmentParams?): String? {
        return value?.let { json.encodeToString(it) }
    }

    @TypeConverter
    fun toFulfillment(value: String?): FulfillmentParams? {
        return value?.let { json.decodeFromString<FulfillmentParams?>(it) }
    }
}
