/*
 * Adds two routes at install time. One serves static classpath resources from the configured
 * package under the OpenAPI URL path. The other is a Swagger UI page that loads its spec file from
 * that same package.
 */
package it.solvatia.talritec.network.server.plugins

import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.http.content.staticResources
import io.ktor.server.plugins.swagger.swaggerUI
import io.ktor.server.routing.routing

val SwaggerPlugin: ApplicationPlugin<SwaggerPluginConfig> = createApplicationPlugin(
    "SwaggerPlugin",
    ::SwaggerPluginConfig
) {
    val config = pluginConfig
    application.routing {
        staticResources(
            config.openApiUrlPath,
            config.openApiResourcePackage
        )
        // The spec location joins package and file name; the defaults give
        // openapi/documentation.yaml.
        swaggerUI(
            config.swaggerUiPath,
            "${config.openApiResourcePackage}/${config.swaggerFileName}"
        )
    }
}
