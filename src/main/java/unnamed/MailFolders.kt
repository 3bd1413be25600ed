package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * The special-use role of a mail folder (RFC 6154 attributes), with the names servers commonly use
 * when they do not announce the attribute.
 */
enum class FolderKind(
    @JvmField val attribute: String?,
    @JvmField val fallbackNames: List<String>,
) {
    INBOX(null, listOf("INBOX")),
    ARCHIVE("\\Archive", listOf("Archive", "Archives")),
    SENT("\\Sent", listOf("Sent", "Sent Items", "Sent Messages")),
    DRAFTS("\\Drafts", listOf("Drafts")),
    JUNK("\\Junk", listOf("Junk", "Spam", "Junk E-mail")),
    TRASH("\\Trash", listOf("Trash", "Deleted Items", "Deleted Messages"));

    companion object {
        /** Every role, in display order. */
        @JvmField
        val ENTRIES: List<FolderKind> = entries.toList()
    }
}

/** The role names the mail screens use for [FolderKind]. */
typealias FolderRole = FolderKind
typealias SpecialFolder = FolderKind

/** A folder picked by its server name. */
typealias NamedFolder = Real

/** One chip of the folder bar: the folder it selects and, for a role folder, its role. */
typealias FolderEntry = FolderChipSelection

val FolderChipSelection.key: AccountKey2
    get() = selection

/**
 * The folders of a mailbox: the server name of each role folder found, and the other (custom)
 * folders in server order.
 */
class FolderListing(
    @JvmField val roles: Map<FolderKind, String>,
    @JvmField val folderNames: List<String>,
) {
    /** The custom folders, under the name the folder picker reads. */
    val customFolders: List<String>
        get() = folderNames

    fun nameFor(role: FolderKind): String? = roles[role]

    fun roleOf(folder: String?): FolderKind? {
        if (folder == null) return null
        return roles.entries.firstOrNull { it.value == folder }?.key
            ?: if (folder.equals("INBOX", ignoreCase = true)) FolderKind.INBOX else null
    }

    /** Every folder name: role folders first, in role order, then the custom ones. */
    fun allNames(): List<String> = FolderKind.ENTRIES.mapNotNull { roles[it] } + folderNames

    companion object {
        /**
         * Sorts server folder names into roles: a folder announcing a special-use attribute takes
         * that role, else the first folder whose name is a common name of the role.
         */
        @JvmStatic
        fun of(names: List<String>, attributes: Map<String, Collection<String>>): FolderListing {
            val roles = LinkedHashMap<FolderKind, String>()
            for (kind in FolderKind.ENTRIES) {
                val attribute = kind.attribute
                val byAttribute = if (attribute == null) null else names.firstOrNull { name ->
                    attributes[name]?.any { it.equals(attribute, ignoreCase = true) } == true
                }
                val byName = byAttribute ?: names.firstOrNull { name ->
                    kind.fallbackNames.any { it.equals(name, ignoreCase = true) } && name !in roles.values
                }
                if (byName != null) roles[kind] = byName
            }
            val custom = names.filter { it !in roles.values }
            return FolderListing(roles, custom)
        }
    }
}

/** A folder a message can be moved to. */
data class FolderChoice(val name: String, val role: FolderKind?)

/** Whether the folder of [account] (the message being acted on) no longer exists on the server. */
data class FolderCheckState(val account: MessageRef2, val missing: Boolean, val signIn: SignIn)

/** The move-to-folder picker for [account]: the folders it can go to. */
data class FolderPickerState(val account: MessageRef2, val targets: List<FolderChoice>, val signIn: SignIn)

/** Why a refresh runs. */
enum class RefreshKind { DEFAULT, USER, AUTO }

/** What started a fetch of pending messages. */
enum class FetchTrigger { USER, BACKGROUND }

/** The list reached its end of the cached page and waits to load the next page of [source]. */
data class PendingPage(@JvmField val key: String, @JvmField val source: AccountKey2)

/** The inbox list needs a refresh from the server (shown as a pull-to-refresh hint). */
/** The inbox's load state after a failed load: [error] says why. */
class LoadError(@JvmField val error: Throwable)

object NeedsRefresh
