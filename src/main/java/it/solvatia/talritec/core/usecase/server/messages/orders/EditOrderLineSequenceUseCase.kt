package it.solvatia.talritec.core.usecase.server.messages.orders
