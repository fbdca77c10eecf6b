package it.solvatia.talritec.core.models.addonruntime

/** Esito della decodifica di una registrazione. */
sealed interface RegistrationDecodeResult {
    /** Registrazione accettata. */
    data class Accepted(val frame: RegisterFrame): RegistrationDecodeResult
    /** Registrazione respinta. */
    data class Rejected(val error: ErrorFrame): RegistrationDecodeResult
}
