package unnamed;

/**
 * What the empty-classroom finder shows for the selected day (FinderState.content): loading,
 * empty, the loaded schedule (FinderContentLoaded) or a failure (OfflineFailure). Kotlin callers
 * name it UsageContent.
 */
public interface IconFilter {
}
