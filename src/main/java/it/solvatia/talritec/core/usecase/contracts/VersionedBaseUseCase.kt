/*
 * Base for use cases whose subclasses run their writes through an injected VersionedWriter.
 */
package it.solvatia.talritec.core.usecase.contracts

import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.data.sync.VersionedWriter

public abstract class VersionedBaseUseCase<P, R>(
    context: UseCaseContext = UseCaseContext(defaultUseCaseConfig),
    versionedWriter: VersionedWriter
) : UseCaseBase<P, R>(context) {
    public val versionedWriter: VersionedWriter = versionedWriter

    /**
     * Runs block with the VersionedWriteScope that versionedWriter.write provides and returns its
     * result.
     */
    protected suspend inline fun <T> versioned(crossinline block: suspend VersionedWriteScope.() -> T): T =
        versionedWriter.write { block() }
}
