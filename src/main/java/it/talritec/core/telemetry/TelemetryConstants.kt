/*
 * Centralizes string constants for telemetry: keys of the participant context map, dotted km keys,
 * story keys and fixed values.
 */
package it.talritec.core.telemetry

object TelemetryConstants {
    /**
     * These seven keys build the nested map of toSentryContextData, so renaming one changes the
     * keys readers of that map see.
     */
    const val TENANT_ID = "tenantId"
    const val PARTICIPANTS = "participants"
    const val ID = "id"
    const val NAME = "name"
    /**
     * CLIENTS_KM names a list of client maps in toSentryContextData, while SERVER_KM and
     * DATA_PROVIDER each name one map.
     */
    const val SERVER_KM = "server-km"
    const val DATA_PROVIDER = "data-provider"
    const val CLIENTS_KM = "clients-km"

    const val KM_ENVIRONMENT = "km_environment"
    const val KM_IDENTITY = "km_identity"
    const val KM_ENV_KEY = "km.env_key"
    const val KM_TENANT_ID = "km.tenant_id"
    const val KM_DATA_PROVIDER_ID = "km.data_provider_id"
    const val KM_SERVER_ID = "km.server_id"
    const val KM_CLIENTS_COUNT = "km.clients_count"
    const val KM_CLIENT_ID = "km.client_id"
    const val KM_CLIENT_KEY = "km.client_key"
    const val KM_EVENT = "km.event"
    const val KM_CLIENTS_ACTIVE_COUNT = "km.clients_active_count"
    const val KM_CLIENTS_CONFIGURED_COUNT = "km.clients_configured_count"
    const val KM_REFERENCE_ID = "km.reference_id"
    const val KM_ORDER_ID = "km.order_id"
    const val KM_ORDER_LINE_ID = "km.order_line_id"

    const val KM_STORY_ID = "km.story_id"
    const val KM_STORY_TYPE = "km.story_type"
    const val KM_STORY_STEP = "km.story_step"
    const val KM_STORY_SOURCE = "km.story_source"

    /**
     * These are the StoryType entry names in lowercase, so ENVIRONMENT_LIFECYCLE corresponds to
     * environment_lifecycle.
     */
    const val STORY_TYPE_ENVIRONMENT = "environment_lifecycle"
    const val STORY_TYPE_ORDER = "order_lifecycle"

    const val KM_STARTUP = "startup"
    const val KM_STARTUP_ACTIVE_CLIENTS = "startup_active_clients"
    const val KM_STARTUP_FINGERPRINT = "km-startup"
}
