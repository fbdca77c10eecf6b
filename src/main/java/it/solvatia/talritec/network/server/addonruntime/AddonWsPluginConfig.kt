/*
 * Mutable plugin settings, where registry and gateway start null and timings start at defaults.
 */
package it.solvatia.talritec.network.server.addonruntime

import it.solvatia.talritec.core.utils.KmLog

class AddonWsPluginConfig {
    var kmLog: KmLog? = null

    internal var registry: AddonRegistry? = null

    internal var timings: AddonRuntimeTimings = AddonRuntimeTimings()

    var gateway: AddonOperatorMessageGateway? = null
}
