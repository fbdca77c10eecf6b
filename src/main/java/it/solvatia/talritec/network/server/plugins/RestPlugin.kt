/*
 * Ktor application plugin that mounts the REST API. The v1 routes go under the configured path,
 * and v2 to v6 go under fixed /api/vN/ prefixes. Most handlers decode the JSON body, wrap it in a
 * mediator command with a list of destination ids, and answer Accepted or OK. Every version's
 * new-order route follows one path: receiveNewOrder validates the raw lines and decodes the
 * versioned type, the type is converted to NewOrderRequest, and handleNewOrderRequest dispatches
 * it and maps any validation errors to 400. A mediator must be set in RestPluginConfig before
 * install.
 */
package it.solvatia.talritec.network.server.plugins

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import io.ktor.server.routing.routing

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditOrderLineSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetOrderSessionCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetStatisticsCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.ModifyOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageV2Command
import it.solvatia.talritec.core.orchestrator.contracts.commands.StepSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import it.solvatia.talritec.core.usecase.contracts.messages.environment.withClearedPriceVisibility
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesRequest
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesV2Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditOrderLineSequenceRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV2Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV3Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV4Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV5Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.NewOrderV6Request
import it.solvatia.talritec.core.usecase.contracts.messages.orders.StepSequenceRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.toNewOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withClearedLineNotes
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withClearedLinePrices
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withClearedLinePriority
import it.solvatia.talritec.core.usecase.contracts.messages.orders.withoutOperatorIdentity
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusRequest
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsRequest
import it.solvatia.talritec.network.server.ServerInfoProvider
import it.solvatia.talritec.network.server.requests.ValidationCause
import it.solvatia.talritec.network.server.requests.ValidationErrorResponse
import it.solvatia.talritec.network.server.requests.dispatchNewOrder
import it.solvatia.talritec.network.server.requests.validateDecodedOrderLines

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.decodeFromJsonElement

import org.slf4j.LoggerFactory

val RestPlugin: ApplicationPlugin<RestPluginConfig> = createApplicationPlugin("RestPlugin", { RestPluginConfig() }) {
    val config = pluginConfig
    // A missing mediator throws IllegalStateException while the plugin installs, so the fault
    // shows at startup and not on the first request.
    val mediator = config.mediator ?: error("Mediator must be provided in RestPlugin configuration")
    val serverInfoProvider = config.serverInfoProvider

    application.routing {
        // Only the v1 prefix comes from config.path; changing it leaves the /api/v2/ to /api/v6/
        // routes where they are.
        route(config.path) {
            registerV1Routes(mediator, serverInfoProvider)
        }
        route("/api/v2/") {
            registerV2Routes(mediator)
        }
        route("/api/v3/") {
            registerV3Routes(mediator)
        }
        route("/api/v4/") {
            registerV4Routes(mediator)
        }
        route("/api/v5/") {
            registerV5Routes(mediator)
        }
        route("/api/v6/") {
            registerV6Routes(mediator)
        }
    }
}

/**
 * Registration order only groups the routes; each route has its own method and path, so none
 * shadows another.
 */
private fun Route.registerV1Routes(
    mediator: Mediator,
    serverInfoProvider: ServerInfoProvider,
) {
    registerStatusRoute()
    registerServerInfoRoute(serverInfoProvider)
    registerEnvironmentRoute(mediator)
    registerOrderRoutes(mediator)
    registerOperationalRoutes(mediator)
    registerReportingRoutes(mediator)
}

private fun Route.registerStatusRoute() {
    get("status") {
        call.respond(HttpStatusCode.OK, mapOf("status" to "ok"))
    }
}

private fun Route.registerServerInfoRoute(serverInfoProvider: ServerInfoProvider) {
    get("server-info") {
        call.respond(HttpStatusCode.OK, serverInfoProvider.getServerInfo())
    }
}

