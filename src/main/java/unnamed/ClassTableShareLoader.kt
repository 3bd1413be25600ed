package unnamed

import org.landevia.app.tigerduck.data.sharing.ClassTableShareCodeError
import org.landevia.app.tigerduck.network.ApiClient

/**
 * Opens a class-table link (ActionController's loader, run by ClassTableLinkLoad): the link is
 * decoded here on the device, and a [ClassTableShareManager] is made for it, which looks up the
 * shared courses. Returns null when the load is no longer current.
 */
object ClassTableShareLoader {
    suspend fun load(
        client: ApiClient,
        currentStudentId: () -> Any?,
        importedTables: () -> Any?,
        link: String,
        isCurrent: () -> Any?,
    ): ClassTableShareManager? {
        val (code, error) = decode(link, currentStudentId)
        if (isCurrent() != true) {
            return null
        }
        val manager = ClassTableShareManager(client, importedTables, ActionUiState(link, code, null, error, false, false, false), currentStudentId)
        if (code != null && error == null) {
            manager.lookUpCourses()
        }
        return manager
    }

    /**
     * The share code a link holds, decoded here on the device, or the error the import prompt
     * shows for it (the signed-in student's own code is refused).
     */
    fun decode(link: String, currentStudentId: () -> Any?): Pair<ClassTableShareCode?, ImportError?> {
        var error: ImportError? = null
        val code: ClassTableShareCode? = try {
            ClassTableShareCode.codec.parseShareUrl(link)
        } catch (e: ClassTableShareCodeError) {
            error = errorOf(e)
            null
        }
        if (code != null) {
            // Only the signed-in student's id is uppercased; the code's id is compared as decoded.
            val ownStudentId = (currentStudentId() as String?)?.uppercase()
            if (code.studentId != null && code.studentId == ownStudentId) {
                error = ImportError.OwnShareCode.INSTANCE
            }
        }
        return code to error
    }

    /** A link of another kind holds no code; a newer format asks for an app update; anything else is broken. */
    private fun errorOf(e: ClassTableShareCodeError): ImportError = when (e) {
        is ClassTableShareCodeError.UnknownPrefix -> ImportError.NoShareCode.INSTANCE
        is ClassTableShareCodeError.UnknownVersion -> ImportError.OutdatedShareCode.INSTANCE
        else -> ImportError.InvalidShareCode.INSTANCE
    }
}
