package unnamed

/**
 * The outcome of one sync run: the data went up or down ([SYNCED]), there was nothing to do or
 * the sign-in changed meanwhile ([SKIPPED]), or it failed ([FAILED]). The sync code names it
 * SyncResult (a name the decompiled code also gives to other classes), through an import alias.
 */
enum class SyncOutcome {
    SYNCED,
    SKIPPED,
    FAILED,
}
