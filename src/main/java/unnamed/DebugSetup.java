package unnamed;

/**
 * The debug setup the app state runs when it is built for the demo account. No file says what it
 * installs (the demo data is shifted to today's date by DemoDates, and the debug clock is put in
 * force by DebugClockController for every account), so it installs nothing.
 */
public final class DebugSetup {
    private DebugSetup() {
    }

    public static void install() {
    }
}
