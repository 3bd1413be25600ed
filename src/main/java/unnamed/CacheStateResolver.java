/*
 * Turns a cached reminder entry and a newly scanned due date into a ReminderStatus, and returns
 * null when the entry exists, carries no flag and its date still matches.
 */
package unnamed;

import java.util.Set;

/**
 * Resolves a reminder's status from its cache entry and a scanned due date.
 */
public abstract class CacheStateResolver {
    public static final Set<String> ACTIVE_STATUSES =
            ArrayOps.setOf(new String[] {"new", "draft", "reopened"});

    /**
     * Checks run in priority order, so an entry both submitted and ignored reports
     * SUBMITTED_IN_CACHE. A null scanned date never counts as a change, but a null cached date
     * always does.
     */
    public static ReminderStatus statusOf(CachedDueDate cached, Long scannedDueDate) {
        if (cached == null) return ReminderStatus.NOT_IN_CACHE;
        if (cached.submitted) return ReminderStatus.SUBMITTED_IN_CACHE;
        if (cached.markedDone) return ReminderStatus.MARKED_DONE;
        if (cached.ignored) return ReminderStatus.IGNORED;
        if (cached.courseIgnored) return ReminderStatus.COURSE_IGNORED;
        if (cached.dueDate == null) return ReminderStatus.DUE_DATE_CHANGED;
        if (scannedDueDate != null && !scannedDueDate.equals(cached.dueDate)) {
            return ReminderStatus.DUE_DATE_CHANGED;
        }
        return null;
    }
}
