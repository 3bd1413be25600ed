/*
 * Timeline that maps times to indexes and lists the events at a time.
 */
package unnamed;

import java.util.List;

public interface ScheduleTimeline {
    int indexForTime(long time);

    long timeAt(int index);

    List eventsAt(long time);

    int size();
}
