package it.solvatia.talritec.core.orchestrator.contracts
