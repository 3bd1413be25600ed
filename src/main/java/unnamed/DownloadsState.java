package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The Moodle downloads a course page shows: the files being downloaded (path to the fraction
 * done), the files downloaded (their paths) and the downloads that failed (path to the error).
 */
public final class DownloadsState {
    public final Map<String, Float> inProgress;
    public final Set<String> files;
    public final Map<String, Throwable> errors;

    public DownloadsState(Map<String, Float> inProgress, Set<String> files, Map<String, Throwable> errors) {
        this.inProgress = inProgress;
        this.files = files;
        this.errors = errors;
    }

    /** A copy with the given parts; bit 1, 2 and 4 of mask keep the state's own part instead. */
    public static DownloadsState copy(DownloadsState state, Map inProgress, Set files, Map errors, int mask) {
        return new DownloadsState(
                (mask & 1) != 0 ? state.inProgress : inProgress,
                (mask & 2) != 0 ? state.files : files,
                (mask & 4) != 0 ? state.errors : errors);
    }
}
