/*
 * Holds a suspending block and runs it whenever the instance is invoked.
 */
package it.solvatia.talritec.core.data.repository.infrastructure

internal class InTransactionBlock(
    private val block: suspend () -> Any?
) {
    suspend operator fun invoke() = block()
}
