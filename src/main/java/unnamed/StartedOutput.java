/*
 * Records one started camera output, identified by frame number, timestamp, output sequence and
 * output number, and delivers its result to outputListener. The completed flag makes delivery
 * one-shot: emit succeeds once and throws on any later call. equals, hashCode and toString cover
 * the constructor values but not completed.
 */
package unnamed;

public final class StartedOutput {
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final ValueListener outputListener;

    public final AtomicFlag completed;

    public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp,
                         long cameraOutputSequence, long cameraOutputNumber, ValueListener outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        // Each instance gets its own flag, created as false.
        this.completed = ControlLauncher.createFlag(false);
    }

    /**
     * finishedSequenceNumber appears only in the error message.
     */
    public final void emit(Object result, long finishedSequenceNumber) {
        // The flag is checked before the listener runs, so a repeated emit throws
        // IllegalStateException without calling the listener again.
        if (completed.tryMarkCompleted()) {
            outputListener.onValue(result);
        } else {
            throw new IllegalStateException(
                "Output " + cameraOutputSequence + " at " + TimeFormatter.format(cameraFrameNumber) +
                " for " + finishedSequenceNumber + " was completed multiple times!"
            );
        }
    }

    @Override
    public String toString() {
        return "StartedOutput(isOutOfOrder=" + isOutOfOrder +
               ", cameraFrameNumber=" + TimeFormatter.format(cameraFrameNumber) +
               ", cameraTimestamp=" + ComposerKt.formatWrapped("CameraTimestamp(value=", ")", cameraTimestamp) +
               ", cameraOutputSequence=" + cameraOutputSequence +
               ", cameraOutputNumber=" + cameraOutputNumber +
               ", outputListener=" + outputListener + ")";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (
                other instanceof StartedOutput &&
                this.isOutOfOrder == (boolean) ((StartedOutput) other).isOutOfOrder &&
                this.cameraFrameNumber == (long) ((StartedOutput) other).cameraFrameNumber &&
                this.cameraTimestamp == (long) ((StartedOutput) other).cameraTimestamp &&
                this.cameraOutputSequence == (long) ((StartedOutput) other).cameraOutputSequence &&
                this.cameraOutputNumber == (long) ((StartedOutput) other).cameraOutputNumber &&
                this.outputListener.equals(((StartedOutput) other).outputListener)
        );
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain over the fields in declaration order. completed is left
        // out, so outputs that are equal by value hash alike whatever their delivery state.
        int hash = (((((Boolean.hashCode(isOutOfOrder) * 31 + Long.hashCode(cameraFrameNumber)) * 31
                + Long.hashCode(cameraTimestamp)) * 31
                + Long.hashCode(cameraOutputSequence)) * 31
                + Long.hashCode(cameraOutputNumber)) * 31);
        return hash + outputListener.hashCode();
    }
}
