package org.landevia.app.tigerduck.mail

import com.google.gson.Gson
import jakarta.mail.FetchProfile
import jakarta.mail.Flags
import jakarta.mail.Folder
import jakarta.mail.UIDFolder
import jakarta.mail.search.FlagTerm
import kotlin.jvm.internal.Ref
import unnamed.BinaryFunction
import unnamed.BooleanHolder
import unnamed.MailFolderSyncLambda
import java.io.ByteArrayOutputStream
import java.io.FilterOutputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.eclipse.angus.mail.imap.IMAPFolder
import org.eclipse.angus.mail.imap.IMAPMessage
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException
import unnamed.FolderKind
import unnamed.MailtoDraft
import unnamed.EmailAddressUtils
import unnamed.FolderListing
import unnamed.FolderRepository
import unnamed.MessageRef2
import unnamed.MailAddress
import unnamed.MailResult
import unnamed.OutgoingMessage
import unnamed.SentMail
import unnamed.SentResult
import unnamed.SavedResult
import unnamed.RetryLaterResult
import unnamed.CancelledResult
import unnamed.FailedResult5
import unnamed.AccountManager
import unnamed.CredentialsSnapshot
import unnamed.FolderStatus
import unnamed.ImapConnector
import unnamed.ImapMailClient
import unnamed.MailFetchDefaults
import unnamed.MailFileStore
import unnamed.MailMessageBuilder
import unnamed.MailSearchCache
import unnamed.MailSummary
import unnamed.PathBuilderFactory
import unnamed.SettingsStore
import unnamed.SmtpMailSender
import unnamed.MailBody
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.landevia.app.tigerduck.mail.index.MailIndexWorker
import unnamed.AccountKey
import unnamed.ContextHolder
import unnamed.Held
import unnamed.StoredAttachment
import unnamed.OriginalPartRef
import unnamed.MailAttachment
import unnamed.MailRequest
import unnamed.MailFlag
import unnamed.Change
import unnamed.SeenMark
import unnamed.Remove

/**
 * The school mailbox of the signed-in account: folders, message pages, flags, deletes and message
 * sources over the shared IMAP session ([cache]), and the local search index ([indexStore]).
 * Every server call is keyed to the sign-in it started under, so work of an account that signed
 * out is dropped ([MailError.Abandoned]).
 */
