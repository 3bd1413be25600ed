package unnamed

/** What started an INBOX check: the one-off worker or the periodic alarm. */
enum class ExecutionPhase {
    WORKER,
    ALARM,
}
