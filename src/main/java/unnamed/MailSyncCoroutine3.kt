/*
 * Prefills a compose screen from an existing message as a resumable state machine, with label
 * recording which suspending step to continue from. Step 1 looks up the message summary, step 2
 * fetches the body, and step 3 converts the body to text on the view model's dispatcher when it
 * has no plain text. The text and envelope are turned into draft content by compose mode and
 * written into uiState together with a snapshot of the prefilled values. Every uiState write is a
 * compareAndSet retry loop. A MailError clears the loading flag and publishes the error, and an
 * auth failure is also reported to the account repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.shared.account.SignIn

class MailSyncCoroutine3(
    private val viewModel: ComposeViewModel,
    private val courseColors: CourseColorManager,
    completion: Continuation<Any?>?
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Holds the body across the step-3 suspension so the resume can read its attachments.
     */
    private var message: MailBody? = null
    private var label: Byte = 0
    /**
     * Captured on first entry so the auth-failure handler still gets it after any number of
     * suspensions.
     */
    private var signIn: SignIn? = null
    /**
     * Stored before fetchBody suspends, because the summary result is gone once the coroutine
     * resumes.
     */
    private var envelope: MailSummary? = null

    /**
     * Builds a new instance with the same view model and colors, and ignores value; each instance
     * starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        completion as Continuation<Any?>
        return MailSyncCoroutine3(viewModel, courseColors, completion)
    }

    /**
     * Starts a fresh instance at label 0, so invoking twice gives two independent runs.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as MailSyncCoroutine3).resumeRaw(Unit)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val vb = viewModel
        val composeMode = vb.composeMode
        val accountRepo = vb.accountRepository
        val userId = vb.userId
        val folder = vb.folder
        val mailRepo = vb.mailRepository
        val uiState = vb.uiState
        var error: MailError? = null

        // Label 0 is the first entry: it marks the screen as loading and clears any earlier error.
        // Labels 1 to 3 are resumes and skip that setup, and any other label reports an illegal
        // state and returns null.
        when (label.toInt()) {
            0 -> {
                androidx.glance.appwidget.protobuf.o.u0(result)
                signIn = accountRepo.currentSignIn()
                // Reads and retries until no other writer changed the state between the read and
                // the compareAndSet.
                while (true) {
                    val current = uiState.value
                    val ob = current as MailListState
                    if (uiState.compareAndSet(current, ob.copy(isLoading = true, error = null))) break
                }
            }
            1, 2, 3 -> Unit
            else -> {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Each label is set before its suspending call, so a resume enters the branch that
        // consumes that call's result instead of repeating it.
        try {
            // Each step runs fresh or resumes from the step stored in label
            var summaryResult = result
            if (label.toInt() == 0) {
                label = 1
                summaryResult = mailRepo.findSummary(folder, userId, this)
                if (summaryResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label.toInt() == 1) {
                androidx.glance.appwidget.protobuf.o.u0(result)
            }

            var bodyResult = result
            if (label.toInt() == 1) {
                val env = summaryResult as MailSummary?
                    ?: throw MailError.Protocol("message is gone", null)
                envelope = env
                label = 2
                bodyResult = mailRepo.fetchBody(folder, userId, this)
                if (bodyResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label.toInt() == 2) {
                androidx.glance.appwidget.protobuf.o.u0(result)
            }

            val body: MailBody
            var textResult: Any?
            if (label.toInt() == 2) {
                body = bodyResult as MailBody
                // When plain text is present it is used directly, and the third suspension never
                // happens.
                textResult = body.plainText
                if (textResult == null) {
                    message = body
                    label = 3
                    textResult = ContextRunner.runIn(vb.dispatcher, MailLambda(body, null, 25), this)
                    if (textResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            } else {
                androidx.glance.appwidget.protobuf.o.u0(result)
                body = message as MailBody
                textResult = result
            }
            val text = textResult as String
            val env = envelope as MailSummary

            val ownAddress = mailRepo.identity().address
            // Ordinals 1 and 2 both build a reply and differ only in the flag passed; 3 forwards;
            // 0 and 4 copy the envelope's recipients, subject and threading headers unchanged.
            val content = when (composeMode.ordinal) {
                1 -> ComposeTemplates.reply(env, text, false, ownAddress, courseColors)
                2 -> ComposeTemplates.reply(env, text, true, ownAddress, courseColors)
                3 -> ComposeTemplates.forward(env, text, courseColors)
                0, 4 -> DraftContent(
                    AddressFormat.format(env.to),
                    AddressFormat.format(env.cc),
                    env.subject,
                    text,
                    env.inReplyTo,
                    env.references
                )
                else -> throw NoWhenBranchMatchedException()
            }

            // Only forward and draft modes carry the original attachments. A part with id 7
            // becomes "orig-7" and is sourced from this folder and user.
            val originalAttachments: List<ComposeAttachment> =
                if (composeMode == ComposeMode.FORWARD || composeMode == ComposeMode.DRAFT) {
                    body.attachments.map { part ->
                        ComposeAttachment(
                            "orig-" + part.id,
                            part.name,
                            part.mimeType,
                            part.size,
                            AttachmentSource(folder, part.id, userId)
                        )
                    }
                } else {
                    emptyList()
                }

            // The threading headers are kept on the view model outside uiState, so they are set
            // once and not inside the retry loop.
            vb.inReplyTo = content.inReplyTo
            vb.references = content.references
            vb.prefilled = true
            while (true) {
                val current = uiState.value
                val ob = current as MailListState
                // Fields the user already edited keep their current value
                val touched = vb.editedFields
                val to = if (touched.to) ob.to
                    else RecipientField().withEntries("", AddressParser.parse(content.to, false))
                val cc = if (touched.cc) ob.cc
                    else RecipientField().withEntries("", AddressParser.parse(content.cc, false))
                val subject = if (touched.subject) ob.subject else content.subject
                val bodyText = if (touched.body) ob.body else content.body
                // The original attachments are appended, so attachments the user already added
                // stay in the list.
                val updated = ob.copy(
                    isLoading = false,
                    to = to,
                    cc = cc,
                    showCcBcc = ob.showCcBcc || cc.entries().isNotEmpty() || ob.bcc.entries().isNotEmpty(),
                    subject = subject,
                    body = bodyText,
                    attachments = ob.attachments + originalAttachments
                )
                // The snapshot is built from the prefilled content, not from the user's kept
                // edits, and always has an empty bcc list.
                val originalTo = RecipientField().withEntries("", AddressParser.parse(content.to, false)).entries()
                val originalCc = RecipientField().withEntries("", AddressParser.parse(content.cc, false)).entries()
                val snapshot = ComposeSnapshot(
                    originalTo,
                    originalCc,
                    emptyList(),
                    content.subject,
                    content.body,
                    originalAttachments.map { it.id }
                )
                // The snapshot is attached in the same compareAndSet, so the state never shows
                // prefilled fields without their matching snapshot.
                if (uiState.compareAndSet(current, updated.copy(original = snapshot))) break
            }
            return Unit
        } catch (mailError: MailError) {
            // Only MailError is turned into UI state here; any other exception propagates out of
            // resumeRaw.
            error = mailError
        }

        // signIn is whatever currentSignIn returned on first entry, which may be null.
        if (error is MailError.AuthFailed) {
            accountRepo.handleAuthFailure(signIn)
        }
        while (true) {
            val current = uiState.value
            val ob = current as MailListState
            if (uiState.compareAndSet(current, ob.copy(isLoading = false, error = error))) break
        }
        return Unit
    }
}
