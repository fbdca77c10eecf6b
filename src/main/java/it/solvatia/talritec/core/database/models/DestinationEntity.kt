/*
 * Room row for a destination, keyed by a supplied id rather than a generated one.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "destinations")
data class DestinationEntity(
    @PrimaryKey val id: Int,
    val host: String,
    val port: Int,
    val isCentral: Boolean,
    val description: String
)
