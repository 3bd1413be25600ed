/*
 * Given an a15, gives a sample and a time in nanoseconds, plus a snapshot.
 */
package unnamed;

public interface TimedSource {

    ev7 sampleAt(a15 layoutScope);

    long getTimeNanos(a15 layoutScope);

    rm9 getSnapshot();
}
