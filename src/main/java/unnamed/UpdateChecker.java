package unnamed;

/**
 * The app-update state: the update waiting to be installed (status, PendingUpdate or null) and the
 * result of a check the user started from the settings (manualCheckResult, ManualCheckResult or
 * null). The main activity reads the same states as a UiStateHolder; this build names no source
 * that reports a newer version, so both stay as the holder sets them.
 */
public final class UpdateChecker extends UiStateHolder {
    /** The pending update, or null when none is known. */
    public final StateFlowWrapper status = this.primaryState;
    /** The outcome of the last manual check, or null before one has finished. */
    public final StateFlowWrapper manualCheckResult = this.secondaryState;

    /** Closes the manual check's result dialog (the settings screen's): the result is cleared. */
    public final void clearManualCheckResult() {
        ((MutableState2) this.manualCheckResult.stateFlow).setValue(null);
    }
}
