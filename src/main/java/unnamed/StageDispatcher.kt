/*
 * Converts each incoming value before passing it to delegate, with stage picking the conversion.
 * Stage 0 unwraps an Outcome: a Failure rethrows its error, a Success forwards its value, and the
 * other states are reported through CoroutineLog without forwarding anything. Every other stage
 * treats the input as a PlanType and forwards a flag, a terms URL or contact info.
 */
package unnamed

class StageDispatcher(
    private val delegate: StageHandler,
    private val stage: Byte,
) : StageHandler {
    override suspend fun emit(incoming: Any?) {
        if (stage.toInt() == 0) {
            val outcome = incoming as Outcome
            return when {
                outcome is Failure -> throw outcome.error
                outcome is Success -> {
                    delegate.emit(outcome.value)
                    Unit
                }
                // These states should never reach this point, so they are reported.
                outcome is Uninitialized || outcome is Finalized || outcome is Pending -> {
                    CoroutineLog.fail(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    Unit
                }
                else -> {
                    CoroutineLog.unreachable()
                    Unit
                }
            }
        }

        // Other stages forward a value derived from the loaded config.
        val response = incoming as PlanType
        val extracted = when (stage.toInt()) {
            // Comparing with true gives false when features is null, the key is missing or the
            // value is not true.
            1 -> response.features?.get("sbp_enabled") == true
            // A missing or blank terms URL falls back to the built-in address.
            2 -> response.contactInfo?.termsUrl?.takeUnless(StringUtils::isBlank) ?: "https://app.example/terms.html"
            else -> ContactInfoDefaults.withDefaults(response.contactInfo ?: ContactInfoDefaults.DEFAULTS)
        }
        delegate.emit(extracted)
        return Unit
    }
}
