package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.sharing.ClassTableShareCodeError

/**
 * Takes class-table share codes, decides what to show for them and starts their import.
 * (The friends version of the share manager; the build's ClassTableShareManager is the link import of ClassTableImportSession.kt.)
 */
class FriendShareCodeManager(
    val friendRepository: FriendRepository,
    val currentStudentId: () -> String?,
    val store: ClassTableDispatch,
    val lookupClassTable: suspend (String, List<String>) -> Any?,
    val scope: RealViewModelScope,
    enabled: Boolean,
) {
    var importJob: Job? = null
    var lookupJob: Job? = null

    /** The text and decoded code last taken by [submitShareCode]. */
    var lastCode: String? = null
    var lastShareCode: ClassTableShareCode? = null

    val mutableState = MutableStateFlow(
        ClassTableShareState(null, null, "", false, false, false, false, enabled, false, false)
    )
    val state: StateFlow<ClassTableShareState> = mutableState.asStateFlow()

    /** Cancels running work and clears the pending code, unless the import is already committing. */
    fun dismiss() {
        // Once committing, dismiss does nothing, so an import is not cut off partway through.
        if (!mutableState.value.committing) {
            lookupJob?.cancel()
            lookupJob = null
            importJob?.cancel()
            importJob = null
            mutableState.update {
                it.copy(notice = null, pendingCode = null, importing = false, resolving = false)
            }
        }
    }

    /** Looks up every class table in [code]; returns null if any lookup fails. */
    suspend fun lookupClassTables(code: ClassTableShareCode): Map<String, Any?>? =
        try {
            code.terms.associate { (it as ShareData).term to lookupClassTable(it.term, it.courses) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogHelper.log(e, "Could not look up an imported class table: ", "ClassTableImport")
            null
        }

    fun clearNotice() =
        mutableState.update { it.copy(notice = null) }

    fun confirmImport() {
        val current = mutableState.value
        val code = current.pendingCode ?: return
        val nickname = current.nickname
        // An import needs a pending code and a non-blank nickname, with no import running or
        // finished.
        if (!nickname.isBlank() && !current.importing && !current.imported) {
            startImport(ImportRequest(code, nickname))
        }
    }

    fun importPastedCode(text: String) {
        // Any result other than TAKEN, including BUSY and HOLDING, shows the invalid-code notice.
        if (submitShareCode(text) != LookupState.TAKEN) {
            mutableState.update { it.copy(notice = InvalidCodeNotice, inputVisible = false) }
        }
    }

    fun startImport(request: ImportRequest) {
        val current = mutableState.value
        // This refuses a second import. The importing flag is set before the job launches.
        if (!current.importing && !current.imported) {
            mutableState.update { it.copy(notice = null, importing = true) }
            importJob = scope.launch {
                store.importClassTables(request, lookupClassTables(request.code))
            }
        }
    }

    /** Shows a decoded code: flags the user's own code or a known friend, else asks for a nickname. */
    fun showShareCode(code: ClassTableShareCode) {
        val studentId = code.studentId
        if (studentId != null) {
            // Only the current user's id is uppercased; the code's student id is compared exactly
            // as decoded.
            val ownStudentId = currentStudentId()?.uppercase()
            if (studentId == ownStudentId) {
                mutableState.update { it.copy(notice = OwnCodeNotice) }
                return
            }
            val friend = friendRepository.friendsState.value.friends.firstOrNull { it.studentId == studentId }
            if (friend != null) {
                mutableState.update {
                    it.copy(notice = ExistingFriendNotice(ImportRequest(code, friend.nickname)))
                }
                return
            }
        }
        // An unknown student prefills the nickname with its id, and a code without an id leaves it
        // empty.
        mutableState.update { it.copy(pendingCode = code, nickname = studentId ?: "") }
    }

    /**
     * Offers [text] as a share code. Text that is not a share code is left alone; while busy the
     * code is refused unless it repeats the last taken one.
     */
    fun submitShareCode(text: String): LookupState {
        val idle = mutableState.value.isIdle()
        val result = parseShareCode(text)
        if (result == NotAShareCode) {
            return LookupState.NOT_SHARE_CODE
        }
        if (!idle) {
            // While busy, matching the last taken text or its decoded code gives HOLDING, and
            // anything else gives BUSY. The state is not touched either way.
            return if (text != lastCode && (result !is ValidShareCode || result.code != lastShareCode)) {
                LookupState.BUSY
            } else {
                LookupState.HOLDING
            }
        }
        when (result) {
            InvalidShareCode -> mutableState.update { it.copy(notice = InvalidCodeNotice) }
            UnsupportedShareCode -> mutableState.update { it.copy(notice = UnsupportedCodeNotice) }
            is ValidShareCode -> showShareCode(result.code)
            NotAShareCode -> Unit
        }
        // These are recorded only for taken text. lastShareCode is null unless the text decoded.
        lastCode = text
        lastShareCode = (result as? ValidShareCode)?.code
        mutableState.update { it.copy(inputVisible = false) }
        return LookupState.TAKEN
    }

    companion object {
        /** Decodes [text]; an unknown prefix means the text is not a share code at all. */
        @JvmStatic
        fun parseShareCode(text: String): ShareCodeResult =
            try {
                ValidShareCode(ClassTableShareCode.codec.parseShareUrl(text))
            } catch (e: ClassTableShareCodeError.UnknownPrefix) {
                NotAShareCode
            } catch (e: ClassTableShareCodeError.UnknownVersion) {
                UnsupportedShareCode
            } catch (e: ClassTableShareCodeError.UnknownType) {
                UnsupportedShareCode
            } catch (e: ClassTableShareCodeError) {
                InvalidShareCode
            }
    }
}
