/*
 * Holds a start time, a last time that starts at -1, and started and ended flags that start false.
 */
package unnamed;

public final class TimeTracker {
    public final long startTime;
    public long lastTime;
    public boolean ended;
    public boolean started;

    public TimeTracker(long now) {
        startTime = now;
        lastTime = -1;
    }
}
