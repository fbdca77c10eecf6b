package it.solvatia.talritec.core.orchestrator.contracts.commands

/**
 * Private, so this marker text is visible only within this file.
 */
private const val MISSING_EXPECTED_STATUS = "MISSING-INFORMATION"
