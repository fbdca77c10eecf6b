/*
 * Supplies the shared configuration locally, with no remote call: each get builds a SharedConfig
 * from no-argument status, UI and operability parts.
 */
package it.solvatia.talritec.network.client

import it.solvatia.talritec.core.models.app.SharedConfig
import it.solvatia.talritec.core.models.app.SharedOperabilityConfig
import it.solvatia.talritec.core.models.app.SharedStatusConfig
import it.solvatia.talritec.core.models.app.SharedUiConfig
import it.solvatia.talritec.core.usecase.contracts.RemoteDataSource

class SharedConfigRemoteDataSource : RemoteDataSource<Unit, SharedConfig> {

    /**
     * The Unit parameter is ignored, and every call returns a separate instance.
     */
    override suspend fun get(params: Unit): SharedConfig {
        // Returns a configuration built entirely from default values
        return SharedConfig(
            statusConfig = SharedStatusConfig(),
            uiConfig = SharedUiConfig(),
            operabilityConfig = SharedOperabilityConfig(),
        )
    }
}
