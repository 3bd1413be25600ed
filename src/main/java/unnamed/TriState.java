/*
 * Three-valued flag: yes, no, or not yet initialised.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
