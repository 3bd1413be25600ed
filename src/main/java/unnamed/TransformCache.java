/*
 * Caches transform inputs and reports whether a new set differs from the cached one; applyIfNewer
 * forwards an update to a Job3 only when its timestamp is later.
 */
package unnamed;

public final class TransformCache {
    public long packedSize;
    public final Object source;
    public long anchorId;
    public long offsetX;
    public long offsetY;
    public Object origin;
    public Object values;

    public TransformCache() {
        TransformState transformState = TransformDefaults.INITIAL;
        this.source = new TransformState();
        this.anchorId = -1L;
        this.offsetX = 0L;
        this.offsetY = 0L;
    }

    public final boolean updateState(long j, long j2, float[] fArr, int i, int i2) {
        boolean z;
        if (!PackedLongs.areEqual(j2, this.offsetX)) {
            this.offsetX = j2;
            z = true;
        } else {
            z = false;
        }
        if (!PackedLongs.areEqual(j, this.offsetY)) {
            this.offsetY = j;
            z = true;
        }
        // A non-null array always counts as a change, even if it holds the same numbers.
        if (fArr != null) {
            this.values = fArr;
            z = true;
        }
        // both ints packed into one long: i in the high half, i2 in the low half
        long j3 = ((long) i << 32) | (i2 & 0xffffffffL);
        // Example: i = 2, i2 = -1 packs to 0x00000002FFFFFFFF; the mask keeps i2's sign bits from
        // overwriting the high half.
        if (j3 != this.packedSize) {
            this.packedSize = j3;
            return true;
        }
        return z;
    }

    public final void applyIfNewer(Job3 job3, long j, long j2, float[] fArr, long j3) {
        long lastTime = job3.lastTime;
        // Long.MIN_VALUE as the last time always lets the update through
        if (j3 - lastTime > 0L || lastTime == Long.MIN_VALUE) {
            job3.lastTime = j3;
            job3.apply(job3.first, job3.second, j, j2, fArr);
        }
    }

    public TransformCache(long j, SourceSpec sourceSpec, long j2) {
        this.anchorId = j;
        this.source = sourceSpec;
        this.origin = sourceSpec.key;
        this.offsetX = j2;
        this.values = SelectionMap.DEFAULT;
    }
}
