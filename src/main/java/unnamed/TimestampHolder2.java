package unnamed;

/**
 * The main screen's last back press time (elapsedRealtime millis) for the press-back-twice-to-exit
 * check: a second press within 2 s of the stored one finishes the activity.
 */
public final class TimestampHolder2 {
    private long lastTimestamp;

    public TimestampHolder2(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }
}
