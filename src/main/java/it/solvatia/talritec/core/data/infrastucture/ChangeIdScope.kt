/*
 * Carries one fixed change id into a unit-of-work block.
 */
package it.solvatia.talritec.core.data.infrastucture

import it.solvatia.talritec.core.data.sync.SyncUnitOfWorkScope

internal class ChangeIdScope(
    override val changeId: Long
) : SyncUnitOfWorkScope
