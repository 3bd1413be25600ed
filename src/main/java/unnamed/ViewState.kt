package unnamed

import org.landevia.app.tigerduck.mail.MailError

/**
 * What the school-mail inbox shows: the folder bar, the selected folder and its messages, search,
 * loading and error state, notices and the selection. [MailViewModel] holds it in one state flow
 * and replaces it with copies.
 */
data class ViewState(
    /** The chips of the folder bar. */
    @JvmField
    val folderEntries: List<FolderEntry> = emptyList(),
    /** The custom (non-role) folders of the mailbox. */
    @JvmField
    val folderNames: List<String> = emptyList(),
    @JvmField
    val selectedFolder: AccountKey2 = Real("INBOX"),
    /** Every folder the all-mail view covers. */
    @JvmField
    val allFolderNames: List<String> = emptyList(),
    @JvmField
    val messages: List<MessageRef2> = emptyList(),
    /** Matches of the current search, null while no search ran. */
    @JvmField
    val searchResults: List<MessageRef2>? = null,
    @JvmField
    val error: MailError? = null,
    /** null when idle, [NeedsRefresh], or a [LoadError] after a failed load. */
    @JvmField
    val loadState: Any? = null,
    @JvmField
    val isSearching: Boolean = false,
    /** The search covers only the local index (the server could not search). */
    @JvmField
    val searchLocalOnly: Boolean = false,
    /** The query [searchResults] belong to. */
    @JvmField
    val searchQuery: String? = null,
    /** Older messages loaded past the first page, null when none were. */
    @JvmField
    val archived: List<MessageRef2>? = null,
    @JvmField
    val isRefreshing: Boolean = false,
    @JvmField
    val isLoadingMore: Boolean = false,
    @JvmField
    val endReached: Boolean = false,
    /** The stored password was rejected; the banner asks to sign in again. */
    @JvmField
    val showAuthBanner: Boolean = false,
    /** When the list was last fetched from the server, epoch millis. */
    @JvmField
    val lastUpdated: Long = 0L,
    /** The outcome of storing the last sent message's copy, when it needs telling. */
    @JvmField
    val sentCopyNotice: Any? = null,
    @JvmField
    val pendingLoad: PendingPage? = null,
    /** Keys of the selected rows. */
    @JvmField
    val selectedIds: Set<String> = emptySet(),
    /** The text in the search field. */
    @JvmField
    val searchText: CharSequence = "",
    @JvmField
    val folderCheck: FolderCheckState? = null,
    @JvmField
    val folderPicker: FolderPickerState? = null,
    /** Keys of rows with an action in flight. */
    @JvmField
    val pending: Set<String> = emptySet(),
) {
    /** The selected folder, under the name the folder switch reads. */
    @JvmField
    val account: AccountKey2 = selectedFolder

    /** The selection, under the names the row and batch code read. */
    @JvmField
    val markedIds: Set<String> = selectedIds

    @JvmField
    val selectedKeys: Set<String> = selectedIds

    /** The search field text, under the name the search tasks read. */
    val query: CharSequence
        get() = searchText

    /** The load in progress (its state), null when none runs. */
    val loading: Any?
        get() = if (isRefreshing || isLoadingMore) (loadState ?: true) else null

    /** The load state, under the name the retry loop reads. */
    val value: Any?
        get() = loadState

    fun pendingIds(): Set<String> = pending

    companion object {
        /**
         * The copy Java callers make: field i of the result is the argument when bit i of [mask] is
         * clear and the current value when it is set.
         */
        @JvmStatic
        fun copy(
            current: ViewState,
            folderEntries: Any?, folderNames: Any?, selectedFolder: Any?, allFolderNames: Any?,
            messages: Any?, searchResults: Any?, error: Any?, loadState: Any?,
            isSearching: Boolean, searchLocalOnly: Boolean, searchQuery: Any?, archived: Any?,
            isRefreshing: Boolean, isLoadingMore: Boolean, endReached: Boolean, showAuthBanner: Boolean,
            lastUpdated: Long, sentCopyNotice: Any?, pendingLoad: Any?, selectedIds: Any?,
            mask: Int,
        ): ViewState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            @Suppress("UNCHECKED_CAST")
            return current.copy(
                folderEntries = if (keep(0)) current.folderEntries else folderEntries as List<FolderEntry>,
                folderNames = if (keep(1)) current.folderNames else folderNames as List<String>,
                selectedFolder = if (keep(2)) current.selectedFolder else selectedFolder as AccountKey2,
                allFolderNames = if (keep(3)) current.allFolderNames else allFolderNames as List<String>,
                messages = if (keep(4)) current.messages else messages as List<MessageRef2>,
                searchResults = if (keep(5)) current.searchResults else searchResults as List<MessageRef2>?,
                error = if (keep(6)) current.error else error as MailError?,
                loadState = if (keep(7)) current.loadState else loadState,
                isSearching = if (keep(8)) current.isSearching else isSearching,
                searchLocalOnly = if (keep(9)) current.searchLocalOnly else searchLocalOnly,
                searchQuery = if (keep(10)) current.searchQuery else searchQuery as String?,
                archived = if (keep(11)) current.archived else archived as List<MessageRef2>?,
                isRefreshing = if (keep(12)) current.isRefreshing else isRefreshing,
                isLoadingMore = if (keep(13)) current.isLoadingMore else isLoadingMore,
                endReached = if (keep(14)) current.endReached else endReached,
                showAuthBanner = if (keep(15)) current.showAuthBanner else showAuthBanner,
                lastUpdated = if (keep(16)) current.lastUpdated else lastUpdated,
                sentCopyNotice = if (keep(17)) current.sentCopyNotice else sentCopyNotice,
                pendingLoad = if (keep(18)) current.pendingLoad else pendingLoad as PendingPage?,
                selectedIds = if (keep(19)) current.selectedIds else selectedIds as Set<String>,
            )
        }

        /** [copy] under its default-argument name. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            current: ViewState,
            folderEntries: Any?, folderNames: Any?, selectedFolder: Any?, allFolderNames: Any?,
            messages: Any?, searchResults: Any?, error: Any?, loadState: Any?,
            isSearching: Boolean, searchLocalOnly: Boolean, searchQuery: Any?, archived: Any?,
            isRefreshing: Boolean, isLoadingMore: Boolean, endReached: Boolean, showAuthBanner: Boolean,
            lastUpdated: Long, sentCopyNotice: Any?, pendingLoad: Any?, selectedIds: Any?,
            mask: Int,
        ): ViewState = copy(
            current, folderEntries, folderNames, selectedFolder, allFolderNames, messages, searchResults, error,
            loadState, isSearching, searchLocalOnly, searchQuery, archived, isRefreshing, isLoadingMore, endReached,
            showAuthBanner, lastUpdated, sentCopyNotice, pendingLoad, selectedIds, mask,
        )

        /** [copy] under the name the folder loader uses. */
        @JvmStatic
        fun copyWith(
            current: ViewState,
            folderEntries: Any?, folderNames: Any?, selectedFolder: Any?, allFolderNames: Any?,
            messages: Any?, searchResults: Any?, error: Any?, loadState: Any?,
            isSearching: Boolean, searchLocalOnly: Boolean, searchQuery: Any?, archived: Any?,
            isRefreshing: Boolean, isLoadingMore: Boolean, endReached: Boolean, showAuthBanner: Boolean,
            lastUpdated: Long, sentCopyNotice: Any?, pendingLoad: Any?, selectedIds: Any?,
            mask: Int,
        ): ViewState = copy(
            current, folderEntries, folderNames, selectedFolder, allFolderNames, messages, searchResults, error,
            loadState, isSearching, searchLocalOnly, searchQuery, archived, isRefreshing, isLoadingMore, endReached,
            showAuthBanner, lastUpdated, sentCopyNotice, pendingLoad, selectedIds, mask,
        )
    }
}

/** The inbox state under the name the folder loader uses. */
typealias MailUiState = ViewState
