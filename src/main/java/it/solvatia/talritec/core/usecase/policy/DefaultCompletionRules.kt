/*
 * Supplies completion rules that use every CompletionRules default unchanged.
 */
package it.solvatia.talritec.core.usecase.policy

object DefaultCompletionRules : CompletionRules
