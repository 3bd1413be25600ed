package unnamed;

/**
 * The stored school account as the parts that only need to know whose data they hold see it (the
 * semester catalogue reads the entry year from the student id).
 */
public interface AccountStore {
    /** The stored school student id, null when no account is stored. */
    String studentId();
}
