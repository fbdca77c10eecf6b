/*
 * Defines a private log tag that only this file can use.
 */
package it.solvatia.talritec.core.usecase.policy

private const val TAG = "KM.Completions"
