package unnamed;

import java.util.Objects;

/**
 * A club picked to be shown in the class table (CourseListHolder2.selectedClub): its id and name,
 * equal when both are.
 */
public final class ClubRef {
    public final int clubId;
    public final String clubName;

    public ClubRef(int clubId, String clubName) {
        this.clubId = clubId;
        this.clubName = clubName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClubRef)) {
            return false;
        }
        ClubRef ref = (ClubRef) other;
        return clubId == ref.clubId && Objects.equals(clubName, ref.clubName);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(clubId) * 31 + Objects.hashCode(clubName);
    }

    @Override
    public String toString() {
        return "ClubRef(clubId=" + clubId + ", clubName=" + clubName + ")";
    }
}
