/*
 * Immutable span with start and end times, tied to the SourceHandle it comes from.
 */
package unnamed;

public final class TimedRange {
    public final SourceHandle source;
    public final long startUs;
    public final long endUs;

    public TimedRange(SourceHandle source, long startUs, long endUs) {
        this.source = source;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
