package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.mail.FolderStore
import org.landevia.app.tigerduck.mail.MailClient
import org.landevia.app.tigerduck.mail.MailError
import org.landevia.app.tigerduck.mail.MailRepository
import org.landevia.app.tigerduck.mail.toMailError
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The school-mail inbox: the folder bar, the messages of the selected folder (or of all primary
 * folders), paging, search over the server and the local index, the selection, and the banners
 * (rejected password, Sent copy not stored). Everything the screen shows is one [ViewState] in
 * [state]; every load is keyed to the sign-in it started under.
 */
class MailViewModel(
    @JvmField val repository: MailRepository,
    @JvmField val accountManager: AccountManager,
    @JvmField val gateway: MailClient,
) : ViewModel() {

    constructor(repository: MailRepository, accountManager: AccountManager) :
        this(repository, accountManager, MailClient(repository))

    /** The repository, under the name the folder and pending-mail collectors read. */
    @JvmField
    val mailRepository: MailRepository = repository

    /** The repository as the page loader takes it. */
    @JvmField
    val fetchPendingPages: MailFetchDefaults = repository

    @JvmField
    val state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())

    /** [state], under the names the loaders use. */
    @JvmField
    val uiState: MutableStateFlow<ViewState> = state

    val uiStateFlow: StateFlow<ViewState>
        get() = state

    /** True while a pull-to-refresh runs. */
    @JvmField
    val refreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Ends when the view model is cleared; polling loops stop then. */
    @JvmField
    val session: Session = Session()

    /** The sign-in the list was loaded under. */
    @JvmField
    var signedInAccount: SignIn? = accountManager.currentSignIn

    /** UIDVALIDITY of each folder, as last listed. */
    @JvmField
    var folderUids: Map<String, Long> = emptyMap()

    /** Raised whenever the shown pages are replaced; selections from older pages are dropped. */
    @JvmField
    var pageGeneration: Int = 0

    /** Counts applied changes; [pendingGenerations] and [folderGenerations] remember the last. */
    @JvmField
    var generation: Int = 0

    @JvmField
    val pendingGenerations: MutableMap<String, Int> = HashMap()

    @JvmField
    val folderGenerations: MutableMap<String, Int> = HashMap()

    /** Changes applied while a load runs, replayed onto its result. */
    @JvmField
    val pendingList: ArrayList<Any?> = ArrayList()

    @JvmField
    var loadJob: Job? = null

    @JvmField
    var voiceJob: Job? = null

    @JvmField
    var pollJob: PollHandle? = null

    /** Raised by every reset; work started before it does not publish. */
    @JvmField
    var resetCount: Int = 0

    @JvmField
    var syncCount: Int = 0

    @JvmField
    var generationCount: Int = 0

    /** Raised by every search run; a run that sees a newer value does not publish. */
    @JvmField
    var refreshGeneration: Int = 0

    /** Set when the server list changed under the shown search results. */
    @JvmField
    var needsRefresh: Boolean = false

    /** The query the shown search results are for. */
    @JvmField
    var searchQuery: String? = null

    @JvmField
    var loaded: Boolean = false

    /** When the shown list starts (epoch millis): messages after it count as new. */
    @JvmField
    var nowTick: Long? = null

    private var searchJob: Job? = null

    /** When the list was last fetched, null before the first fetch. */
    val lastUpdated: Long?
        get() = state.value.lastUpdated.takeIf { it > 0L }

    /** The query pending search results are fetched for. */
    val userId: String?
        get() = searchQuery

    private val scope: CoroutineScope
        get() = viewModelScope

    init {
        scope.launch {
            repository.folderStore.folderEntries.collect { entries ->
                state.update { it.copy(folderEntries = entries) }
            }
        }
        scope.launch { repository.pendingMail.collect { apply(it) } }
        // The account signed in or out: what the list shows of the account before goes.
        scope.launch { (accountManager.userState as Flow<*>).collect { resetForAccountChange() } }
        scope.launch {
            repository.sentCopyNotices.collect { notice ->
                state.update { it.copy(sentCopyNotice = notice) }
            }
        }
        state.update { it.copy(showAuthBanner = repository.settings.isAuthFailed) }
    }

    // ---- loading ------------------------------------------------------------------------------

    /** Lists the folders, then loads the selected folder; again only when [force] or not loaded. */
    suspend fun loadInitial(force: Boolean) {
        if (loaded && !force) return
        connect()
        loadMessagesNow()
        loaded = true
        // The local search index follows the mailbox the inbox shows.
        repository.scheduleIndex()
    }

    /** Makes sure the folder listing is there: the one the repository holds, else a new one. */
    suspend fun connect() {
        if (state.value.allFolderNames.isNotEmpty()) return
        val known = repository.folderStore.current
        if (known != null) applyListing(known) else syncFolders()
    }

    /** Lists the folders and keeps the selection when the folder still exists, else the inbox. */
    suspend fun syncFolders() {
        val signIn = accountManager.currentSignIn
        try {
            val listing = gateway.fetchFolders { signIn.isCurrent() }
            if (!signIn.isCurrent()) {
                resetForAccountChange()
                return
            }
            applyListing(listing)
            persistFolders()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = e.toMailError()
            if (isStaleAccountError(error, signIn)) resetForAccountChange() else showError(error, signIn)
        }
    }

    private fun applyListing(listing: FolderListing) {
        val primary = AllMailFolder.primaryFolders.mapNotNull { listing.nameFor(it) } + listing.folderNames
        val entries = FolderStore.entriesOf(listing)
        val inbox = Real(listing.nameFor(FolderKind.INBOX) ?: "INBOX")
        state.update { current ->
            val selected = current.selectedFolder
            val kept = entries.any { it.selection == selected } ||
                (selected is Real && selected.name in listing.allNames())
            current.copy(
                folderEntries = entries,
                folderNames = listing.folderNames,
                selectedFolder = if (kept) selected else inbox,
                allFolderNames = primary,
            )
        }
    }

    /** Lists the folders again (the repository publishes the new listing). */
    suspend fun refreshFolders() {
        repository.reload().join()
        repository.folderStore.current?.let { applyListing(it) }
    }

    /** Loads the first page of the selected folder. */
    suspend fun loadMessagesNow() {
        val signIn = accountManager.currentSignIn
        val count = resetCount
        state.update { it.copy(isRefreshing = true, error = null) }
        try {
            val statuses = repository.loadFolderMap { signIn.isCurrent() }
            folderUids = statuses.mapValues { it.value.uidValidity }
            val rows = firstPage(state.value.selectedFolder, signIn)
            if (!signIn.isCurrent() || count != resetCount) return
            pageGeneration++
            state.update {
                it.copy(
                    messages = rows,
                    archived = null,
                    endReached = rows.size < PAGE_SIZE,
                    loadState = null,
                    lastUpdated = System.currentTimeMillis(),
                    showAuthBanner = repository.settings.isAuthFailed,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(e.toMailError(), signIn)
        } finally {
            state.update { it.copy(isRefreshing = false) }
            refreshing.value = false
        }
    }

    private suspend fun firstPage(selection: AccountKey2, signIn: SignIn): List<MessageRef2> {
        val folders = when (selection) {
            is Real -> listOf(selection.name)
            else -> state.value.allFolderNames.ifEmpty { listOf("INBOX") }
        }
        return folders.flatMap { folder -> page(folder, null, signIn) }
            .sortedByDescending { it.timestamp.value }
            .take(PAGE_SIZE)
    }

    private suspend fun page(folder: String, beforeUid: Int?, signIn: SignIn): List<MessageRef2> =
        repository.fetchMessagePage(folder, beforeUid, PAGE_SIZE, false) { signIn.isCurrent() }
            .map { MessageRef2(folder, it, folderUids[folder]) }

    /** [loadMessagesNow] in the form state machines call it, with their own continuation. */
    fun loadMessages(completion: Continuation<Any?>): Any? =
        suspend { loadMessagesNow() }.startCoroutineUninterceptedOrReturn(completion)

    /** Loads the next (older) page of [folder]. */
    suspend fun loadMore(folder: String) {
        val signIn = accountManager.currentSignIn
        val shown = state.value.messages + (state.value.archived ?: emptyList())
        val count = resetCount
        val oldest = shown.filter { it.folder == folder }.minOfOrNull { it.summary.uid }
        state.update { it.copy(isLoadingMore = true) }
        try {
            val older = page(folder, oldest?.toInt(), signIn)
            if (!signIn.isCurrent() || count != resetCount) return
            state.update {
                it.copy(archived = (it.archived ?: emptyList()) + older, endReached = older.size < PAGE_SIZE)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            reportError(e.toMailError(), signIn)
        } finally {
            state.update { it.copy(isLoadingMore = false) }
        }
    }

    /** Loads the page holding row [key] of [source], then runs [action] on that row. */
    fun loadPageFor(key: String, source: AccountKey2, action: Function3<Any?, Any?, Any?, Any?>?) {
        scope.launch {
            val folder = (source as? Real)?.name ?: key.substringBefore('\u0000')
            if (findRow(key) == null) loadMore(folder)
            val row = findRow(key) ?: return@launch
            if (action != null) {
                val stillShown: () -> Boolean = { findRow(key) != null }
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> action.invoke(row, stillShown, c) }
            }
        }
    }

    private fun findRow(key: String): MessageRef2? {
        val current = state.value
        return (current.messages + (current.archived ?: emptyList())).firstOrNull { it.key == key }
    }

    /** Reloads the selected folder, in the background. */
    fun refresh() {
        refreshing.value = true
        scope.launch { refreshNow(RefreshKind.USER) }
    }

    /** [refreshNow] in the form state machines call it, with their own continuation. */
    fun refresh(kind: RefreshKind, completion: Continuation<Any?>): Any? =
        suspend { refreshNow(kind) }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun refreshNow(kind: RefreshKind) {
        if (kind == RefreshKind.USER) refreshFolders()
        loadMessagesNow()
        if (state.value.searchQuery != null) trackRefresh(false)
    }

    /** Reloads the list (after an action changed it). */
    fun reload() {
        scope.launch { loadMessagesNow() }
    }

    /** Fetches the shown pages again, keeping how far the list was scrolled. */
    suspend fun syncPagesNow() {
        val older = state.value.archived?.size ?: 0
        loadMessagesNow()
        val folder = (state.value.selectedFolder as? Real)?.name ?: return
        var loadedOlder = 0
        while (loadedOlder < older && !state.value.endReached) {
            val before = state.value.archived?.size ?: 0
            loadMore(folder)
            val after = state.value.archived?.size ?: 0
            if (after == before) break
            loadedOlder = after
        }
    }

    fun syncPages(completion: Continuation<Any?>): Any? =
        suspend { syncPagesNow() }.startCoroutineUninterceptedOrReturn(completion)

    /** Checks for new mail every minute while the inbox is open. */
    fun startAutoRefresh() {
        if (pollJob?.job?.isActive == true) return
        val job = scope.launch {
            while (isActive && !session.status.isFinished.value) {
                delay(AUTO_REFRESH_MS)
                if (!session.status.isFinished.value) loadMessagesNow()
            }
        }
        pollJob = PollHandle(job)
    }

    /**
     * Shows a change made elsewhere (the message view's seen mark, or its delete) on the rows of
     * the list, when it was made under the sign-in the list was loaded under.
     */
    fun apply(change: Change) {
        val signIn = change.signIn
        if (!signIn.isCurrent() || signIn !== signedInAccount) return
        val (key, changed) = when (change) {
            is SeenMark -> MessageRef2.keyOf(change.folder, change.uid) to { ref: MessageRef2 ->
                MessageRef2.copy(ref, MailSummary.withFlags(ref.summary, SummaryChange.withSeen(ref.summary.flags, change.seen, 0)))
            }
            is Remove -> MessageRef2.keyOf(change.folder, change.uid) to { _: MessageRef2 -> null }
            else -> return
        }
        val mark = { rows: List<MessageRef2> -> rows.mapNotNull { ref -> if (ref.key != key) ref else changed(ref) } }
        state.update { it.copy(messages = mark(it.messages), archived = it.archived?.let(mark)) }
    }

    // ---- folders and selection ----------------------------------------------------------------

    fun selectFolder(folder: AccountKey2) {
        if (folder == state.value.selectedFolder) return
        loadJob?.cancel(null)
        loadJob = null
        reset()
        syncCount++
        state.update { it.copy(selectedFolder = folder, messages = emptyList(), archived = null, loadState = null) }
        updateEarliestTime()
        loadJob = scope.launch { loadMessagesNow() }
    }

    /** True while [signIn] is current and [folder] is still the shown folder. */
    fun isCurrentAccount(folder: AccountKey2, signIn: SignIn): Boolean =
        signIn.isCurrent() && state.value.selectedFolder == folder

    /** The earliest time of the shown list becomes now: later mail counts as new. */
    fun updateEarliestTime() {
        nowTick = System.currentTimeMillis()
    }

    /** Saves the folder names, so the folder bar shows at once next time. */
    fun persistFolders() {
        val names = state.value.folderNames
        repository.settings.prefs.edit().putString(FOLDERS_KEY, names.joinToString("\n")).apply()
    }

    // ---- search -------------------------------------------------------------------------------

    fun setQuery(query: String) {
        state.update { it.copy(searchText = query) }
        searchJob?.cancel(null)
        if (query.isBlank()) {
            searchQuery = null
            state.update { it.copy(searchResults = null, searchQuery = null, isSearching = false, searchLocalOnly = false) }
            return
        }
        searchJob = scope.launch {
            delay(SEARCH_DEBOUNCE_MS)
            trackRefresh(true)
        }
    }

    fun setSearchText(text: String) = setQuery(text)

    /** Runs the search for the text in the field; [user] when the user asked for it. */
    suspend fun trackRefresh(user: Boolean) {
        val query = state.value.searchText.trim().toString()
        if (query.isEmpty()) return
        val count = resetCount
        val run = ++refreshGeneration
        searchQuery = query
        state.update { it.copy(isSearching = true) }
        val fetched = fetchPending(if (user) FetchTrigger.USER else FetchTrigger.BACKGROUND)
        if (fetched && count == resetCount && run == refreshGeneration) processPending(user)
        if (run == refreshGeneration) state.update { it.copy(isSearching = false) }
    }

    private var serverMatches: List<MessageRef2>? = null

    /** Asks the server to search the selected folder; false when it could not (local only then). */
    suspend fun fetchPending(trigger: FetchTrigger): Boolean {
        val query = searchQuery ?: return false
        val folder = (state.value.selectedFolder as? Real)?.name
        val signIn = accountManager.currentSignIn
        serverMatches = null
        if (folder == null) return true
        return try {
            serverMatches = repository.searchServer(folder, query) { signIn.isCurrent() }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = e.toMailError()
            if (trigger == FetchTrigger.USER && error !is MailError.Network && error !is MailError.SearchUnsupported) {
                reportError(error, signIn)
            }
            markFailed()
            true
        }
    }

    /** Publishes the matches: the server's, and the local index's for what the server missed. */
    suspend fun processPending(user: Boolean) {
        val query = searchQuery ?: return
        val local = repository.searchIndex(query)
        val server = serverMatches.orEmpty()
        val keys = server.mapTo(HashSet()) { it.key }
        val merged = (server + local.filter { it.key !in keys }).sortedByDescending { it.timestamp.value }
        needsRefresh = false
        state.update { it.copy(searchResults = merged, searchQuery = query, searchLocalOnly = serverMatches == null) }
    }

    /** The server search failed: what is shown comes from the local index only. */
    fun markFailed() {
        serverMatches = null
        state.update { it.copy(searchLocalOnly = true) }
    }

    /** Runs the next queued search when one is waiting, or when [force]. */
    suspend fun maybeSyncNext(force: Boolean) {
        if (force || needsRefresh) trackRefresh(false)
    }

    // ---- errors and banners -------------------------------------------------------------------

    /** Shows [error] for [signIn] unless it is handled already (sign-in gone, load abandoned). */
    fun handleFailure(error: MailError, signIn: SignIn, signedInAccountIds: Collection<*>) {
        if (isHandledError(error, signIn)) return
        if (signedInAccountIds.isNotEmpty() && accountManager.currentSignIn !== signIn) return
        reportError(error, signIn)
    }

    fun reportError(error: MailError, signIn: SignIn) {
        if (!signIn.isCurrent()) return
        state.update {
            it.copy(
                error = error,
                loadState = LoadError(error),
                showAuthBanner = it.showAuthBanner || error is MailError.AuthFailed,
            )
        }
    }

    fun showError(error: MailError, signIn: SignIn) = reportError(error, signIn)

    /** [reportError] for an action on the messages [ids]; their rows are no longer in flight. */
    fun reportError(error: MailError, signIn: SignIn, ids: List<*>) {
        state.update { current -> current.copy(pending = current.pending - ids.map { it.toString() }.toSet()) }
        if (!isHandledError(error, signIn)) reportError(error, signIn)
    }

    /** Clears the error of the row [ref] (its action finished or was dropped). */
    fun setError(ref: MessageRef2?) {
        state.update { current ->
            if (ref == null) current.copy(error = null) else current.copy(pending = current.pending - ref.key)
        }
    }

    fun dismissAuthFailedBanner() {
        state.update { it.copy(showAuthBanner = false) }
    }

    fun dismissSentCopyNotice() {
        repository.sentCopyNotices.value = null
        state.update { it.copy(sentCopyNotice = null) }
    }

    // ---- resets -------------------------------------------------------------------------------

    /** Forgets the shown pages, searches and caches; work in flight stops publishing. */
    fun reset() {
        searchJob?.cancel(null)
        searchJob = null
        serverMatches = null
        folderGenerations.clear()
        pendingGenerations.clear()
        pendingList.clear()
        resetCount++
        pageGeneration++
    }

    /** Clears what the list shows, keeping the folder bar. */
    fun clearState() {
        reset()
        state.update {
            ViewState(
                folderEntries = it.folderEntries,
                folderNames = it.folderNames,
                allFolderNames = it.allFolderNames,
            )
        }
    }

    /** Another account signed in: everything of the old one goes. */
    fun resetForAccountChange() {
        loadJob?.cancel(null)
        loadJob = null
        pollJob?.job?.cancel(null)
        pollJob = null
        reset()
        loaded = false
        searchQuery = null
        nowTick = null
        folderUids = emptyMap()
        signedInAccount = accountManager.currentSignIn
        state.value = ViewState()
    }

    override fun onCleared() {
        session.status.isFinished.value = true
        pollJob?.job?.cancel(null)
    }

    /** The life of this view model: [Status.isFinished] turns true once it is cleared. */
    class Session {
        @JvmField
        val status: Status = Status()
    }

    class Status {
        @JvmField
        val isFinished: MutableStateFlow<Boolean> = MutableStateFlow(false)
    }

    /** The polling loop of [startAutoRefresh]. */
    class PollHandle(@JvmField val job: Job?)

    companion object {
        private const val PAGE_SIZE = 50
        private const val AUTO_REFRESH_MS = 60_000L
        private const val SEARCH_DEBOUNCE_MS = 300L
        private const val FOLDERS_KEY = "folder_names"

        /** True when [error] needs no message: the sign-in ended or the work was abandoned. */
        @JvmStatic
        fun isHandledError(error: MailError, signIn: SignIn): Boolean =
            error is MailError.Abandoned || !signIn.isCurrent()

        /** True when [error] came from an account that is no longer the signed-in one. */
        @JvmStatic
        fun isStaleAccountError(error: MailError, signIn: SignIn): Boolean =
            !signIn.isCurrent() || (error is MailError.Abandoned && !signIn.isCurrent())

        /** The error to show for [error] under [signIn], null when none is. */
        @JvmStatic
        fun errorFor(error: MailError, signIn: SignIn): MailError? =
            if (isHandledError(error, signIn)) null else error
    }
}

/** The inbox view model under the name the row actions use. */
typealias MailListViewModel = MailViewModel
