/*
 * Holds shared constant instances built once in the static block from PageFinder's anchors:
 * vertical claim pairs, leading and trailing slots, start and end suite pairs, and single-anchor
 * suites. Callers only read the fields, and nothing here changes after class initialization.
 */
package unnamed;

public abstract class CipherSuites {

    public static final ClaimPair topPair;
    public static final ClaimPair bottomPair;

    public static final HorizontalSlot leadingSlot;
    public static final HorizontalSlot trailingSlot;

    public static final SuitePair startEndPair;
    public static final SuitePair endStartPair;
    public static final SuitePair centerStartPair;

    public static final AlgorithmSuite startSuite;
    public static final AlgorithmSuite endSuite;

    static {
        VerticalAnchor top = PageFinder.TOP;
        // Pairs take their anchors in order: topPair is TOP with TOP and bottomPair is BOTTOM with
        // BOTTOM.
        topPair = new ClaimPair(top, top);
        VerticalAnchor bottom = PageFinder.BOTTOM;
        new ClaimPair(top, bottom);
        bottomPair = new ClaimPair(bottom, bottom);
        new ClaimPair(bottom, top);

        leadingSlot = new HorizontalSlot(SlotSide.LEADING);
        trailingSlot = new HorizontalSlot(SlotSide.TRAILING);

        KeyTemplateRef start = PageFinder.START;
        KeyTemplateRef end = PageFinder.END;
        // Each SuitePair takes its two anchors in order, and centerStartPair puts the horizontal
        // center first.
        startEndPair = new SuitePair(start, end);
        new SuitePair(start, start);
        endStartPair = new SuitePair(end, start);
        new SuitePair(end, end);
        centerStartPair = new SuitePair(PageFinder.HORIZONTAL_CENTER, start);

        startSuite = new AlgorithmSuite(start);
        endSuite = new AlgorithmSuite(end);
    }
}
