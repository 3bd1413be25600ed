/*
 * Names two match modes, `AT_LEAST` and `EXACT`, with no behavior of their own.
 */
package unnamed;

public enum MatchMode {
    AT_LEAST,
    EXACT;

    MatchMode() {
    }
}
