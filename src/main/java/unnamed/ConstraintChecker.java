/*
 * Checker contract in which getPriority returns 0 unless an implementation overrides it.
 */
package unnamed;

public interface ConstraintChecker {
    boolean isEnabled();

    int check(fw2 density, int mode);

    default int getPriority(fw2 density, int minAllowed) {
        return 0;
    }
}
