/*
 * Answers the server's demand for attestation by calling the application's attestation with true
 * and suspending until it returns.
 */
package unnamed

import app.veltetor.VelteTorApplication
import kotlin.coroutines.Continuation

/** Kind 4: the server asked for key attestation (HTTP 412), so a new key is attested and registered. */
class ApiCallbackFactory(
    private val app: VelteTorApplication,
    completion: Continuation<Unit>?,
    private val kind: Byte,
) : AttestationHandler {
    override suspend fun handle() {
        app.attestation.attest(true)
    }
}
