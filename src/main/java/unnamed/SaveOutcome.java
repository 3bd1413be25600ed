/*
 * The three results of a save: saved, skipped or failed.
 */
package unnamed;

public enum SaveOutcome {
    SAVED,
    SKIPPED,
    FAILED;

    SaveOutcome() {
    }
}
