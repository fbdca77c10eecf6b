/*
 * Splits pickup cards into orders still being prepared and ready ones.
 */
package it.solvatia.talritec.features.pickup

enum class PickUpCardKind { PREPARING, READY }
