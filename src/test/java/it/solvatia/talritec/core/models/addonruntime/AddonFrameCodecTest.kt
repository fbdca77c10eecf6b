/*
 * Checks the addon control-frame codec in three ways. Output of encodeAddonControlFrame must
 * decode back to the same frame. Frames over ADDON_FRAME_MAX_BYTES, counted in UTF-8 bytes, are
 * refused. Each kind of malformed input maps to its own AddonErrorCode. A refusal comes back as a
 * Rejected result holding an ErrorFrame. That frame carries the request id only when the id could
 * be read and is valid.
 */
package it.solvatia.talritec.core.models.addonruntime

import it.solvatia.talritec.core.models.operatorrouting.AddonInstanceId
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddonFrameCodecTest {
    private val register = RegisterFrame(requestId = "r-1",
        payload = RegisterPayload(OperatorId("Mario R."), AddonInstanceId("tab.01"), listOf("operator-message")))

    /**
     * The cast to Rejected makes any accepted frame fail the test with ClassCastException.
     */
    private fun regError(text: String) = (AddonRegistrationDecoder.decode(text) as RegistrationDecodeResult.Rejected).error

    @Test
    fun goodFramesDecodeToWhatWasEncoded() {
        assertEquals(RegistrationDecodeResult.Accepted(register), AddonRegistrationDecoder.decode(encodeAddonControlFrame(register)))
        assertEquals(HeartbeatDecodeResult.Accepted(HeartbeatFrame()), AddonHeartbeatDecoder.decode(encodeAddonControlFrame(HeartbeatFrame())))
        // A hand-written heartbeat without a requestId is accepted and equals the default
        // HeartbeatFrame.
        assertEquals(HeartbeatDecodeResult.Accepted(HeartbeatFrame()), AddonHeartbeatDecoder.decode("""{"type":"HEARTBEAT","version":1}"""))
    }

    @Test
    fun oversizedFramesAreRejectedByTheirUtf8Size() {
        val good = encodeAddonControlFrame(register)
        // Spaces go in before the closing brace until the length equals the bound. For example,
        // with a bound of 100 and an 80-character frame, 79 characters plus 20 spaces plus "}"
        // make 100. Every character is ASCII, so bytes equal characters.
        val atBound = good.dropLast(1) + " ".repeat(ADDON_FRAME_MAX_BYTES - good.length) + "}"
        assertTrue(atBound.fitsAddonFrameBound())
        assertTrue(AddonRegistrationDecoder.decode(atBound) is RegistrationDecodeResult.Accepted)
        // This has the same character count as atBound, because one fewer space leaves room for
        // "è". But "è" takes two UTF-8 bytes, so the frame is one byte over.
        val multiByte = good.dropLast(1) + " ".repeat(ADDON_FRAME_MAX_BYTES - good.length - 1) + "è}"
        assertEquals(ErrorFrame.of(AddonErrorCode.FRAME_TOO_LARGE, null), regError(multiByte))
        val hb = (AddonHeartbeatDecoder.decode("x".repeat(ADDON_FRAME_MAX_BYTES + 1)) as HeartbeatDecodeResult.Rejected).error
        assertEquals(AddonErrorCode.FRAME_TOO_LARGE, hb.payload.code)
        // A lone high surrogate has no UTF-8 encoding, and the bound check answers false for it.
        assertEquals(false, "\uD800".fitsAddonFrameBound())
    }

    @Test
    fun malformedFramesGetTheMatchingErrorCodeAndKeepAValidRequestId() {
        // Text that fails to parse and a JSON array both give INVALID_FRAME, with no request id.
        assertEquals(ErrorFrame.of(AddonErrorCode.INVALID_FRAME, null), regError("{not json"))
        assertEquals(ErrorFrame.of(AddonErrorCode.INVALID_FRAME, null), regError("[1,2]"))
        // The wrong frame type gives UNEXPECTED_FRAME, and version 2 gives UNSUPPORTED_VERSION.
        // Both keep the readable request id.
        assertEquals(ErrorFrame.of(AddonErrorCode.UNEXPECTED_FRAME, "r-2"), regError("""{"type":"HEARTBEAT","version":1,"requestId":"r-2"}"""))
        assertEquals(ErrorFrame.of(AddonErrorCode.UNSUPPORTED_VERSION, "r-3"), regError("""{"type":"REGISTER","version":2,"requestId":"r-3"}"""))
        val payload = """"payload":{"operatorId":"Mario","addonInstanceId":"tab.01","capabilities":["A B"]}"""
        // A capability containing a space makes the registration invalid, yet the valid request id
        // is echoed.
        assertEquals(ErrorFrame.of(AddonErrorCode.INVALID_REGISTRATION, "r-4"), regError("""{"type":"REGISTER","version":1,"requestId":"r-4",$payload}"""))
        // A request id containing a space is itself invalid, so the error frame carries none.
        assertEquals(ErrorFrame.of(AddonErrorCode.INVALID_REGISTRATION, null), regError("""{"type":"REGISTER","version":1,"requestId":"bad id"}"""))
        // A REGISTER frame without a payload is an invalid registration.
        assertEquals(ErrorFrame.of(AddonErrorCode.INVALID_REGISTRATION, "r-5"), regError("""{"type":"REGISTER","version":1,"requestId":"r-5"}"""))
        // The heartbeat decoder rejects a REGISTER frame as unexpected.
        val hb = (AddonHeartbeatDecoder.decode("""{"type":"REGISTER","version":1}""") as HeartbeatDecodeResult.Rejected).error
        assertEquals(AddonErrorCode.UNEXPECTED_FRAME, hb.payload.code)
    }
}