private fun Route.registerEnvironmentRoute(mediator: Mediator) {
    post("environment") {
        // v1 clears price visibility before dispatch; the v2 environment route below passes the
        // request through unchanged, so the same body acts differently per version.
        val request = call.receive<InitializeEnvironmentRequest>()
            .withClearedPriceVisibility()
        mediator.dispatch(
            InitializeEnvironmentCommand(
                request,
                request.netConfigs.map { it.destinationId }
            )
        )
        call.respond(HttpStatusCode.Accepted)
    }
}

private fun Route.registerOrderRoutes(mediator: Mediator) {
    post("orders") {
        // A null here means receiveNewOrder has already sent an error response, so return@post
        // stops the handler from responding a second time. v1 also strips operator identity, line
        // notes, prices and priority before dispatch.
        val request = receiveNewOrder<NewOrderRequest>(call)
            ?.withoutOperatorIdentity()
            ?.withClearedLineNotes()
            ?.withClearedLinePrices()
            ?.withClearedLinePriority()
            ?: return@post

        call.handleNewOrderRequest(request, mediator)
    }

    patch("orders") {
        val request = call.receive<ModifyOrdersRequest>()
        // Modifications go to the shared defaultDestinations, not to a destination named in the
        // request.
        mediator.dispatch(ModifyOrderCommand(request, defaultDestinations))
        call.respond(HttpStatusCode.Accepted)
    }
}

private fun Route.registerOperationalRoutes(mediator: Mediator) {
    post("orders/step-sequence") {
        val request = call.receive<StepSequenceRequest>()
        mediator.dispatch(StepSequenceCommand(request, defaultDestinations))
        call.respond(HttpStatusCode.Accepted)
    }
}

private fun Route.registerReportingRoutes(mediator: Mediator) {
    post("messages/plain") {
        val request = call.receive<NewPlainMessagesRequest>()
        // Plain messages go only to the single destinationId carried in the request.
        mediator.dispatch(NewPlainMessageCommand(request, listOf(request.destinationId)))
        call.respond(HttpStatusCode.Accepted)
    }

    post("statistics/orders") {
        val request = call.receive<GetOrderStatisticsRequest>()
        val response =
            mediator.dispatchWithResult(GetStatisticsCommand(request, destinationIds = defaultDestinations))
        call.response.status(HttpStatusCode.OK)
        call.respond(response)
    }

    post("sessions/lines/status") {
        val request = call.receive<GetOrderSessionStatusRequest>()
        val response =
            mediator.dispatchWithResult(GetOrderSessionCommand(request, destinationIds = defaultDestinations))
        call.response.status(HttpStatusCode.OK)
        call.respond(response)
    }

    post("orders/edit-sequence") {
        val request = call.receive<EditOrderLineSequenceRequest>()
        mediator.dispatch(
            EditOrderLineSequenceCommand(
                request,
                destinationIds = listOf(request.destinationId)
            )
        )
        // This route answers OK after a fire-and-forget dispatch, while the other dispatch-only
        // routes answer Accepted.
        call.respond(HttpStatusCode.OK)
    }
}

private fun Route.registerV2Routes(mediator: Mediator) {
    post("orders") {
        // v2 and v3 drop line priority after conversion; v4 and later keep it.
        val request = receiveNewOrder<NewOrderV2Request>(call)
            ?.toNewOrderRequest()
            ?.withClearedLinePriority()
            ?: return@post

        call.handleNewOrderRequest(request, mediator)
    }

    // Same as the v1 environment route except that price visibility is not cleared.
    post("environment") {
        val request = call.receive<InitializeEnvironmentRequest>()
        mediator.dispatch(
            InitializeEnvironmentCommand(
                request,
                request.netConfigs.map { it.destinationId }
            )
        )
        call.respond(HttpStatusCode.Accepted)
    }

    post("messages/plain") {
        val request = call.receive<NewPlainMessagesV2Request>()
        mediator.dispatch(NewPlainMessageV2Command(request, listOf(request.destinationId)))
        call.respond(HttpStatusCode.Accepted)
    }
}

