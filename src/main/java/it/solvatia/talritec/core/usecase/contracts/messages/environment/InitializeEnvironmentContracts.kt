/*
 * Returns a copy of the request in which every category configuration of every net config has
 * price visibility switched off.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.environment

private const val DEFAULT_SERVER_PORT = 8090

fun InitializeEnvironmentRequest.withClearedPriceVisibility(): InitializeEnvironmentRequest {
    // Each level is rebuilt with copy and map, so the receiver's lists stay unmodified.
    return copy(
        netConfigs = netConfigs.map { config ->
            config.copy(
                categoryConfiguration = config.categoryConfiguration.map { configuration ->
                    configuration.copy(isPriceVisible = false)
                },
            )
        },
    )
}
