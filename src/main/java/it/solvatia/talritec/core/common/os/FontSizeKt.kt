package it.solvatia.talritec.core.common.os
