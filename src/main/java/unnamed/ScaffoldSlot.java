/*
 * Five slots: top bar, main content, snackbar, FAB and bottom bar.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar, MainContent, Snackbar, Fab, BottomBar
}