class MailRepository(
    @JvmField val session: AccountManager,
    connector: ImapConnector,
    @JvmField val fileStore: MailFileStore,
    @JvmField val settings: SettingsStore,
    @JvmField val sender: SmtpMailSender,
    @JvmField val messageBuilder: MailMessageBuilder,
    @JvmField val notificationIds: Any?,
    @JvmField val indexStore: MailSearchCache,
    @JvmField val contextHolder: Any?,
    ioScope: CoroutineScope,
) : MailFetchDefaults {

    /** The one IMAP connection shared by every mail operation. */
    @JvmField
    val cache: MailSession = MailSession(connector, ioScope)

    /** Guards [generation] together with index writes. */
    @JvmField
    val lock: Any = Any()

    /** Raised on every reset; index work started under an older value stops writing. */
    @JvmField
    val generation: AtomicLong = AtomicLong()

    /** Per folder, the UIDs this app deleted whose expunge still waits (see [deleteMessage]). */
    @JvmField
    val folderCache: FolderCache = FolderCache()

    private val syncMutex = Mutex()
    private val gson = Gson()

    /** Throws unless an account with a password is stored and its password was not rejected. */
    fun requireSignedIn() {
        if (session.credentials == null) throw MailError.Protocol("not signed in", null)
        if (settings.isAuthFailed) throw MailError.AuthFailed("the mail server rejected the stored password", null)
    }

    /** The signed-in account as read now, null when signed out. */
    fun currentSession(): CredentialsSnapshot? = session.credentialsSnapshot()

    /** The key the search index is stored under: the account's login name, null when signed out. */
    val accountKey: String?
        get() = session.credentials?.normalizedStudentId()

    fun accountKey(): String? = accountKey

    /** True while [signIn] is the live sign-in of this account. */
    fun isCurrentSession(signIn: SignIn): Boolean = signIn.isCurrent() && signIn === session.currentSignIn

    /** True while the account read as [snapshot] is still the live sign-in. */
    fun isCurrentSession(snapshot: CredentialsSnapshot): Boolean = isCurrentSession(snapshot.signIn)

    /** The app context holder, under the name the index steps read it (`worker.context`). */
    @JvmField
    val worker: ContextHolder = contextHolder as ContextHolder

    /**
     * The indexed summaries of the signed-in account held in memory, by row key (folder, NUL,
     * uid), read while a connection is open; filled by [ensureCacheLoaded] under this map's lock.
     */
    @JvmField
    val messagesByFolder: MutableMap<String, MessageRef2> = LinkedHashMap()

    /**
     * Loads [messagesByFolder] with the signed-in account's search index as it stands now (the
     * index is written from several places, so the map is filled afresh on every call). Call
     * with the map's lock held.
     */
    fun ensureCacheLoaded() {
        messagesByFolder.clear()
        val owner = accountKey ?: return
        synchronized(indexStore) {
            if (indexStore.ownerId != owner) return
            val validities = HashMap<String, Long>()
            indexStore.database.rawQuery("SELECT name, uid_validity FROM folders", null).use { c ->
                while (c.moveToNext()) validities[c.getString(0)] = c.getLong(1)
            }
            indexStore.database.rawQuery("SELECT folder, summary FROM mail", null).use { c ->
                while (c.moveToNext()) {
                    val summary = indexStore.parseSummary(c.getString(1)) ?: continue
                    val ref = MessageRef2(c.getString(0), summary, validities[c.getString(0)])
                    messagesByFolder[ref.key] = ref
                }
            }
        }
    }

    /**
     * Builds or refreshes the local search index of every folder, one run at a time. Stops between
     * folders once [isStopped] says so, the sign-in ends or the store is reset.
     */
    suspend fun runExclusiveSync(isStopped: () -> Boolean) {
        syncMutex.withLock {
            withContext(Dispatchers.IO) { indexAllFolders(isStopped) }
        }
    }

    private suspend fun indexAllFolders(isStopped: () -> Boolean) {
        requireSignedIn()
        val account = session.credentialsSnapshot() ?: throw MailError.Protocol("not signed in", null)
        val owner = account.credentials.normalizedStudentId()
        val startGeneration = generation.get()
        val guard = { account.signIn.isCurrent() && generation.get() == startGeneration && !isStopped() }

        @Suppress("UNCHECKED_CAST")
        val folders = runSession(account, guard) { client -> client.listFolderNames() as List<String> }
        synchronized(indexStore) {
            if (indexStore.ownerId != owner) {
                indexStore.clearAll()
                indexStore.database.execSQL("INSERT INTO owner (id) VALUES (?)", arrayOf<Any>(owner))
            }
            // Folders gone from the server leave the index.
            val db = indexStore.database
            db.rawQuery("SELECT name FROM folders", null).use { c ->
                val stale = buildList { while (c.moveToNext()) add(c.getString(0)) }.filter { it !in folders }
                for (name in stale) {
                    db.delete("mail", "folder = ?", arrayOf(name))
                    db.delete("folders", "name = ?", arrayOf(name))
                }
            }
        }
        for (folder in folders) {
            if (!guard()) return
            if (onDemandFolders.any { it.equals(folder.substringAfterLast('/'), ignoreCase = true) }) continue
            val (uidValidity, serverUids) = runSession(account, guard) { client ->
                val open = client.openFolder(Folder.READ_ONLY, folder)
                open.uidValidity to uidsOf(open)
            }
            val known: Set<Long> = synchronized(indexStore) {
                if (indexStore.queryUidValidity(folder) != uidValidity) {
                    val db = indexStore.database
                    db.delete("mail", "folder = ?", arrayOf(folder))
                    db.execSQL(
                        "INSERT OR REPLACE INTO folders (name, uid_validity) VALUES (?, ?)",
                        arrayOf<Any>(folder, uidValidity),
                    )
                    emptySet()
                } else {
                    indexStore.getUids(owner, folder)
                }
            }
            val removed = known - serverUids
            if (removed.isNotEmpty()) {
                synchronized(indexStore) {
                    for (uid in removed) deleteIndexed(folder, uid)
                }
            }
            // Newest first, so a stopped run has indexed what users search most.
            val missing = (serverUids - known).sortedDescending()
            for (chunk in missing.chunked(INDEX_BATCH)) {
                if (!guard()) return
                @Suppress("UNCHECKED_CAST")
                val summaries = runSession(account, guard) { client ->
                    client.checkValidity(folder, uidValidity)
                    client.fetchMessages(folder, chunk) as List<MailSummary>
                }
                if (!guard()) return
                synchronized(indexStore) { writeIndexed(folder, summaries) }
            }
        }
    }

    /**
     * One page of a folder, newest first: up to [limit] messages whose UID is below [beforeUid]
     * (all messages when it is null). Messages marked \Deleted are left out unless
     * [includeDeleted]. The fetched summaries also refresh the search index.
     */
    suspend fun fetchMessagePage(
        folder: String,
        beforeUid: Int?,
        limit: Int,
        includeDeleted: Boolean,
        guard: () -> Boolean,
    ): List<MailSummary> = withContext(Dispatchers.IO) {
        val account = session.credentialsSnapshot() ?: throw MailError.Protocol("not signed in", null)
        val upper = if (beforeUid == null) UIDFolder.LASTUID else beforeUid.toLong() - 1L
        if (beforeUid != null && upper < 1L || limit <= 0) return@withContext emptyList()
        val (uidValidity, page) = runSession(account, guard) { client ->
            val open = client.openFolder(Folder.READ_ONLY, folder)
            val messages = open.getMessagesByUID(1L, upper).filterNotNull().takeLast(limit).toTypedArray()
            if (messages.isNotEmpty()) open.fetch(messages, ImapMailClient.buildFetchProfile())
            open.uidValidity to messages.map { ImapMailClient.toMessageSummary(open, it as IMAPMessage) }
        }
        val owner = account.credentials.normalizedStudentId()
        synchronized(indexStore) {
            if (indexStore.ownerId == owner && indexStore.queryUidValidity(folder) == uidValidity) {
                writeIndexed(folder, page.filter { !it.flags.deleted })
            }
        }
        page.filter { includeDeleted || !it.flags.deleted }.sortedByDescending { it.uid }
    }

    /** The IMAP STATUS of every folder that holds messages, by full name. */
    suspend fun loadFolderMap(guard: () -> Boolean): Map<String, FolderStatus> = withContext(Dispatchers.IO) {
        runSession(guard = guard) { client ->
            @Suppress("UNCHECKED_CAST")
            val names = client.listFolderNames() as List<String>
            names.associateWith { client.getFolderStatus(it) }
        }
    }

    /** True when the server has no folder named [folder]. */
    suspend fun isFolderMissing(folder: String, guard: () -> Any?): Boolean = withContext(Dispatchers.IO) {
        runSession(guard = { guard() == true }) { client -> folder !in client.listFolderNames() }
    }

    /**
     * Deletes (flags \Deleted and expunges) one message, refusing when the folder's UIDVALIDITY is
     * no longer [uidValidity]; the index drops it too. The expunge runs only when every \Deleted
     * message of the folder is one this app deleted; until then the message waits in [folderCache]
     * and goes with the next delete there. True when the expunge ran.
     */
    suspend fun deleteMessage(folder: String, uid: Long, uidValidity: Long?, guard: () -> Any?): Boolean =
        withContext(Dispatchers.IO) {
            val account = session.credentialsSnapshot()
            val signIn = session.currentSignIn
            var expunged = false
            val expunge = object : BinaryFunction {
                override fun invoke(client: Any?, pending: Any?): Any? =
                    (client as ImapMailClient).deleteMessage(folder, uid, pending as Set<*>, null).also { expunged = it }
            }
            val step = MailFolderSyncLambda(
                folder, Ref.LongRef(), uidValidity, BooleanHolder(), this@MailRepository,
                folderCache.generation, BooleanHolder(), expunge, uid, account,
            )
            // Signed out (or in demo mode), runSession throws as for any other mail call.
            runSession(account, { account != null && guard() == true }) { client -> step.invoke(client) }
            // Flagged \Deleted, the message leaves the lists (they show no deleted mail) whether
            // or not the expunge ran.
            pendingMail.emit(Remove(folder, uid, signIn))
            expunged
        }

    /** Deletes a saved draft from the account's drafts folder. */
    suspend fun deleteDraft(uid: Long) {
        withContext(Dispatchers.IO) {
            val drafts = runSession { client -> client.folderWithRole("\\Drafts", "Drafts") }
                ?: throw MailError.Protocol("no drafts folder", null)
            deleteMessage(drafts, uid, null) { true }
        }
    }

    /** The summary of one message, or null when it is gone. */
    suspend fun loadMessage(folder: String, uid: Long): MailSummary? = withContext(Dispatchers.IO) {
        runSession { client ->
            val open = client.openFolder(Folder.READ_ONLY, folder)
            val message = open.getMessageByUID(uid) as IMAPMessage? ?: return@runSession null
            open.fetch(arrayOf(message), ImapMailClient.buildFetchProfile())
            ImapMailClient.toMessageSummary(open, message)
        }
    }

    /** The summary of one message, or null when it is gone: the name the compose prefill uses. */
    suspend fun findSummary(folder: String, uid: Long): MailSummary? = loadMessage(folder, uid)

    /**
     * The decoded body of one message: its HTML and plain text, its attachments ([AccountKey]) and
     * its inline images by Content-ID. A message that is gone raises [MailError.Protocol].
     */
    suspend fun getMessageBody(folder: String, uid: Long): MailBody = withContext(Dispatchers.IO) {
        runSession { client -> client.fetchMessageDetails(folder, uid) }
    }

    /** The body of the message a reply, forward or draft starts from. */
    suspend fun fetchBody(folder: String, uid: Long): MailBody = getMessageBody(folder, uid)

    /**
     * Stores the held mail [held] in the account's Drafts folder, flagged \Draft and \Seen:
     * To, Cc, subject, body and the reply headers as held, its attachments from their copied files
     * or, for parts of an original message, downloaded from that message. Bcc reaches no header
     * (as in a sent mail). A held mail of another account is refused (addresses match ignoring case).
     */
    suspend fun saveDraft(held: Held) {
        withContext(Dispatchers.IO) {
            if (!held.owner.equals(session.decryptedStudentId, ignoreCase = true)) {
                throw MailError.Protocol("held mail of another account", null)
            }
            requireSignedIn()
            val drafts = runSession { client -> client.folderWithRole("\\Drafts", "Drafts") }
                ?: throw MailError.Protocol("no drafts folder", null)
            val attachments = held.attachments.map { item ->
                val stored = item as StoredAttachment
                val file = stored.copyFile
                val original = stored.original as? OriginalPartRef
                if (file != null) {
                    MailAttachment(stored.fileName, stored.contentType, stored.sizeBytes) { file.inputStream() }
                } else {
                    original ?: throw MailError.Protocol("attachment ${stored.fileName} has no source", null)
                    val bytes = ByteArrayOutputStream()
                        .also { downloadPart(original.folder, original.uid, original.partId, it) }
                        .toByteArray()
                    MailAttachment(stored.fileName, stored.contentType, bytes.size.toLong()) { bytes.inputStream() }
                }
            }
            val fields = held.fields
            val request = MailRequest(
                senderAddress(),
                EmailAddressUtils.splitAddresses(ArrayList(fields.to)).valid,
                EmailAddressUtils.splitAddresses(ArrayList(fields.cc)).valid,
                EmailAddressUtils.splitAddresses(ArrayList(fields.bcc)).valid,
                fields.subject,
                fields.body,
                attachments,
                fields.inReplyTo,
                fields.references,
            )
            val source = ByteArrayOutputStream()
            messageBuilder.build(request).message.writeTo(source)
            runSession { client ->
                client.appendMessage(drafts, source.toByteArray(), setOf(MailFlag.DRAFT, MailFlag.SEEN))
            }
        }
    }

    /** The changes made to messages (their seen marks, deletes), once the server took them; the inbox follows them. */
    @JvmField
    val pendingMail: MutableSharedFlow<Change> = MutableSharedFlow(extraBufferCapacity = 64)

    /**
     * Sets or clears \Seen on [uids] for the sign-in [signIn], refusing when the folder's
     * UIDVALIDITY is no longer [uidValidity]; the indexed summaries and [pendingMail] follow.
     */
    suspend fun setFlagsBatched(signIn: SignIn, folder: String, uidValidity: Long?, uids: List<Long>, seen: Boolean) {
        if (uids.isEmpty()) return
        withContext(Dispatchers.IO) {
            val validity = runSession(guard = { signIn.isCurrent() }) { client ->
                val open = client.openFolder(Folder.READ_WRITE, folder)
                ImapMailClient.checkUidValidity(open, uidValidity)
                val messages = open.getMessagesByUID(uids.toLongArray()).filterNotNull().toTypedArray()
                if (messages.isNotEmpty()) open.setFlags(messages, Flags(Flags.Flag.SEEN), seen)
                open.uidValidity
            }
            for (uid in uids) pendingMail.emit(SeenMark(folder, uid, seen, signIn))
            synchronized(indexStore) {
                if (indexStore.queryUidValidity(folder) != validity) return@synchronized
                val owner = session.credentials?.normalizedStudentId() ?: return@synchronized
                val stored = indexStore.fetchSummaries(owner, folder, validity, uids)
                writeIndexed(folder, stored.values.map { MailSummary.withFlags(it, unnamed.SummaryChange.withSeen(it.flags, seen, 0)) })
            }
        }
    }

    /** The raw MIME source of one message, at most [SOURCE_LIMIT] bytes. */
    suspend fun downloadMessageSource(folder: String, uid: Long): ByteArray = withContext(Dispatchers.IO) {
        val buffer = ByteArrayOutputStream()
        runSession { client -> writeSource(client, folder, uid, buffer) }
        buffer.toByteArray()
    }

    /** Writes the raw MIME source of one message to [out], on the session of [account]. */
    suspend fun streamMessageSource(folder: String, uid: Long, account: CredentialsSnapshot?, out: OutputStream) {
        withContext(Dispatchers.IO) {
            runSession(credentials = account, guard = { account?.signIn?.isCurrent() ?: true }) { client ->
                writeSource(client, folder, uid, out)
            }
        }
    }

    /**
     * Queues the building of the local search index ([runExclusiveSync], run by MailIndexWorker) as
     * the unique work "school_mail_index" that [reset] cancels; work already queued is kept.
     */
    fun scheduleIndex() {
        val request = OneTimeWorkRequest.Builder(MailIndexWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(worker.context).enqueueUniqueWork("school_mail_index", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Forgets everything cached for the account: the connection, the search index and the cached
     * message files. Index runs in flight stop writing, and queued index work is cancelled.
     */
    suspend fun reset() {
        // The generation bump and cancelling the index work happen together under the lock.
        synchronized(lock) {
            generation.incrementAndGet()
            WorkManager.getInstance((contextHolder as ContextHolder).context).cancelUniqueWork("school_mail_index")
        }
        folderCache.clear()
        cache.shutdown()
        withContext(Dispatchers.IO) {
            synchronized(indexStore) { indexStore.clearAll() }
            fileStore.clearInbox()
        }
    }

    // ---- folders ----------------------------------------------------------------------------

    /** The folder listing last read from the server, as flows the inbox follows. */
    @JvmField
    val folderStore: FolderStore = FolderStore()

    private val scope: CoroutineScope = ioScope

    /** The sign-in whose mailbox the repository serves. */
    @JvmField
    val accountSource: AccountSource = AccountSource(session)

    /**
     * Lists the mailbox's folders and sorts them into roles (inbox, sent, drafts...) and custom
     * folders; the listing is published to [folderStore].
     */
    suspend fun loadFolders(guard: () -> Any?): FolderListing = withContext(Dispatchers.IO) {
        val signIn = session.currentSignIn
        val listing = runSession(guard = { guard() == true }) { client -> listingOf(client) }
        if (guard() == true && signIn.isCurrent()) folderStore.publish(listing, signIn)
        listing
    }

    /** [loadFolders] for the current sign-in, whatever its guard. */
    suspend fun load(guard: (() -> Boolean)?): FolderListing {
        val signIn = session.currentSignIn
        return loadFolders(guard ?: { signIn.isCurrent() })
    }

    /** Lists the folders again in the background; the new listing reaches [folderStore]. */
    fun reload(): Job {
        val signIn = session.currentSignIn
        return scope.launch {
            try {
                loadFolders { signIn.isCurrent() }
            } catch (e: MailError) {
                // The listing stays as it was; the next screen refresh reports the error.
            }
        }
    }

    /** The server name of the folder with [role], null when the mailbox has none. */
    suspend fun resolveFolderName(role: FolderKind?, guard: (() -> Boolean)?): String? {
        val known = folderStore.current
        val listing = known ?: load(guard)
        return listing.nameFor(role ?: FolderKind.INBOX)
    }

    private fun listingOf(client: ImapMailClient): FolderListing {
        val all = client.store.defaultFolder.list("*").filterIsInstance<IMAPFolder>()
        val holding = all.filter { it.type and Folder.HOLDS_MESSAGES != 0 }
        val attributes = holding.associate { folder -> folder.fullName to (folder.attributes?.toList() ?: emptyList()) }
        return FolderListing.of(holding.map { it.fullName }, attributes)
    }

    // ---- message lists ----------------------------------------------------------------------

    /** Summaries of [folder] with uids above [sinceUid] (all when 0), newest first; indexed too. */
    suspend fun sync(folder: String?, sinceUid: Long): List<MailSummary> {
        val name = folder ?: "INBOX"
        val signIn = session.currentSignIn
        return fetchMessages(name, sinceUid) { signIn.isCurrent() }
    }

    /** Summaries of [folder] with uids above [sinceUid], newest first; indexed too. */
    suspend fun fetchMessages(folder: String?, sinceUid: Long, guard: (() -> Boolean)?): List<MailSummary> =
        fetchIndexed(folder, sinceUid, guard) { it }

    /** [fetchMessages], indexing only the summaries [keep] picks from the newest-first list. */
    private suspend fun fetchIndexed(
        folder: String?,
        sinceUid: Long,
        guard: (() -> Boolean)?,
        keep: (List<MailSummary>) -> List<MailSummary>,
    ): List<MailSummary> =
        withContext(Dispatchers.IO) {
            val name = folder ?: "INBOX"
            val account = session.credentialsSnapshot()
            val (uidValidity, summaries) = runSession(account, guard ?: { true }) { client ->
                val open = client.openFolder(Folder.READ_ONLY, name)
                val messages = open.getMessagesByUID(sinceUid + 1, UIDFolder.LASTUID).filterNotNull()
                    .filter { open.getUID(it) > sinceUid }.toTypedArray()
                if (messages.isNotEmpty()) open.fetch(messages, ImapMailClient.buildFetchProfile())
                open.uidValidity to messages.map { ImapMailClient.toMessageSummary(open, it as IMAPMessage) }
            }
            val owner = account?.credentials?.normalizedStudentId()
            synchronized(indexStore) {
                if (owner != null && isCurrentSession(account) && indexStore.ownerId == owner &&
                    indexStore.queryUidValidity(name) == uidValidity
                ) {
                    writeIndexed(name, keep(summaries.sortedByDescending { it.uid }))
                }
            }
            summaries.sortedByDescending { it.uid }
        }

    /**
     * Fetches what changed in [folder] since [uid] without reporting errors: new summaries go to
     * the index. At most [limit] messages (all when 0), none older than [sinceMillis] (any when
     * 0). False when the server could not be asked.
     */
    suspend fun refreshQuietly(folder: String?, uid: Long, sinceMillis: Long, limit: Int): Boolean = try {
        fetchIndexed(folder, uid, null) { all ->
            val fetched = all
                .filter { sinceMillis <= 0L || (it.receivedAt ?: it.sentAt)?.toEpochMilli()?.let { at -> at >= sinceMillis } != false }
            if (limit > 0 && fetched.size > limit) fetched.take(limit) else fetched
        }
        true
    } catch (e: MailError) {
        false
    }

    /** Refreshes [folder] in the background for [signIn]; [force] also re-lists the folders. */
    fun refresh(index: Int, signIn: SignIn, folder: String, force: Boolean): Job = scope.launch {
        try {
            if (force) loadFolders { signIn.isCurrent() }
            val since = if (index > 0) index.toLong() else 0L
            if (signIn.isCurrent()) fetchMessages(folder, since) { signIn.isCurrent() }
        } catch (e: MailError) {
            // A background refresh keeps the old list; the screen reports errors of its own loads.
        }
    }

    /** Moves one message to the Trash folder (deletes it there when it already is in Trash). */
    suspend fun moveToTrash(ref: MessageRef2?, guard: (() -> Boolean)?): Boolean {
        if (ref == null) return false
        val check = guard ?: { true }
        val trash = resolveFolderName(FolderKind.TRASH, check)
        if (trash == null || trash == ref.folder) {
            return deleteMessage(ref.folder, ref.summary.uid, ref.uidValidity, check)
        }
        withContext(Dispatchers.IO) {
            runSession(guard = check) { client ->
                val open = client.openFolder(Folder.READ_WRITE, ref.folder)
                ImapMailClient.checkUidValidity(open, ref.uidValidity)
                val message = open.getMessageByUID(ref.summary.uid) ?: return@runSession
                open.moveMessages(arrayOf(message), client.store.getFolder(trash))
            }
            synchronized(indexStore) { deleteIndexed(ref.folder, ref.summary.uid) }
        }
        return true
    }

    /**
     * Runs [block] on the account's IMAP session, once more after a network error (a dropped
     * connection is reopened); gives up after [timeoutMs] (no limit when 0).
     */
    suspend fun <T> runWithRetry(
        account: CredentialsSnapshot?,
        timeoutMs: Long,
        guard: (() -> Boolean)?,
        block: (ImapMailClient) -> T,
    ): T {
        val check = guard ?: { true }
        suspend fun attempt(): T = withContext(Dispatchers.IO) { runSession(account, check, block) }
        suspend fun withRetry(): T = try {
            attempt()
        } catch (e: MailError.Network) {
            attempt()
        }
        return if (timeoutMs > 0L) {
            withTimeoutOrNull(timeoutMs) { withRetry() } ?: throw MailError.Network("timed out", null)
        } else {
            withRetry()
        }
    }

    /** Runs [block] on the session of the sign-in [signIn], with [folder] open read-write. */
    suspend fun <T> runLocked(
        signIn: SignIn?,
        folder: String?,
        guard: (() -> Boolean)?,
        block: (ImapMailClient) -> T,
    ): T = withContext(Dispatchers.IO) {
        val owner = signIn ?: session.currentSignIn
        runSession(guard = { owner.isCurrent() && (guard?.invoke() ?: true) }) { client ->
            if (folder != null) client.openFolder(Folder.READ_WRITE, folder)
            block(client)
        }
    }

    /** Runs [block] on the IMAP session for storing the copy of a sent message. */
    suspend fun runSms(block: (ImapMailClient) -> SendResult): SendResult = withContext(Dispatchers.IO) {
        runSession(block = block)
    }

    // ---- search -----------------------------------------------------------------------------

    /**
     * Messages of the local search index whose subject or sender contains [query] (ignoring case),
     * newest first; only rows of the signed-in owner.
     */
    fun searchIndex(query: String): List<MessageRef2> {
        val needle = query.trim()
        if (needle.isEmpty()) return emptyList()
        val owner = accountKey ?: return emptyList()
        val rows = ArrayList<MessageRef2>()
        synchronized(indexStore) {
            if (indexStore.ownerId != owner) return emptyList()
            val validities = HashMap<String, Long>()
            indexStore.database.rawQuery("SELECT name, uid_validity FROM folders", null).use { c ->
                while (c.moveToNext()) validities[c.getString(0)] = c.getLong(1)
            }
            indexStore.database.rawQuery("SELECT folder, summary FROM mail", null).use { c ->
                while (c.moveToNext()) {
                    val summary = indexStore.parseSummary(c.getString(1)) ?: continue
                    if (matches(summary, needle)) rows.add(MessageRef2(c.getString(0), summary, validities[c.getString(0)]))
                }
            }
        }
        return rows.sortedByDescending { it.timestamp.value }
    }

    /** Asks the server to search [folder] for [query] in subject, sender and body. */
    suspend fun searchServer(folder: String, query: String, guard: () -> Boolean): List<MessageRef2> =
        withContext(Dispatchers.IO) {
            runSession(guard = guard) { client ->
                val open = client.openFolder(Folder.READ_ONLY, folder)
                val term = jakarta.mail.search.OrTerm(
                    arrayOf(
                        jakarta.mail.search.SubjectTerm(query),
                        jakarta.mail.search.FromStringTerm(query),
                        jakarta.mail.search.BodyTerm(query),
                    ),
                )
                val found = open.search(term)
                if (found.isNotEmpty()) open.fetch(found, ImapMailClient.buildFetchProfile())
                val validity = open.uidValidity
                found.map { MessageRef2(folder, ImapMailClient.toMessageSummary(open, it as IMAPMessage), validity) }
                    .sortedByDescending { it.timestamp.value }
            }
        }

    private fun matches(summary: MailSummary, needle: String): Boolean =
        summary.subject?.contains(needle, ignoreCase = true) == true ||
            summary.from?.address?.contains(needle, ignoreCase = true) == true ||
            summary.from?.name?.contains(needle, ignoreCase = true) == true

    // ---- sending ----------------------------------------------------------------------------

    /** The outcome of storing the last sent message's copy, for the inbox to tell about. */
    @JvmField
    val sentCopyNotices: MutableStateFlow<SendResult?> = MutableStateFlow(null)

    /** The signed-in account as a sender: its mail address and the display name it set. */
    fun senderAddress(): MailAddress {
        val credentials = session.credentials ?: throw MailError.Protocol("not signed in", null)
        val name = settings.prefs.getString("display_name", null)?.takeIf { it.isNotBlank() }
        // The credentials keep the address's domain ("email"); the address is the login name at it.
        return MailAddress(name, FolderRepository.addressOf(credentials.studentId, credentials.email))
    }

    val currentSender: MailAddress
        get() = senderAddress()

    /** [sendNow] in the form state machines call it, with their own continuation. */
    fun send(message: OutgoingMessage, draftUid: Long?, completion: Continuation<Any?>): Any? =
        suspend { sendNow(message, draftUid) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Sends [message] over SMTP and stores its copy in the Sent folder; a sent draft ([draftUid])
     * is deleted from Drafts. Throws the [MailError] of a failed send.
     */
    suspend fun sendNow(message: OutgoingMessage, draftUid: Long?): SentMail {
        if (session.signInSession.isDemo()) throw MailError.DemoMode("demo mode sends no mail", null)
        requireSignedIn()
        val signIn = session.currentSignIn
        val credentials = session.credentials ?: throw MailError.Protocol("not signed in", null)
        val sentFolder = try {
            resolveFolderName(FolderKind.SENT) { signIn.isCurrent() }
        } catch (e: MailError) {
            if (e is MailError.AuthFailed) throw e
            null
        }
        if (!signIn.isCurrent()) throw MailError.Abandoned()
        val sent = try {
            sender.sendMail(credentials, message, sentFolder, SentFolderAccess(this))
        } catch (e: MailError.AuthFailed) {
            session.signOutIfCurrent(signIn)
            throw e
        }
        sentCopyNotices.value = sent.sentCopy.takeIf { it !is SendResult.Saved }
        if (draftUid != null) {
            try {
                deleteDraft(draftUid)
            } catch (e: MailError) {
                // The message went out; a draft left behind is only clutter.
            }
        }
        return sent
    }

    /**
     * Sends [message] and reports the outcome instead of throwing: a reply ([replyTo]: folder and
     * uid of the original) marks the original answered.
     */
    suspend fun sendMessage(message: OutgoingMessage, replyTo: Pair<String?, Long?>?): MailResult {
        val signIn = session.currentSignIn
        return try {
            val sent = sendNow(message, null)
            val folder = replyTo?.first
            val uid = replyTo?.second
            if (folder != null && uid != null) {
                try {
                    runLocked(signIn, folder, null) { client ->
                        client.currentFolder?.getMessageByUID(uid)?.setFlag(Flags.Flag.ANSWERED, true)
                    }
                } catch (e: MailError) {
                    // The reply went out; the answered mark is cosmetic.
                }
            }
            if (sent.sentCopy is SendResult.Saved) SavedResult else SentResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (val error = e.toMailError()) {
                is MailError.Abandoned -> CancelledResult
                is MailError.Network, is MailError.ServerBusy -> RetryLaterResult
                else -> FailedResult5(error)
            }
        }
    }

    /** The sign-in the repository serves now. */
    class AccountSource(private val accounts: AccountManager) {
        fun current(): SignIn = accounts.currentSignIn
    }

    /**
     * Writes the decoded content of one MIME part of a message to [out]; [partId] numbers the
     * part as IMAP does ("1", "2.1"...). At most [SOURCE_LIMIT] bytes.
     */
    suspend fun downloadPart(folder: String, uid: Long, partId: String, out: OutputStream) {
        withContext(Dispatchers.IO) {
            runSession { client ->
                val open = client.openFolder(Folder.READ_ONLY, folder)
                val message = ImapMailClient.getMessageByUid(open, uid)
                val part = partAt(message, partId) ?: throw MailError.Protocol("no part $partId in message $uid", null)
                part.inputStream.use { it.copyTo(LimitedStream(out, SOURCE_LIMIT)) }
            }
        }
    }

    private fun partAt(message: jakarta.mail.Part, partId: String): jakarta.mail.Part? {
        var current: jakarta.mail.Part = message
        for (segment in partId.split('.')) {
            val index = segment.toIntOrNull() ?: return null
            val content = current.content
            if (content !is jakarta.mail.Multipart) return if (index == 1) current else null
            if (index < 1 || index > content.count) return null
            current = content.getBodyPart(index - 1)
        }
        return current
    }

    private fun writeSource(client: ImapMailClient, folder: String, uid: Long, out: OutputStream) {
        val open = client.openFolder(Folder.READ_ONLY, folder)
        val message = ImapMailClient.getMessageByUid(open, uid)
        val size = message.size.toLong()
        if (size > SOURCE_LIMIT) throw MailError.TooLarge(size, SOURCE_LIMIT)
        message.writeTo(LimitedStream(out, SOURCE_LIMIT))
    }

    private fun uidsOf(folder: IMAPFolder): Set<Long> {
        val messages = folder.search(FlagTerm(Flags(Flags.Flag.DELETED), false))
        if (messages.isEmpty()) return emptySet()
        folder.fetch(messages, FetchProfile().apply { add(UIDFolder.FetchProfileItem.UID) })
        return messages.mapTo(LinkedHashSet()) { folder.getUID(it) }
    }

    private fun ImapMailClient.checkValidity(folder: String, uidValidity: Long) {
        ImapMailClient.checkUidValidity(openFolder(Folder.READ_ONLY, folder), uidValidity)
    }

    /** The folder marked with the IMAP special-use [attribute], else one named [fallbackName]. */
    private fun ImapMailClient.folderWithRole(attribute: String, fallbackName: String): String? {
        closeCurrentFolder()
        val all = store.defaultFolder.list("*").filterIsInstance<IMAPFolder>()
        return (all.firstOrNull { f -> f.attributes.any { it.equals(attribute, ignoreCase = true) } }
            ?: all.firstOrNull { it.name.equals(fallbackName, ignoreCase = true) })?.fullName
    }

    private fun writeIndexed(folder: String, summaries: List<MailSummary>) {
        if (summaries.isEmpty()) return
        val db = indexStore.database
        db.beginTransaction()
        try {
            for (summary in summaries) {
                db.execSQL(
                    "INSERT OR REPLACE INTO mail (folder, uid, summary) VALUES (?, ?, ?)",
                    arrayOf<Any>(folder, summary.uid, gson.toJson(PathBuilderFactory.toDto(summary))),
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun deleteIndexed(folder: String, uid: Long) {
        indexStore.database.delete("mail", "folder = ? AND uid = ?", arrayOf(folder, uid.toString()))
    }

    /** Fails with [MailError.TooLarge] once more than [limit] bytes were written. */
    private class LimitedStream(out: OutputStream, private val limit: Long) : FilterOutputStream(out) {
        private var written = 0L

        override fun write(b: Int) {
            count(1)
            out.write(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            count(len)
            out.write(b, off, len)
        }

        private fun count(n: Int) {
            written += n
            if (written > limit) throw MailError.TooLarge(written, limit)
        }
    }

    companion object {
        /** Folders that are listed and searched only when opened, never indexed in the background. */
        @JvmField
        val onDemandFolders: Set<String> = setOf("Trash", "Junk", "Spam", "Deleted Items", "Deleted Messages")

        /** The same set, under the names other callers read. */
        @JvmField
        val NAME_SET: Set<String> = onDemandFolders

        @JvmField
        val ENTRIES: Set<String> = onDemandFolders

        @JvmField
        val ACTIVE_SESSIONS: Set<String> = onDemandFolders

        /** Largest message source handed out: 50 MiB. */
        private const val SOURCE_LIMIT = 50L * 1024 * 1024

        /** Summaries fetched per IMAP round trip while indexing. */
        private const val INDEX_BATCH = 200
    }
}

