/*
 * Sends a reference number to the MCQ display only when MCQ is enabled. Each send reads the
 * current config once, then posts JSON through a client that is created lazily.
 */
package it.solvatia.talritec.mcq

import dagger.Lazy
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.di.kmJson
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Posts the number as a [McqSendNumberPayload] JSON to the MCQ display at McqConfig.serverAddress
 * (HTTP, port 80); nothing is sent while MCQ is disabled. kmJson writes action and type even at
 * their default values.
 */
class McqSenderImpl @Inject constructor(
    private val mcqConfigRepository: McqConfigRepository,
    private val httpClient: Lazy<HttpClient>,
) : McqSender {
    override suspend fun send(referenceId: Int) {
        // first() takes the stored config at call time, so a changed address or switch applies
        // from the next send on.
        val config = mcqConfigRepository.mcqConfig.first()
        if (!config.isEnabled) return
        // Lazy.get runs only after the enabled check, so this class never creates the client while
        // MCQ is off. trim drops stray spaces around the stored address.
        httpClient.get().post("http://${config.serverAddress.trim()}/") {
            contentType(ContentType.Application.Json)
            setBody(kmJson.encodeToString(McqSendNumberPayload(referenceId = referenceId)))
        }
    }
}
