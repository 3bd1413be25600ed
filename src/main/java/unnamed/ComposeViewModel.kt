package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLDecoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.mail.toMailError
import java.io.ByteArrayOutputStream
import java.io.File

class ComposeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mailRepository: MailFetchDefaults,
    private val accountRepository: AccountManager,
    private val contactRepository: MailFileStore,
    private val attachmentRepository: AttachmentRepository,
    private val signatureRepository: MailSignatureStore,
    private val dispatcher: CoroutineDispatcher,
    private val clock: HeldSendStore,
) : ViewModel() {
    /**
     * The constructor the activity's injecting view-model factory picks: the mail services from
     * the app component, attachment copies under the app's cache, IO work on Dispatchers.IO.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
        mailRepository: MailRepository,
        fileStore: MailFileStore,
        heldSends: HeldSendStore,
        context: Context,
    ) : this(
        savedStateHandle,
        mailRepository,
        mailRepository.session,
        fileStore,
        AttachmentRepository(context, File(context.cacheDir, "mail_attachments")),
        MailSignatureStore(),
        Dispatchers.IO,
        heldSends,
    )

    /**
     * valueOf throws on a missing or unknown name, and either case falls back to NEW.
     */
    private val composeMode: HttpMethod =
        runCatching { HttpMethod.valueOf(savedStateHandle.get<String>("mode") ?: "") }
            .getOrDefault(HttpMethod.NEW)
    private val folder: String = savedStateHandle["folder"] ?: ""
    private val uid: Long = savedStateHandle["uid"] ?: -1L

    // A held id is only used the first time the composer opens, not when its saved
    // state is restored later.
    private val heldDraftId: String?

    init {
        // The flag is written right after it is read, so only the first construction for this
        // saved state sees it missing.
        val isScreenRotation = savedStateHandle.contains("composerOpened")
        savedStateHandle["composerOpened"] = true
        heldDraftId = savedStateHandle.get<String>("held")
            ?.takeIf { it.isNotBlank() && !isScreenRotation }
    }

    // Message the composer refers to; none without a uid or when editing a draft.
    private val draftSource: ObserverBlock =
        if (uid >= 0 && composeMode != HttpMethod.DRAFT)
            MessageRef(folder, uid)
        else
            NoDraftSource

    /**
     * Only NEW mode takes a mailto link, and the scheme is matched without regard to case.
     */
    private val mailtoDraft: MailtoDraft? = savedStateHandle.get<String>("mailto")
        ?.takeIf { composeMode == HttpMethod.NEW }
        ?.takeIf { it.startsWith("mailto:", ignoreCase = true) }
        ?.let { link ->
            val remainder = link.substring("mailto:".length)
            // Everything after the first '?' is the query, and a link with no '?' yields no
            // fields. For example, "mailto:a@x?subject=Hi&cc=b@y" gives address "a@x" and fields
            // subject=Hi and cc=b@y.
            val fields = remainder.substringAfter('?', "")
                .split('&')
                .filter { it.isNotEmpty() }
                .map { pair ->
                    val name = pair.substringBefore('=', pair).lowercase()
                    // A pair without '=' keeps the whole pair as its name and gets an empty value.
                    // Names are lowercased so "Subject" matches "subject".
                    val value = pair.substringAfter('=', "")
                    // Literal '+' stays a plus sign instead of becoming a space.
                    name to runCatching { URLDecoder.decode(value.replace("+", "%2B"), "UTF-8") }.getOrDefault(value)
                }
            val address = remainder.substringBefore('?', remainder)
            // A malformed escape makes decode throw, and the raw text is kept instead.
            val decodedAddress = runCatching { URLDecoder.decode(address.replace("+", "%2B"), "UTF-8") }
                .getOrDefault(address)
            // The address before '?' comes first, followed by every "to" field in link order.
            val to = joinAddresses(decodedAddress, *mailtoValues("to", fields).toTypedArray())
            val cc = joinAddresses(*mailtoValues("cc", fields).toTypedArray())
            // Only the first subject is used. CRLF becomes one space and any remaining control
            // character becomes a space, which keeps the subject on one line.
            val subject = (mailtoValues("subject", fields).firstOrNull() ?: "")
                .replace("\r\n", " ")
                .map { if (Character.isISOControl(it)) ' ' else it }
                .joinToString("")
            // Only the first body is used, and it keeps its line breaks with CRLF normalised to
            // LF.
            val body = (mailtoValues("body", fields).firstOrNull() ?: "").replace("\r\n", "\n")
            MailtoDraft(to, cc, subject, body)
        }

    private val _uiState: MutableStateFlow<ListenerUpdate>
    val uiState: StateFlow<ListenerUpdate>

    private var consecutiveFailures = 0

    init {
        val to = savedStateHandle.get<String>("to") ?: ""
        // A "to" argument prefills recipients only in NEW mode, and the same list is stored in the
        // comparison snapshot.
        val initialState = if (composeMode == HttpMethod.NEW && to.isNotBlank()) {
            val recipients = RecipientField().withTokens("", AddressParser.splitAddressTokens(to, false))
            ListenerUpdate(
                to = recipients,
                comparison = RecipientSummary(to = recipients.getNonEmptyTexts()),
            )
        } else {
            ListenerUpdate()
        }
        _uiState = MutableStateFlow(initialState)
        uiState = _uiState.asStateFlow()

        // UNDISPATCHED runs the collector on the calling thread up to its first suspension, so a
        // signature available right away can land before init returns.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            signatureRepository.signature.collect { signature ->
                _uiState.update { it.copy(signature = signature) }
            }
        }
        val failuresAtStart = consecutiveFailures
        viewModelScope.launch {
            accountRepository.interactionRevision.first { it >= failuresAtStart }
        }
    }

    val changeFlags = ToggleFlags()

    private var hasChanges = false
    private var draftJob: CompletableDeferred<Boolean>? = null

    /**
     * Written from coroutines and read in onCleared, so writes must be visible across threads.
     */
    @Volatile
    private var pendingDraft: String? = null
    // The threading headers the mail goes out with (In-Reply-To and References), from the message
    // replied to or the draft.
    private var draftSubject: String? = null
    private var draftBody: String? = null

    private var isSending = false

    private fun canSend(state: ListenerUpdate): Boolean {
        // Only FileKeySource attachments count as uploaded and only OriginalPartRef ones as
        // original parts. Other sources take no part in the send check.
        val uploadedAttachments = state.attachments
            .filter { it.source is FileKeySource }
            .map { it.size }
        val originalParts = state.attachments
            .filter { it.source is OriginalPartRef }
            .map { it.size }
        return EmailAddressUtils.fitsWithinLimit(state.body, uploadedAttachments, originalParts)
    }

    private sealed interface DraftResult {
        data object Empty : DraftResult
        data object NotReady : DraftResult
        data class InvalidRecipients(
            val invalid: List<String>,
        ) : DraftResult
    }

    /**
     * Returns null when the draft can be sent. Invalid addresses are reported first, even when
     * valid ones exist. Empty means no valid address in any of the three fields.
     */
    private fun validateDraft(state: ListenerUpdate): DraftResult? {
        val to = EmailAddressUtils.splitAddresses(state.to.getNonEmptyTexts())
        val cc = EmailAddressUtils.splitAddresses(state.cc.getNonEmptyTexts())
        val bcc = EmailAddressUtils.splitAddresses(state.bcc.getNonEmptyTexts())
        val invalid = to.invalid + cc.invalid + bcc.invalid
        return when {
            invalid.isNotEmpty() -> DraftResult.InvalidRecipients(invalid)
            to.valid.isEmpty() && cc.valid.isEmpty() && bcc.valid.isEmpty() -> DraftResult.Empty
            !canSend(state) -> DraftResult.NotReady
            else -> null
        }
    }

    /** Adds the given attachments, skipping any whose key is already attached. */
    fun addAttachments(items: List<AttachmentItem>) {
        _uiState.update { s ->
            val fresh = items.filter { item -> s.attachments.none { it.key == item.key } }
            s.copy(attachments = s.attachments + fresh, sendError = null, sendSucceeded = false)
        }
    }

    fun uploadAttachments(uris: List<Uri>) {
        if (uris.isEmpty()) return
        // The counter goes up before launch and down in finally, so it returns to its prior value
        // on failure or cancellation. An empty list never touches it.
        _uiState.update { it.copy(uploadingCount = it.uploadingCount + 1) }
        viewModelScope.launch {
            try {
                addAttachments(attachmentRepository.upload(uris))
            } finally {
                _uiState.update { it.copy(uploadingCount = it.uploadingCount - 1) }
            }
        }
    }

    private suspend fun deleteSourceDraft() {
        try {
            (mailRepository as MailRepository).deleteDraft(uid)
        } catch (e: CancellationException) {
            // Rethrown so the broad Exception catch below does not swallow cancellation.
            throw e
        } catch (e: Exception) {
            // Best effort: a failed delete is ignored.
        }
    }

    fun loadDraft(smtpCid: Any?) {
        // A held draft takes precedence, and its branch returns before the mailto and stored-draft
        // paths.
        val heldId = heldDraftId
        if (heldId != null) {
            viewModelScope.launch {
                // An unknown held id leaves the state untouched, and pendingDraft is set only once
                // the held draft is found.
                val held = clock.get(heldId) ?: return@launch
                // A held mail opens only for the account that held it (addresses match ignoring case).
                if (!held.owner.equals(accountRepository.decryptedStudentId, ignoreCase = true)) return@launch
                pendingDraft = heldId
                val to = RecipientField().withTokens("", AddressParser.splitAddressTokens(held.draft.to, false))
                val cc = RecipientField().withTokens("", AddressParser.splitAddressTokens(held.draft.cc, false))
                _uiState.update { s ->
                    s.copy(
                        to = to,
                        cc = cc,
                        showCc = cc.getNonEmptyTexts().isNotEmpty(),
                        subject = held.draft.subject,
                        body = held.draft.body,
                        attachments = held.draftAttachments,
                    )
                }
            }
            return
        }
        if (mailtoDraft != null) {
            val body = mailtoDraft.body
            val subject = mailtoDraft.subject
            _uiState.update { s ->
                val to = RecipientField().withTokens("", AddressParser.splitAddressTokens(mailtoDraft.to, false))
                val cc = RecipientField().withTokens("", AddressParser.splitAddressTokens(mailtoDraft.cc, false))
                s.copy(
                    to = to,
                    cc = cc,
                    showCc = cc.getNonEmptyTexts().isNotEmpty(),
                    subject = subject,
                    body = body,
                    comparison = RecipientSummary(
                        to.getNonEmptyTexts(),
                        cc.getNonEmptyTexts(),
                        emptyList(),
                        subject,
                        body,
                        emptyList(),
                    ),
                )
            }
        } else if (composeMode != HttpMethod.NEW && uid >= 0L) {
            // The message is loaded only outside NEW mode and with a uid, and prefilled as the mode
            // says (see prefill). When none is found the state is left as it is; when it can't be
            // read (the server not reached, the password refused) the error line says why.
            viewModelScope.launch {
                val (draft, originalParts) = try {
                    prefill()
                } catch (e: MailError) {
                    _uiState.update { it.copy(sendError = SendFailed(e)) }
                    null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    _uiState.update { it.copy(sendError = SendFailed(e.toMailError())) }
                    null
                } ?: return@launch
                val to = RecipientField().withTokens("", AddressParser.splitAddressTokens(draft.to, false))
                val cc = RecipientField().withTokens("", AddressParser.splitAddressTokens(draft.cc, false))
                _uiState.update { s ->
                    s.copy(
                        to = to,
                        cc = cc,
                        showCc = draft.cc.isNotBlank(),
                        subject = draft.subject,
                        body = draft.body,
                        attachments = s.attachments + originalParts,
                        comparison = RecipientSummary(
                            to.getNonEmptyTexts(),
                            cc.getNonEmptyTexts(),
                            emptyList(),
                            draft.subject,
                            draft.body,
                            originalParts.map { it.key },
                        ),
                    )
                }
            }
        }
    }

    /**
     * What the message named by the folder and uid arguments prefills, as the mode says: a reply
     * (to the sender, or to all) or a forward as [ComposeTemplates] words it, a draft as it is
     * stored; its text is the plain body, else the HTML body's text. A forward and a draft carry
     * the message's attachments (ids "orig-" and the part, taken from the message when sent). The
     * threading headers are kept for the send. Null when the message is gone.
     */
    private suspend fun prefill(): Pair<DraftContent, List<AttachmentItem>>? {
        val repository = mailRepository as MailRepository
        val original = repository.findSummary(folder, uid) ?: return null
        val body = repository.fetchBody(folder, uid)
        val text = withContext(dispatcher) {
            body.plain ?: body.html?.let { HtmlPlainText.fromHtml(it, "").toPlainText() } ?: ""
        }
        val content = when (composeMode) {
            HttpMethod.REPLY -> ComposeTemplates.reply(original, text, false, repository.senderAddress().address)
            HttpMethod.REPLY_ALL -> ComposeTemplates.reply(original, text, true, repository.senderAddress().address)
            HttpMethod.FORWARD -> ComposeTemplates.forward(original, text)
            HttpMethod.NEW, HttpMethod.DRAFT -> DraftContent(
                EmailAddressUtils.formatAddressList(original.to),
                EmailAddressUtils.formatAddressList(original.cc),
                original.subject ?: "",
                text,
                original.inReplyTo,
                original.references,
            )
        }
        val originalParts = if (composeMode == HttpMethod.FORWARD || composeMode == HttpMethod.DRAFT) {
            body.attachments.map { part ->
                AttachmentItem("orig-" + part.id, part.fileName, part.mimeType, part.size, OriginalPartRef(folder, part.id, uid))
            }
        } else {
            emptyList()
        }
        draftSubject = content.inReplyTo
        draftBody = content.references
        return content to originalParts
    }

    override fun onCleared() {
        // The save outlives this ViewModel, so it runs in its own scope.
        val saveCid = pendingDraft ?: return
        CoroutineScope(dispatcher).launch {
            mailRepository.saveDraft(saveCid)
        }
    }

    private suspend fun savePendingDraft() {
        val saveCid = pendingDraft ?: return
        // Cleared before saving so a later call, or onCleared, does not save the same id again.
        pendingDraft = null
        // NonCancellable lets the save finish even if the calling coroutine is cancelled
        // meanwhile.
        withContext(dispatcher + NonCancellable) {
            mailRepository.saveDraft(saveCid)
        }
    }

    /** The subject as typed; the edit is recorded in [changeFlags]. */
    fun setSubject(text: String) {
        changeFlags.subjectEdited = true
        _uiState.update { it.copy(subject = text) }
    }

    /** The body as typed; the edit is recorded in [changeFlags]. */
    fun setBody(text: String) {
        changeFlags.bodyEdited = true
        _uiState.update { it.copy(body = text) }
    }

    /**
     * Sends the mail as the state holds it: the valid addresses of the three fields, the trimmed
     * subject and the body as typed, with the attachments (uploaded copies read from their files,
     * parts of the original message downloaded from it). A draft opened from Drafts is deleted
     * there once the mail went out, and a held mail's record once it was sent. Invalid addresses
     * or a mail over the size limit are reported in sendError and nothing is sent; a draft with no
     * recipient is not sent. One send runs at a time.
     */
    fun send() {
        if (isSending) return
        val state = _uiState.value
        when (val fault = validateDraft(state)) {
            null -> {}
            is DraftResult.InvalidRecipients -> {
                _uiState.update { it.copy(sendError = InvalidRecipients(ArrayList(fault.invalid)), sendSucceeded = false) }
                return
            }
            DraftResult.NotReady -> {
                val size = state.body.toByteArray(Charsets.UTF_8).size + state.attachments.sumOf { it.size }
                _uiState.update { it.copy(sendError = SendFailed(MailError.TooLarge(size, 52428800L)), sendSucceeded = false) }
                return
            }
            DraftResult.Empty -> return
        }
        isSending = true
        viewModelScope.launch {
            try {
                val repository = mailRepository as MailRepository
                val attachments = state.attachments.map { item ->
                    when (val source = item.source) {
                        is FileKeySource -> MailAttachment(item.fileName, item.mimeType, item.size, source.keyProvider)
                        is OriginalPartRef -> {
                            val bytes = ByteArrayOutputStream()
                                .also { repository.downloadPart(source.folder, source.uid, source.partId, it) }
                                .toByteArray()
                            MailAttachment(item.fileName, item.mimeType, bytes.size.toLong()) { bytes.inputStream() }
                        }
                        else -> throw MailError.Protocol("attachment ${item.fileName} has no source", null)
                    }
                }
                val message = OutgoingMessage(
                    repository.senderAddress(),
                    EmailAddressUtils.splitAddresses(state.to.getNonEmptyTexts()).valid,
                    EmailAddressUtils.splitAddresses(state.cc.getNonEmptyTexts()).valid,
                    EmailAddressUtils.splitAddresses(state.bcc.getNonEmptyTexts()).valid,
                    state.subject.trim(),
                    state.body,
                    attachments,
                    draftSubject,
                    draftBody,
                )
                val draftUid = if (composeMode == HttpMethod.DRAFT && uid >= 0L) uid else null
                repository.sendNow(message, draftUid)
                val heldId = pendingDraft
                if (heldId != null) {
                    pendingDraft = null
                    clock.deleteRecord(heldId)
                    clock.destroy(heldId)
                }
                _uiState.update { it.copy(sendError = null, sendSucceeded = true) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(sendError = SendFailed(e.toMailError()), sendSucceeded = false) }
            } finally {
                isSending = false
            }
        }
    }

    /** Shows the Cc (and Bcc) rows. */
    fun showCcBcc() {
        _uiState.update { it.copy(showCc = true) }
    }

    /**
     * Stores the held mail [heldId] in Drafts and, once it is there, removes its held record. A
     * failed save keeps the held mail, so it can be opened again.
     */
    private suspend fun MailFetchDefaults.saveDraft(heldId: String) {
        val held = clock.get(heldId) ?: return
        try {
            (this as MailRepository).saveDraft(held)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ComposeViewModel", "held mail not saved as a draft", e)
            return
        }
        clock.deleteRecord(heldId)
        clock.destroy(heldId)
    }

    fun updateRecipients(field: RecipientType, transform: (RecipientField) -> RecipientField): RecipientField? {
        // Both variables are captured from the update lambda, which may run more than once under
        // contention. They end up holding the values from the run that was committed.
        var after: RecipientField? = null
        var changed = false
        _uiState.update { s ->
            val current = when (field) {
                RecipientType.TO -> s.to
                RecipientType.CC -> s.cc
                RecipientType.BCC -> s.bcc
            }
            val next = transform(current)
            after = next
            // Only getNonEmptyTexts is compared, so a transform that leaves those texts equal
            // keeps sendError, sendSucceeded and the change flags.
            changed = next.getNonEmptyTexts() != current.getNonEmptyTexts()
            val updated = when (field) {
                RecipientType.TO -> s.copy(to = next)
                RecipientType.CC -> s.copy(cc = next)
                RecipientType.BCC -> s.copy(bcc = next)
            }
            if (changed) {
                updated.copy(
                    sendError = null,
                    sendSucceeded = false,
                )
            } else {
                updated
            }
        }
        if (changed) {
            when (field) {
                RecipientType.TO -> changeFlags.toChanged = true
                RecipientType.CC -> changeFlags.ccChanged = true
                // A BCC change sets no flag.
                RecipientType.BCC -> {}
            }
        }
        return after
    }
}

/**
 * A held mail's fields in the shape the composer prefills from: the To and Cc lists joined into
 * one comma-separated text each, with the subject and body as stored.
 */
private val Held.draft: MailtoDraft
    get() = MailtoDraft(
        joinAddresses(*fields.to.map { it.toString() }.toTypedArray()),
        joinAddresses(*fields.cc.map { it.toString() }.toTypedArray()),
        fields.subject,
        fields.body,
    )

/**
 * A held mail's attachments as the composer attaches them: the copy kept in the held record when
 * there is one, else the part of the original message it was taken from.
 */
private val Held.draftAttachments: List<AttachmentItem>
    get() = attachments.map { item ->
        val stored = item as StoredAttachment
        val copy = stored.copyFile
        val source = if (copy != null) FileKeySource(copy) { copy.inputStream() } else stored.original
        AttachmentItem(stored.id, stored.fileName, stored.contentType, stored.sizeBytes, source)
    }

/**
 * A revision of the account's state: 0 for the state at hand when collection starts, then one
 * more for each account event after it.
 */
private val AccountManager.interactionRevision: Flow<Int>
    get() = (userState as Flow<*>).withIndex().map { it.index }
