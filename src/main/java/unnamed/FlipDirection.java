/*
 * Enum with a single direction constant for flipping to the library.
 */
package unnamed;

public enum FlipDirection {
    FLIP_TO_LIBRARY;
}
