/*
 * Room row for the operators table, keyed by the operator's string id.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "operators")
data class OperatorEntity(
    @PrimaryKey
    val operatorId: String,
    val operatorName: String,
    val active: Boolean
)
