/*
 * Declares a queue to clear, query, and seek or advance into a ScheduleEntry.
 */
package unnamed;

public interface ScheduleQueue {
    void clear();

    boolean hasPending(long j);

    boolean isEnded(long j);

    boolean seek(long j, ScheduleEntry scheduleEntry);

    boolean advance(long j, ScheduleEntry scheduleEntry, int i);
}
