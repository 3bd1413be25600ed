package unnamed;

/**
 * The role a course member is listed under in the course members list. The list groups members
 * by role and shows the groups in this class's natural order: instructors, teaching assistants,
 * other (custom) roles by label, auditors, then students.
 */
public abstract class MemberRole implements Comparable<MemberRole> {

    /** Position of the role's group in the list. */
    final int rank;

    MemberRole(int rank) {
        this.rank = rank;
    }

    @Override
    public int compareTo(MemberRole other) {
        if (rank != other.rank) {
            return Integer.compare(rank, other.rank);
        }
        if (this instanceof CustomRole && other instanceof CustomRole) {
            return ((CustomRole) this).label.compareTo(((CustomRole) other).label);
        }
        return 0;
    }
}
