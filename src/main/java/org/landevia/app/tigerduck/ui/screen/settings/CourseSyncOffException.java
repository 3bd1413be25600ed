package org.landevia.app.tigerduck.ui.screen.settings;

/**
 * Thrown when course sync is turned off.
 */
public final class CourseSyncOffException extends IllegalStateException {
    /**
     * Fixed message, so callers tell this case apart by type rather than text.
     */
    public CourseSyncOffException() {
        super("course sync is off");
    }
}
