/*
 * Two constants: EXTERNAL (ordinal 0) and EMBEDDED (ordinal 1).
 */
package unnamed;

public enum StorageLocation {
    EXTERNAL,
    EMBEDDED
}
