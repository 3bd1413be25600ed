package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The settings screen's small actions, by kind: 13 the settings list's search query as it starts
 * (empty); 14 and 15 the manual update check dialog's dismiss and confirm button, which both
 * close the dialog by clearing the check's result.
 */
class qe8(private val checker: UpdateChecker?, private val kind: Byte) : Function0<Any?> {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(): kotlin.Any? {
        if (kind.toInt() == 13) return mutableStateOf("")
        checker!!.clearManualCheckResult()
        return Unit
    }
}
