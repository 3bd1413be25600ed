/*
 * Contract for a sample store that can be cleared, sought, skipped, queried and advanced into a
 * SampleSink.
 */
package unnamed;

public interface SampleQueue {
    void clear();

    SampleBatch getSample(long j);

    long nextIndex(long j);

    long seekTo(long j);

    void skipTo(long j);

    boolean tryAdvance(SampleSink sampleSink, long j);
}
