/*
 * Runs one of two jobs as a coroutine body, chosen by which constructor built the instance. The
 * first constructor sets kind to 0 and the course inputs: invoking it filters each code's courses
 * and publishes the non-empty groups to the view model's resultFlow. The second sets kind to 1 and
 * the callbacks: invoking it marks uiState as sending, turns each item into a MailAttachment
 * (downloading remote ones into a temporary cache location), hands the list to onReady, turns
 * failures into an error message, and then cleans up.
 */
package unnamed

import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.data.sharing.ShareUrlParser
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailErrorMapper
import org.landevia.app.tigerduck.shared.Course

/**
 * Coroutine body used in two places: collecting the courses shared under the known
 * table codes, and preparing and handing over outgoing mail attachments.
 */
class CourseShareSync : suspend (CoroutineScope) -> Unit {
    /**
     * 0 comes only from the first constructor, and any other value runs shareAndSync, so each cast
     * in invoke matches the constructor that set it.
     */
    private val kind: Int
    private val owner: Any
    /**
     * These lateinit fields are assigned only by the first constructor, and onReady and onError
     * only by the second, so reading one from the other branch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var codes: List<String>
    private lateinit var ownCode: String
    private lateinit var ownCourses: List<Course>
    private lateinit var onReady: suspend (List<MailAttachment>) -> Unit
    private lateinit var onError: suspend (MailError) -> ErrorMessage

    constructor(
        classTableViewModel: ClassTableViewModel,
        codes: List<String>,
        ownCode: String,
        ownCourses: List<Course>
    ) {
        kind = 0
        owner = classTableViewModel
        this.codes = codes
        this.ownCode = ownCode
        this.ownCourses = ownCourses
    }

    constructor(
        classTableShareCodeHost: ClassTableShareCodeHost,
        onReady: suspend (List<MailAttachment>) -> Unit,
        onError: suspend (MailError) -> ErrorMessage
    ) {
        kind = 1
        owner = classTableShareCodeHost
        this.onReady = onReady
        this.onError = onError
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> collectCourses(owner as ClassTableViewModel)
            else -> shareAndSync(owner as ClassTableShareCodeHost)
        }
    }

    private suspend fun collectCourses(classTableViewModel: ClassTableViewModel) {
        // The sign-in is captured before the cache loads so that a result computed for an older
        // sign-in is not published.
        val ykCurrentSignIn = classTableViewModel.currentSignIn()
        val setLoadSavedSet = classTableViewModel.dataCache.loadSavedSet()
        val arrayList = codes.mapNotNull { str ->
            // Other codes are looked up in the cache; the own code uses the local course list
            val courses = if (str != ownCode) {
                classTableViewModel.dataCache.loadSharedCourses(str)
            } else {
                ownCourses
            }
            // Only the validity check uses the uppercased code; the cache lookup, the saved-set
            // key and SharedCourses keep str as given.
            val upperCase = str.uppercase(Locale.ROOT)
            val linkedList = if (!ShareUrlParser.isValidTableCode(upperCase)) {
                emptyList()
            } else {
                courses.filter { course ->
                    val courseNo = course.courseNo
                    // A course is dropped if the saved set holds its bare number or the key
                    // "str:number", so code "ab" with course "X1" is dropped by either "X1" or
                    // "ab:X1".
                    !setLoadSavedSet.contains(courseNo) && !setLoadSavedSet.contains("$str:$courseNo") &&
                        CourseNumber.pattern.matches(course.courseNo.uppercase(Locale.ROOT))
                }
            }
            // Codes left with no courses return null and are removed by mapNotNull.
            linkedList.takeIf { it.isNotEmpty() }?.let { SharedCourses(str, it) }
        }
        classTableViewModel.resultFlow.value =
            if (classTableViewModel.session.state.isSignedIn.value && ykCurrentSignIn.isCurrent()) {
                arrayList
            } else {
                emptyList()
            }
    }

    private suspend fun shareAndSync(classTableShareCodeHost: ClassTableShareCodeHost) {
        val accountManager = classTableShareCodeHost.accountManager
        val dispatcher = classTableShareCodeHost.dispatcher
        val flow = classTableShareCodeHost.uiState
        val ykCurrentSignIn = accountManager.currentSignIn()
        flow.update { it.copy(isSending = true, errorMessage = null, errorDismissed = false) }
        // A random name gives each call its own path, which every remote download shares;
        // deleteRecursively removes it whether it ended up a file or a directory.
        val file = File(classTableShareCodeHost.cacheDirs.cacheDir(), "outgoing-" + UUID.randomUUID())
        try {
            val arrayList = flow.value.items.map { constantsHolderItem ->
                when (val attachmentRef = constantsHolderItem.ref) {
                    is InlineAttachmentRef -> MailAttachment(
                        constantsHolderItem.folder,
                        constantsHolderItem.uid,
                        constantsHolderItem.partId,
                        attachmentRef.keyProvider
                    )
                    is RemoteAttachmentRef -> withContext(dispatcher) {
                        classTableShareCodeHost.downloadAttachment(file, constantsHolderItem, attachmentRef)
                    }
                }
            }
            // onReady is called inside the try, so its failures are also mapped to an error
            // message.
            onReady(arrayList)
        } catch (e7: CancellationException) {
            // Cancellation is rethrown so that it never reaches the mail error mapping.
            throw e7
        } catch (e8: Exception) {
            val mailError = MailErrorMapper.map(e8)
            if (mailError is MailError.AuthFailed) {
                // Passes the sign-in captured before sending, not whichever account is current
                // now.
                accountManager.signOutIfCurrent(ykCurrentSignIn)
            }
            flow.update { it.copy(errorMessage = onError(mailError), errorDismissed = false) }
        } finally {
            // The temporary file is removed even when the coroutine was cancelled
            withContext(dispatcher + NonCancellable) {
                file.deleteRecursively()
            }
            // Runs on every path, including cancellation, and only after the temporary file has
            // been removed.
            flow.update { it.copy(isSending = false) }
        }
    }
}
