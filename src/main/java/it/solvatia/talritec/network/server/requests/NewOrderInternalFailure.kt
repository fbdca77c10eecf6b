package it.solvatia.talritec.network.server.requests

/** Unexpected failure while handling a new order, reported as "Internal Server Error". */
class NewOrderInternalFailure(
    cause: Throwable? = null,
) : RuntimeException("Internal Server Error", cause)
