/*
 * Contract for any type that exposes a version number as a Long.
 */
package it.solvatia.talritec.core.models

interface VersionedAggregate {
    val version: Long
}
