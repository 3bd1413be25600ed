/*
 * Groups unrelated suspend helpers: running an action for a view model, removing one message from
 * a cached folder listing, classifying text, animating a scroll, and updating a selection. The
 * helpers share no state; each one works only on the objects passed to it.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.mail.MailRepository

private suspend fun setupMailboxJob(
    viewModel: ClassTableViewModel,
    signIn: SignIn,
    time: Long,
    text: String
) {
    // The finally block releases the request for this time even if execute throws or the coroutine
    // is cancelled.
    try {
        val jobRunner = viewModel.jobRunner
        val action = ActionDispatcher2(text, 26)
        jobRunner.execute(action, signIn)
    } finally {
        viewModel.releaseRequest(time)
    }
}

private suspend fun fetchUnseenMessages(
    repository: MailRepository,
    folder: String,
    onUpdate: Function0<Any?>,
    uid: Long
): Any? {
    val listing = repository.fetchFolderListing(folder)
    // With no listing, nothing is written and the function returns null.
    if (listing == null) {
        return null
    }
    val remaining = listing.items.filter { it.uid != uid }
    // The count drops by one whether or not an item matched, and is clamped at zero: a count of 0
    // gives -1, which is stored as 0.
    val count = listing.count - 1
    val updated = listing.copy(count = if (count < 0) 0 else count, items = remaining)
    return repository.mailStore.update(folder, updated, onUpdate)
}

private suspend fun classifyText(
    classifier: TextClassifier,
    helper: ClassifierHelper,
    sequence: CharSequence,
    time: Long
) {
    helper.classify(sequence, time, classifier)
}

private suspend fun performScrollAnimation(
    controller: ScrollableController,
    time: Long,
    layout: LayoutController,
    scope: xi8
) {
    // The animation runs from 0 up to the value derived from time.
    val target = controller.velocityToFloat(time)
    val block = ContentLambda3(layout, controller, scope, 19)
    SetUtils.animateValue(0.0f, target, block = block)
}

private suspend fun applyTextRange(
    helper: ClassifierHelper,
    sequence: CharSequence,
    time: Long,
    worker: ScheduleWorker
) {
    val state = worker.transform
    val range = helper.findRange(sequence, time)
    // The selection changes only if the worker is not skipped, a range is found, the current text
    // equals the sequence, and both ws9.c checks pass.
    if (!worker.isSkipped && range != null) {
        val newRange = range.a
        if (equalsNullSafe(state.current().text, sequence)
            && ws9.c(state.current().range, time)
            && !ws9.c(newRange, state.current().range)
        ) {
            state.updateSelection(newRange)
        }
    }
}
