package it.solvatia.talritec.core.data.sync

import it.solvatia.talritec.core.models.VersionedAggregate

/**
 * Insert/upsert of a [VersionedAggregate]: versions it with [SyncUnitOfWorkScope.changeId] through
 * [withVersion] and delegates to [upsert].
 */
suspend inline fun <A : VersionedAggregate> SyncUnitOfWorkScope.upsertVersioned(
    aggregate: A,
    withVersion: (A, Long) -> A,
    upsert: suspend (A) -> Unit,
) = upsert(withVersion(aggregate, changeId))

/**
 * Batch insert of [VersionedAggregate]s: each one is versioned with [SyncUnitOfWorkScope.changeId]
 * through [withVersion], then the whole list is passed to [insertAll].
 */
suspend inline fun <A : VersionedAggregate> SyncUnitOfWorkScope.insertAllVersioned(
    aggregates: List<A>,
    withVersion: (A, Long) -> A,
    insertAll: suspend (List<A>) -> Unit,
) = insertAll(aggregates.map { withVersion(it, changeId) })
