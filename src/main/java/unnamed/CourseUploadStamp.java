package unnamed;

/**
 * The last course upload recorded for one key: the stored upload fingerprint and the time of the
 * upload, read from the app's preferences (what CourseSyncRequests.gateFor hands to its runner).
 */
public final class CourseUploadStamp implements Timestamped {
    public final CourseSyncRequests requests;
    public final String courseKey;

    public CourseUploadStamp(CourseSyncRequests requests, String courseKey) {
        this.requests = requests;
        this.courseKey = courseKey;
    }

    @Override
    public final String getName() {
        // The stored fingerprint is keyed per course. A course with no entry yields null.
        return requests.getPrefs().sharedPreferences.getString("coursesUploadFingerprint:".concat(courseKey), null);
    }

    @Override
    public final long getTimestamp() {
        // A course with no stored upload time yields 0.
        return requests.getPrefs().sharedPreferences.getLong("coursesUploadedAtMs:" + courseKey, 0L);
    }
}
