package unnamed

/**
 * The settings screen's manual update check dialog actions, by kind: 14 its dismiss and 15 its
 * confirm button, which both close the dialog by clearing the check's result.
 */
class qe8(private val checker: UpdateChecker, private val kind: Byte) : jz3 {
    override fun invoke(): kotlin.Any? {
        checker.clearManualCheckResult()
        return Unit
    }
}
