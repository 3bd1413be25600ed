package org.landevia.app.tigerduck.mail

import jakarta.mail.Folder
import jakarta.mail.search.MessageIDTerm
import kotlinx.coroutines.flow.MutableStateFlow
import org.eclipse.angus.mail.imap.IMAPMessage
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.flow.StateFlow
import unnamed.AllMailFolder
import unnamed.FolderEntry
import unnamed.FolderKind
import unnamed.FolderListing
import unnamed.ImapMailClient
import unnamed.MailMessage
import unnamed.Real

/**
 * The mailbox's folders as last listed: the listing, every folder name, and the chips of the
 * folder bar (the all-mail view when there is more than one primary folder, then the role folders).
 */
class FolderStore {
    private val listing = MutableStateFlow<FolderListing?>(null)
    private val names = MutableStateFlow<List<String>>(emptyList())
    private val entries = MutableStateFlow<List<FolderEntry>>(emptyList())

    /** Every folder name: role folders first, then the custom ones. */
    @JvmField
    val folders: StateFlow<List<String>> = names

    /** The chips of the folder bar. */
    @JvmField
    val folderEntries: StateFlow<List<FolderEntry>> = entries

    /** The sign-in the listing was read under. */
    @Volatile
    private var owner: SignIn? = null

    /** The listing, null when none was read under the live sign-in (another account's is dropped). */
    val current: FolderListing?
        get() {
            if (owner?.isCurrent() != true) clear()
            return listing.value
        }

    fun publish(newListing: FolderListing, signIn: SignIn) {
        owner = signIn
        listing.value = newListing
        names.value = newListing.allNames()
        entries.value = entriesOf(newListing)
    }

    fun clear() {
        listing.value = null
        names.value = emptyList()
        entries.value = emptyList()
    }

    /**
     * Opens one message of [mailbox] on [client]: by [uid], or when that is null by the newest of
     * the Message-IDs of its thread ([lineageMessageIds]); null when it is gone or [signIn] ended.
     */
    fun fetchMessage(
        client: ImapMailClient,
        uid: Long?,
        mailbox: String,
        lineageMessageIds: List<String>,
        signIn: SignIn,
    ): MailMessage? {
        val open = client.openFolder(Folder.READ_ONLY, mailbox)
        val message = if (uid != null) {
            open.getMessageByUID(uid) as IMAPMessage?
        } else {
            lineageMessageIds.asReversed().firstNotNullOfOrNull { id ->
                open.search(MessageIDTerm(id)).lastOrNull() as IMAPMessage?
            }
        } ?: return null
        open.fetch(arrayOf(message), ImapMailClient.buildFetchProfile())
        val summary = ImapMailClient.toMessageSummary(open, message)
        val validity = open.uidValidity
        val body = client.fetchMessageDetails(mailbox, summary.uid)
        if (!signIn.isCurrent()) return null
        return MailMessage(mailbox, validity, summary, body)
    }

    companion object {
        @JvmStatic
        fun entriesOf(listing: FolderListing): List<FolderEntry> {
            val roles = FolderKind.ENTRIES.mapNotNull { kind ->
                listing.nameFor(kind)?.let { FolderEntry(Real(it), kind) }
            }
            val primary = AllMailFolder.primaryFolders.mapNotNull { listing.nameFor(it) } + listing.folderNames
            return if (primary.size > 1) listOf(FolderEntry(AllMailFolder.INSTANCE, null)) + roles else roles
        }
    }
}
