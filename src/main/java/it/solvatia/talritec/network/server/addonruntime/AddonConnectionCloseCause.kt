package it.solvatia.talritec.network.server.addonruntime

/** Motivi per cui il server chiude una connessione add-on. */
internal enum class AddonConnectionCloseCause
{
    // Cause reported when the server closes an add-on connection.
    SESSION_REPLACED,
    SERVER_SHUTDOWN,
    LEASE_EXPIRED
}
