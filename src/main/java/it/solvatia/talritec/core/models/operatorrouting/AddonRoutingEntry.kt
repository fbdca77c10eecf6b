/*
 * Pairs an add-on instance id with its eligibility flag and a presence state that may be null.
 */
package it.solvatia.talritec.core.models.operatorrouting

data class AddonRoutingEntry(

    val addonInstanceId: AddonInstanceId,
    val isEligible: Boolean,
    val presenceState: PresenceState?
)
