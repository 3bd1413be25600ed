package unnamed;

import java.util.List;
import java.util.Map;

/**
 * What the class-table import screen shows for one shared class table (ClassTableShareManager's
 * state): the link text and its decoded share code, the course details looked up for it, the
 * error to prompt with, and whether a lookup or the import is running or the import is done.
 */
public final class ActionUiState {
    /** Compose's stability flags of this class: 0, it is immutable. */
    public static final int stableFlags = 0;

    /** The shared link or code text. */
    public final String code;
    /** The decoded share code; null when the text did not decode. */
    public final ClassTableShareCode shareCode;
    /** The courses of each shared semester, looked up in the course catalog; null until looked up. */
    public final Map<String, List<Object>> courses;
    /** The error to prompt with; null for none. */
    public final ImportError error;
    /** True while the course lookup or the import runs. */
    public final boolean busy;
    /** True while the import itself runs. */
    public final boolean inProgress;
    /** True once the table has been imported. */
    public final boolean ready;

    /** A share code is there. */
    public final boolean hasShareCode;
    /** The course details of the share code are there. */
    public final boolean hasDetails;
    /** The screen may not be dismissed: the import is being written. */
    public final boolean locked;
    /** Same as {@link #busy}, under the name the refresh effect reads. */
    public final boolean pending;
    /** Same as {@link #busy}, under the name the dismiss action reads. */
    public final boolean isBusy;

    public ActionUiState(String code, ClassTableShareCode shareCode, Map<String, List<Object>> courses, ImportError error,
            boolean busy, boolean inProgress, boolean ready) {
        this.code = code;
        this.shareCode = shareCode;
        this.courses = courses;
        this.error = error;
        this.busy = busy;
        this.inProgress = inProgress;
        this.ready = ready;
        this.hasShareCode = shareCode != null;
        this.hasDetails = courses != null;
        this.locked = inProgress;
        this.pending = busy;
        this.isBusy = busy;
    }

    /** The import may start: a decoded code with its details, nothing running, no error, not done. */
    public final boolean canImport() {
        return this.hasShareCode && this.hasDetails && !this.busy && !this.ready && this.error == null;
    }

    public final ActionUiState withError(ImportError error) {
        return new ActionUiState(this.code, this.shareCode, this.courses, error, this.busy, this.inProgress, this.ready);
    }

    public final ActionUiState withCourses(Map<String, List<Object>> courses) {
        return new ActionUiState(this.code, this.shareCode, courses, this.error, this.busy, this.inProgress, this.ready);
    }

    public final ActionUiState withProgress(boolean busy, boolean inProgress, boolean ready) {
        return new ActionUiState(this.code, this.shareCode, this.courses, this.error, busy, inProgress, ready);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionUiState)) {
            return false;
        }
        ActionUiState that = (ActionUiState) other;
        return java.util.Objects.equals(this.code, that.code) && java.util.Objects.equals(this.shareCode, that.shareCode)
                && java.util.Objects.equals(this.courses, that.courses) && java.util.Objects.equals(this.error, that.error)
                && this.busy == that.busy && this.inProgress == that.inProgress && this.ready == that.ready;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.code, this.shareCode, this.courses, this.error, this.busy, this.inProgress, this.ready);
    }

    @Override
    public String toString() {
        return "ActionUiState(code=" + this.code + ", shareCode=" + this.shareCode + ", courses=" + this.courses
                + ", error=" + this.error + ", busy=" + this.busy + ", inProgress=" + this.inProgress + ", ready=" + this.ready + ")";
    }
}
