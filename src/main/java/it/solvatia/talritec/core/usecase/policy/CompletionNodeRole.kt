package it.solvatia.talritec.core.usecase.policy

/**
 * Role of a node in completion handling.
 */
enum class CompletionNodeRole { SERVER, CLIENT }
