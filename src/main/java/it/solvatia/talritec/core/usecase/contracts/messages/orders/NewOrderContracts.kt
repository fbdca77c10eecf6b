/*
 * Converts versioned new-order requests into one NewOrderRequest by copying their fields and then
 * chaining copy-based transforms. Versions 2 to 5 drop the operator id and normalize blank line
 * notes, and version 2 also blanks every line price. Only versions 5 and 6 pass their context
 * through. Version 6 keeps the operator id after checking it.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

fun NewOrderV2Request.toNewOrderRequest(): NewOrderRequest =
	NewOrderRequest(
		order = order,
		orderLines = orderLines,
		fulfillment = fulfillment
	).withoutOperatorIdentity()
		.withNormalizedLineNotes()
		.withClearedLinePrices()

fun NewOrderRequest.withoutOperatorIdentity(): NewOrderRequest =
	copy(
		order = order.copy(
			operatorId = null
		)
	)

/**
 * Unlike the normalizer below, this empties every note, including non-blank ones.
 */
fun NewOrderRequest.withClearedLineNotes(): NewOrderRequest =
	copy(
		orderLines = orderLines.map { line ->
			line.copy(lineNote = "")
		}
	)

// Blank line notes are replaced with an empty string; other notes are kept.
fun NewOrderRequest.withNormalizedLineNotes(): NewOrderRequest =
	copy(
		orderLines = orderLines.map { line ->
			if (line.lineNote.isBlank()) {
				// Whitespace-only notes count as blank, so "  " becomes "".
				line.copy(lineNote = "")
			} else {
				line
			}
		}
	)

fun NewOrderRequest.withClearedLinePrices(): NewOrderRequest =
	copy(
		orderLines = orderLines.map { line ->
			line.copy(price = "")
		}
	)

fun NewOrderRequest.withClearedLinePriority(): NewOrderRequest =
	copy(
		orderLines = orderLines.map { line ->
			line.copy(isPriority = false)
		}
	)

fun NewOrderV3Request.toNewOrderRequest(): NewOrderRequest =
	NewOrderRequest(
		order = order,
		orderLines = orderLines,
		fulfillment = fulfillment
	).withoutOperatorIdentity()
		.withNormalizedLineNotes()

fun NewOrderV4Request.toNewOrderRequest(): NewOrderRequest =
	NewOrderRequest(
		order = order,
		orderLines = orderLines,
		fulfillment = fulfillment
	).withoutOperatorIdentity()
		.withNormalizedLineNotes()

fun NewOrderV5Request.toNewOrderRequest(): NewOrderRequest =
	NewOrderRequest(
		order = order,
		orderLines = orderLines,
		fulfillment = fulfillment,
		context = context
	).withoutOperatorIdentity()
		.withNormalizedLineNotes()

fun NewOrderV6Request.toNewOrderRequest(): NewOrderRequest {
	// The check runs before the request is built, and this version keeps the operator id it
	// checks.
	RequiredOperatorOrderSerializer.requireOperatorId(order.operatorId)
	return NewOrderRequest(
		order = order,
		orderLines = orderLines,
		fulfillment = fulfillment,
		context = context
	).withNormalizedLineNotes()
}
