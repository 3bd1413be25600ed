/*
 * Answers seek queries in one of three ways chosen by mode. Mode 0 asks every entry of an rd0 and
 * keeps the lowest result. Mode 1 looks positions up in an fq3 time index. Mode 2, set by the
 * time-based constructors, always returns one fixed pair. c() is true only for modes 0 and 1, and
 * h() returns timeOffsetUs except in mode 1.
 */
package unnamed;

public class SeekTimeMap implements sl8 {
    public final long timeOffsetUs;
    public final Object source;
    public byte mode;

    public SeekTimeMap(long timeOffsetUs, long durationUs) {
        mode = 2;
        this.timeOffsetUs = timeOffsetUs;
        // A zero duration uses the shared ul8.c; either way, the same point fills both halves of
        // the pair.
        ul8 pos =
            durationUs != 0 ? new ul8(0, durationUs) : ul8.c;
        source = new rl8(pos, pos);
    }

    public SeekTimeMap(long timeOffsetUs) {
        this(timeOffsetUs, 0);
    }

    public SeekTimeMap(Object source, long timeOffsetUs, byte mode) {
        this.mode = mode;
        this.source = source;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final boolean c() {
        switch (mode) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final rl8 f(long position) {
        switch (mode) {
            case 0: {
                rd0 seekMap = (rd0) source;
                rl8 minResult = seekMap.i[0].b(position);
                for (int i = 1; i < seekMap.i.length; i++) {
                    rl8 result = seekMap.i[i].b(position);
                    // Compares a.b across all results and keeps the first smallest one.
                    if (result.a.b < minResult.a.b) {
                        minResult = result;
                    }
                }
                return minResult;
            }
            case 1: {
                fq3 sidx = (fq3) source;
                // Scales the position by sidx.e over 1,000,000 and clamps it to 0..j-1. For
                // example, e 90,000 and position 2,000,000 give 180,000.
                long positionUs = sidx.e * position / 1000000;
                long clampedTimeUs =
                    uda.h(positionUs, 0, sidx.j - 1);

                qo2 timeIndex = sidx.k;

                int segmentIndex = uda.d(
                    (long[]) timeIndex.p, clampedTimeUs, false);
                long segmentTimeUs;
                long segmentOffset;
                // When uda.d returns -1, the first point falls back to time 0 and offset 0.
                if (segmentIndex == -1) {
                    segmentTimeUs = 0;
                    segmentOffset = 0;
                } else {
                    segmentTimeUs = ((long[]) timeIndex.p)[segmentIndex];
                    segmentOffset = ((long[]) timeIndex.q)[segmentIndex];
                }

                // Converts the entry back with the inverse scaling, so 180,000 at e 90,000 gives
                // 2,000,000. timeOffsetUs is added to each offset read from timeIndex.q.
                long firstTimeUs = segmentTimeUs * 1000000 / sidx.e;
                ul8 firstSeekPoint =
                    new ul8(firstTimeUs,
                        (segmentOffset + timeOffsetUs));
                rl8 seekPoints;
                // An exact hit, or the last index entry, yields the same point twice. Otherwise
                // the pair brackets the position using the following entry.
                if (firstTimeUs == position || segmentIndex == ((long[]) timeIndex.p).length - 1) {
                    seekPoints = new rl8(firstSeekPoint, firstSeekPoint);
                } else {
                    int secondSegmentIndex = segmentIndex + 1;
                    ul8 secondSeekPoints =
                        new ul8(((long[]) timeIndex.p)[secondSegmentIndex] * 1000000 / sidx.e,
                            (((long[]) timeIndex.q)[secondSegmentIndex] + timeOffsetUs));
                    seekPoints = new rl8(firstSeekPoint, secondSeekPoints);
                }
                return seekPoints;
            }
            default: {
                rl8 seekPoints = (rl8) source;
                return seekPoints;
            }
        }
    }

    @Override
    public final long h() {
        switch (mode) {
            case 0:
                return timeOffsetUs;
            case 1:
                return ((fq3) source).b();
            default:
                return timeOffsetUs;
        }
    }
}
