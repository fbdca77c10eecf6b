package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.RecordedStoryEvent
import it.talritec.core.telemetry.StoryType
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.isLogCategoryEnabled
import it.solvatia.talritec.core.models.telemetry.isStartupLoggingEnabled
import it.solvatia.talritec.core.models.telemetry.TelemetryLogCategory

/**
 * Returns true when scope logs for this category are allowed by config.
 *
 * Requires both the category and startup logging to be enabled.
 */
fun canEmitScope(config: TelemetryConfig, category: TelemetryLogCategory, isTestBuild: Boolean): Boolean =
    config.isLogCategoryEnabled(category) && config.isStartupLoggingEnabled(isTestBuild)

/**
 * Returns true when story logs for this category are allowed by config.
 */
fun canEmitStory(config: TelemetryConfig, category: TelemetryLogCategory): Boolean =
    config.isLogCategoryEnabled(category)

/**
 * Enriches a KmEnvironment with the configured environment name.
 * A blank environment name leaves the environment unchanged.
 */
fun enrichEnvironment(config: TelemetryConfig, env: KmEnvironment): KmEnvironment =
    if (config.environmentName.isBlank()) env
    else env.copy(config.environmentName)

/**
 * Extension to get the telemetry category for a story event.
 */
fun RecordedStoryEvent.telemetryCategory(): TelemetryLogCategory =
    when (type) {
        // The when has no else branch, so adding a StoryType fails to compile until it is mapped
        // here; order lifecycle stories go to the business category.
        StoryType.ORDER_LIFECYCLE -> TelemetryLogCategory.BUSINESS
        // Environment lifecycle stories count as system logs, so disabling the system category in
        // config also suppresses them through canEmitStory.
        StoryType.ENVIRONMENT_LIFECYCLE -> TelemetryLogCategory.SYSTEM
    }
