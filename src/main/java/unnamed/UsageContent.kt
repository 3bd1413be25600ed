package unnamed

// The content of the empty-classroom finder for the selected day, under the names the view model
// uses. The Java side (FinderState, OfflineFailure) names the type IconFilter and the loaded
// content FinderContentLoaded.

typealias UsageContent = IconFilter

typealias ContentLoaded = FinderContentLoaded

/** The day's usage is being fetched (or no credentials are there to fetch it yet). */
object ContentLoading : IconFilter {
    override fun toString(): String = "Loading"
}

/** The day was loaded and has no rooms, or it is a day without classes. */
object ContentEmpty : IconFilter {
    override fun toString(): String = "Empty"
}
