/*
 * Enum with two constants, Probe and Place.
 */
package unnamed;

    public enum ScanMode {
        Probe,
        Place;

        ScanMode() {}
    }