private fun Route.registerV3Routes(mediator: Mediator) {
    post("orders") {
        val request = receiveNewOrder<NewOrderV3Request>(call)
            ?.toNewOrderRequest()
            ?.withClearedLinePriority()
            ?: return@post

        call.handleNewOrderRequest(request, mediator)
    }
}

private fun Route.registerV4Routes(mediator: Mediator) {
    post("orders") {
        val request = receiveNewOrder<NewOrderV4Request>(call)
            ?.toNewOrderRequest()
            ?: return@post

        call.handleNewOrderRequest(request, mediator)
    }
}

private fun Route.registerV5Routes(mediator: Mediator) {
    post("orders") {
        val request = receiveNewOrder<NewOrderV5Request>(call)
            ?.toNewOrderRequest()
            ?: return@post

        // From v5 onward, domain errors are requested from dispatchNewOrder, so they can come back
        // in the 400 body.
        call.handleNewOrderRequest(request, mediator, reportDomainErrors = true)
    }
}

private fun Route.registerV6Routes(mediator: Mediator) {
    post("orders") {
        val request = receiveNewOrder<NewOrderV6Request>(call)
            ?.toNewOrderRequest()
            ?: return@post

        // Only v6 wraps handling: any failure is logged with its stack trace and answered with a
        // generic 500 body, so exception details never reach the client.
        try {
            // v6 also passes sanitizeConflict to dispatchNewOrder.
            call.handleNewOrderRequest(request, mediator, reportDomainErrors = true, sanitizeConflict = true)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            LoggerFactory.getLogger("RestPlugin").error("V6 new order failed", error)
            call.respond(HttpStatusCode.InternalServerError, mapOf("error" to "Internal Server Error"))
        }
    }
}

/**
 * Receives the raw new-order payload, validates its lines and decodes it as [T].
 * Validation and decoding failures are answered here; the result is then null.
 */
private suspend inline fun <reified T> receiveNewOrder(call: ApplicationCall): T? {
    // A null payload ends the call here with null, and this function sends no response of its own
    // for that case.
    val payload = call.receiveNewOrderPayload() ?: return null
    // Validation runs on the undecoded JSON, so a bad line is reported with its own
    // ValidationCause. Typed decoding is attempted only after validation passes.
    val cause = validateDecodedOrderLines(payload, kmJson)
    if (cause != null) {
        call.respondNewOrderError(cause)
        return null
    }
    // reified T lets the typed decode run inside the inline function. Any decode exception is
    // reported with one generic "request" cause, with no detail about which field failed.
    return runCatching { kmJson.decodeFromJsonElement<T>(payload) }
        .getOrElse {
            call.respondNewOrderError(ValidationCause("request", "request contains malformed data"))
            null
        }
}

/**
 * Shared final step for every version's new-order route. The two flags go straight to
 * dispatchNewOrder, and both default to false for v1 to v4.
 */
private suspend fun ApplicationCall.handleNewOrderRequest(
    request: NewOrderRequest,
    mediator: Mediator,
    reportDomainErrors: Boolean = false,
    sanitizeConflict: Boolean = false,
) {
    val validationErrors = mediator.dispatchNewOrder(
        params = request,
        reportDomainErrors = reportDomainErrors,
        sanitizeConflict = sanitizeConflict,
    )
    // A non-empty list produces a single 400 carrying all the errors together; an empty list means
    // the order was accepted for dispatch.
    if (validationErrors.isNotEmpty()) {
        respond(
            HttpStatusCode.BadRequest,
            ValidationErrorResponse(
                "Bad Request",
                validationErrors,
            ),
        )
        // Returning here keeps the Accepted response below from being sent after the 400.
        return
    }

    respond(HttpStatusCode.Accepted)
}
