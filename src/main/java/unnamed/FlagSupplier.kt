package unnamed

/**
 * One of the cloud sync's switches, read when invoked from the preferences behind [cache]. The
 * outbox channels take one per question:
 * - kind 0, whether the course edits (such as ignored courses) take part in sync: cloud sync and
 *   its "courses" item are on;
 * - kind 6, whether the holiday overrides take part in sync, and kind 7, whether a holiday override
 *   may be uploaded now: both follow the cloud sync switch (cloudSyncEnabled), as the preferences
 *   hold no switch of the holidays' own;
 * - kind 8, whether the assignment marks take part in sync, and kind 9, whether a mark may be
 *   uploaded now: both follow cloud sync and its "assignments" item.
 */
class FlagSupplier(private val cache: CourseCache, private val kind: Int) : () -> Boolean {
    /** The course edits' switch (kind 0). */
    constructor(cache: CourseCache) : this(cache, 0)

    override fun invoke(): Boolean =
        when (kind) {
            0 -> cache.prefs.shouldSyncCourses()
            6, 7 -> cache.prefs.isSyncEnabled()
            8, 9 -> cache.prefs.shouldSyncAssignments()
            else -> throw IllegalArgumentException("no sync switch of kind $kind")
        }
}
