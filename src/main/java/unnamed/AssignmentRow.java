/*
 * Immutable pairing of an assignment entry with its status that compares, hashes and prints by
 * both fields.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.AssignmentStatus;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord;

public final class AssignmentRow {
    public static final int STABILITY_FLAGS = Assignment.$stable | MoodleAssignmentRecord.$stable;
    public final AssignmentRecordPair entry;
    public final AssignmentStatus status;

    public AssignmentRow(AssignmentRecordPair assignmentRecordPair, AssignmentStatus assignmentStatus) {
        this.entry = assignmentRecordPair;
        this.status = assignmentStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentRow)) {
            return false;
        }
        AssignmentRow assignmentRow = (AssignmentRow) obj;
        // Status is compared by reference, so two rows with a null status are equal when their
        // entries are equal.
        return this.entry.equals(assignmentRow.entry) && this.status == assignmentRow.status;
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier combine; a null status adds 0, so the hash is then just the entry
        // hash times 31.
        int hashCode = this.entry.hashCode() * 31;
        AssignmentStatus assignmentStatus = this.status;
        return hashCode + (assignmentStatus == null ? 0 : assignmentStatus.hashCode());
    }

    @Override
    public final String toString() {
        return "Row(entry=" + this.entry + ", status=" + this.status + ")";
    }
}
