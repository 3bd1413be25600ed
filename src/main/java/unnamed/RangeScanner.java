/*
 * Decides from two packed int pairs whether a scan step stops or continues, returning the answer
 * as a ScanResult. Each key packs two ints into one long: the high half is read with >> 32 and the
 * low half is masked with 4294967295L. scan and probe cast owner to ScanOwner, so only instances
 * built with the ScanOwner constructor can use them.
 */
package unnamed;

public final class RangeScanner {
    public final int limit;
    public final Object owner;
    public final long base;
    public final int rowOffset;
    public final int padding;

    public RangeScanner(int limit, ScanOwner owner, long base, int rowOffset, int padding) {
        this.limit = limit;
        this.owner = owner;
        this.base = base;
        this.rowOffset = rowOffset;
        this.padding = padding;
    }

    public RangeScanner(String owner, int rowOffset, int limit, int padding, long base) {
        this.owner = owner;
        this.rowOffset = rowOffset;
        this.limit = limit;
        this.padding = padding;
        this.base = base;
    }

    public final SettingsMapper probe(ScanResult scanResult, boolean reverse, int index, int start, int end, int count) {
        if (scanResult.done) {
            ((ScanOwner) owner).getClass();
        }
        return null;
    }

    public final ScanResult scan(
            boolean reverse,
            int start,
            long baseKey,
            PackedPair bias,
            int end,
            int optionIndex,
            int isRed,
            boolean negativeSide,
            boolean y0) {
        ScanOwner scanOwner = (ScanOwner) owner;
        int length = optionIndex + isRed;
        if (bias == null) {
            return new ScanResult(true, true);
        }
        scanOwner.getClass();
        // Stopping at Integer.MAX_VALUE keeps the end + 1 passed to the nested call from
        // overflowing.
        if (end >= Integer.MAX_VALUE) {
            return new ScanResult(true, true);
        }
        // Continues only when baseKey's low half is at least bias's low half. For example, baseKey
        // (5, 10) with bias (3, 4) passes; with start 2 below limit and 5 ≥ 3, the step returns
        // (false, false).
        if ((int) (baseKey & 4294967295L) - ((int) (bias.packed & 4294967295L)) >= 0) {
            if (start == 0 || (start < limit && (int) (baseKey >> 32) - ((int) (bias.packed >> 32)) >= 0)) {
                return new ScanResult(false, false);
            }
            if (negativeSide) return new ScanResult(true, true);

            long childBase = bias.packed;
            long mirrored = PackedPair.pack(
                    (int) (childBase >> 32) - rowOffset,
                    (int) (childBase & 4294967295L));
            long nested = PackedPair.pack(
                    Constraints2.mix(base),
                    (int) (baseKey & 4294967295L) - padding - isRed);
            PackedPair p = new PackedPair(mirrored);
            // The nested call passes start 0, so it returns at the first branch or at the
            // fallback, and the recursion never goes deeper than one level.
            ScanResult nestedResult = scan(reverse, 0, nested, p, end + 1, length, 0, true, false);
            return new ScanResult(true, nestedResult.done);
        }
        return new ScanResult(true, true);
    }
}
