package org.landevia.app.tigerduck.mail

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AllMailFolder
import unnamed.FolderEntry
import unnamed.FolderKind
import unnamed.FolderListing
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

    val current: FolderListing?
        get() = listing.value

    fun publish(newListing: FolderListing) {
        listing.value = newListing
        names.value = newListing.allNames()
        entries.value = entriesOf(newListing)
    }

    fun clear() {
        listing.value = null
        names.value = emptyList()
        entries.value = emptyList()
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
