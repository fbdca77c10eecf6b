/*
 * Holds the operator, addon instance and capabilities of a REGISTER frame, checking each when
 * constructed, decoding included.
 */
package it.solvatia.talritec.core.models.addonruntime

import it.solvatia.talritec.core.models.operatorrouting.AddonInstanceId
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.serialization.Serializable

@Serializable
data class RegisterPayload(
    val operatorId: OperatorId,
    val addonInstanceId: AddonInstanceId,
    val capabilities: List<String>,
) {

    /**
     * Checks run in order, so a value that fails more than one reports only the first failing
     * field's IllegalArgumentException message.
     */
    init {
        require(isValidRegisterOperatorId(operatorId.value)) { "Invalid operatorId" }
        require(isValidAddonInstanceId(addonInstanceId.value)) { "Invalid addonInstanceId" }
        require(isValidCapabilityList(capabilities)) { "Invalid capabilities" }
    }
}
