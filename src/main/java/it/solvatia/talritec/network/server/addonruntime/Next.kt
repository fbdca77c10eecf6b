/*
 * Three outcome values: SERVE, STOP or EXPIRE.
 */
package it.solvatia.talritec.network.server.addonruntime

internal enum class Next { SERVE, STOP, EXPIRE }
