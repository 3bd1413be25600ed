package org.landevia.app.tigerduck.ui.component;

// Control-flow signal: carries no message, no cause, no suppression and no stack trace.
final class PinnedMidSettle extends RuntimeException {
    public PinnedMidSettle() {
        // Flags off: suppression disabled and no stack trace captured, so throwing it stays cheap.
        super(null, null, false, false);
    }
}
