/*
 * Lets Room store an Instant as a Long count of epoch milliseconds, with null kept as null.
 * Precision finer than a millisecond is lost on write.
 */
package it.solvatia.talritec.core.database.util

import androidx.room.TypeConverter
import kotlinx.datetime.Instant

class InstantConverter {
    @TypeConverter
    fun longToInstant(value: Long?): Instant? = value?.let { Instant.fromEpochMilliseconds(it) }

    @TypeConverter
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilliseconds()
}
