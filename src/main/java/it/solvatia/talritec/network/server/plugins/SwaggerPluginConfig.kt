/*
 * Mutable settings that SwaggerPlugin reads at install; any default can be overridden.
 */
package it.solvatia.talritec.network.server.plugins

class SwaggerPluginConfig {
    var openApiUrlPath = "/openapi"
    var openApiResourcePackage = "openapi"
    var swaggerUiPath = "swagger"
    var swaggerFileName = "documentation.yaml"
}
