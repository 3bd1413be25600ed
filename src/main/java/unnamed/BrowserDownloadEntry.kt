package unnamed

/** One download of the in-app browser as its registry (JobRegistry) lists it, by its [id]. */
interface BrowserDownloadEntry {
    val id: Long
}
