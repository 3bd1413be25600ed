/*
 * Runs a one-argument suspend lambda that refreshes a forum discussion by calling
 * AlertDialogKt.refreshDiscussion with the repository, discussion, forum and both state holders.
 * invoke builds a fresh copy through create and starts it. The started flag splits the first run,
 * which makes the call, from a later resumption, which only takes the delivered result.
 */
package unnamed

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ForumDiscussionContinuation(val repository: CourseList, val discussion: MoodleDiscussion, val forum: MoodleForum, val firstHolder: MutableState3, val secondHolder: MutableState3, completion: Continuation<Any?>?, val kind: Byte) :
    SuspendLambda2(1, completion),
    Function1<Continuation<Any?>, Any?> {
    /**
     * False until the first resumeRaw, so refreshDiscussion is started once per instance and any
     * later resume only consumes its result.
     */
    var started: Boolean = false

    /**
     * Both branches copy the same captured values into a new instance, which differ only in kind.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> ForumDiscussionContinuation(repository, discussion, forum, firstHolder, secondHolder, completion as Continuation<Any?>?, 0)
        else -> ForumDiscussionContinuation(repository, discussion, forum, firstHolder, secondHolder, completion as Continuation<Any?>?, 1)
    }

    /**
     * Each call runs a new instance, so a started flag left by an earlier run is never reused.
     */
    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as ForumDiscussionContinuation).resumeRaw(Unit)

    /**
     * A failed Result is wrapped by ResultUtils.failure so resumeRaw sees success and failure as
     * one raw value.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var out: Any? = unit
        val s = started
        if (s) {
            if ((s)) {
                androidx.glance.appwidget.protobuf.o.u0(result)
            } else {
                Logger3.error("call to 'resume' before 'invoke' with coroutine")
                out = null
            }
        } else {
            androidx.glance.appwidget.protobuf.o.u0(result)
            started = true
            // Passing this as the continuation makes a suspended refreshDiscussion resume through
            // invokeSuspend, where started is already true, and the lambda then yields Unit.
            if (AlertDialogKt.refreshDiscussion(repository, discussion, forum, firstHolder, secondHolder, this) === suspended) {
                out = suspended
            }
        }
        return out
    }
}
