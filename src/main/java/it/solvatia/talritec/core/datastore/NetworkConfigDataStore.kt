/*
 * Upper bound for the port ranges checked when stored ports are read.
 */
package it.solvatia.talritec.core.datastore

internal const val MAX_PORT = 65535
