/*
 * Places a box of containerSize inside an area of contentSize relative to a viewport rectangle,
 * returning the offset packed as x in the high 32 bits and y in the low 32. Each axis tries three
 * candidate strategies in order and takes the first that keeps the box inside the area, falling
 * back to the last. The origin of the placed rectangle is also published to the snapTarget state.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.holders.ComposeHelpers3;

public final class SnapPositionCalculator implements PositionProvider {

    public final b67 snapTarget;
    public final MutableState scrollState;
    public final int snapOffset;
    public final int minPaddingPx;
    public final ClaimPair startSnapSpec;
    public final ClaimPair endSnapSpec;
    public final HorizontalSlot startPreferred;
    public final HorizontalSlot endPreferred;
    public final SuitePair startFlingSpec;
    public final SuitePair endFlingSpec;
    public final AlgorithmSuite startDecaySpec;
    public final AlgorithmSuite endDecaySpec;

    public SnapPositionCalculator(fw2 density, int snapOffset, MutableState scrollState) {
        // Value from density.D0(48f), used as the vertical margin in the fallback placement.
        this.minPaddingPx = density.D0(48.0f);
        this.snapOffset = snapOffset;
        this.scrollState = scrollState;
        this.snapTarget = ComposeHelpers2.createState(
                new PivotOffsetEquals(ComposeHelpers3.packFloatPair(0.5f, 0.5f)));
        this.startSnapSpec = CipherSuites.claimDefault;
        this.endSnapSpec = CipherSuites.claimPaired;
        this.startPreferred = CipherSuites.slotPrimary;
        this.endPreferred = CipherSuites.slotSecondary;
        this.startFlingSpec = CipherSuites.suitePairPrimary;
        this.endFlingSpec = CipherSuites.suitePairMixed;
        this.startDecaySpec = CipherSuites.suitePrimary;
        this.endDecaySpec = CipherSuites.suiteAlternate;
    }

    @Override
    public final long computePosition(long contentSize, long containerSize, Dimensions viewport, LayoutDirection layoutDirection) {
        // The value is discarded; the read alone lets a caller that observes snapshot reads track
        // a dependency on scrollState.
        if (this.scrollState != null) {
            this.scrollState.getValue();
        }
        int vWidth = (int) (contentSize >> 32);
        int vHeight = (int) (contentSize & 0xFFFFFFFFL);
        // Adds snapOffset to the height and keeps the width. Masking the low half stops a negative
        // sum from spilling ones into the width bits.
        long adjustedSize = (long) (vHeight + this.snapOffset) & 4294967295L
                | (long) (vWidth) << 32;
        int adjustedHeight = (int) (adjustedSize & 4294967295L);
        int containerWidth = (int) (containerSize >> 32);
        int contentWidth = vWidth;

        // Candidates are tried in order; the last one is taken when none of the others fits.
        HorizontalSlot startSlotEntry;
        // The third horizontal candidate depends on whether the viewport is narrower than half the
        // content width; viewport 100 and content 300 give startPreferred.
        if ((int) (viewport.size() >> 32) < vWidth / 2) {
            startSlotEntry = this.startPreferred;
        } else {
            startSlotEntry = this.endPreferred;
        }
        List endSlots = CollectionUtils.listOf(new SpanMeasurer[]{this.startSnapSpec, this.endSnapSpec, startSlotEntry});

        int startSlotOffset = 0;
        int startPos;
        for (int i = 0; i < endSlots.size(); i++) {
            SpanMeasurer endSlot = (SpanMeasurer) endSlots.get(i);
            startPos = endSlot.measureSpan(viewport, adjustedSize, containerWidth, layoutDirection);
            // A candidate fits when its offset is non-negative and the box's right edge stays
            // within contentWidth. With content 300 and a 200-wide box, offset 50 fits and offset
            // 150 does not.
            boolean canFit = startPos >= 0 && containerWidth + startPos <= contentWidth;
            if (i == endSlots.size() - 1 || canFit) {
                startSlotOffset = startPos;
                break;
            }
        }

        AlgorithmSuite startFrameSlot;
        if ((int) (viewport.size() & 4294967295L) < adjustedHeight / 2) {
            startFrameSlot = this.startDecaySpec;
        } else {
            startFrameSlot = this.endDecaySpec;
        }
        List endFlingSlots = CollectionUtils.listOf(new ByteReader[]{this.startFlingSpec, this.endFlingSpec, startFrameSlot});

        startPos = 0;
        int containerSizePx = (int) (containerSize & 4294967295L);
        for (int i = 0; i < endFlingSlots.size(); i++) {
            ByteReader endFlingSlot = (ByteReader) endFlingSlots.get(i);
            int flingOffset = endFlingSlot.read(viewport, adjustedSize, containerSizePx);
            if (i == endFlingSlots.size() - 1) {
                // Last vertical candidate: a box that leaves less than two margins of room is
                // centered. With height 1000, margin 100 and box 850, this gives round(150/2) =
                // 75. Otherwise the read offset is clamped between the margin and height minus
                // margin minus box, which is 100 to 400 for a 500 box.
                if (containerSizePx >= adjustedHeight - 2 * this.minPaddingPx) {
                    flingOffset = Math.round((float) (adjustedHeight - containerSizePx) / 2.0f * 1.0f);
                } else {
                    flingOffset = ComposeUiUtils.coerceInInt(flingOffset, this.minPaddingPx, adjustedHeight - this.minPaddingPx - containerSizePx);
                }
            }
            boolean fitsFlingSpec = flingOffset >= 0 && containerSizePx + flingOffset <= adjustedHeight;
            if (i == endFlingSlots.size() - 1 || fitsFlingSpec) {
                startPos = flingOffset;
                break;
            }
        }

        // x goes in the high half and y is masked into the low half, so a negative y cannot
        // overwrite x.
        long packed = (long) startSlotOffset << 32 | startPos & 4294967295L;
        long offset = PositionUtils.originFor(viewport, ComposeHelpers3.intRectFromOffsetSize(packed, containerSize));
        // Publishes the origin found by PositionUtils.originFor for readers of snapTarget; the
        // caller still receives the packed offset itself.
        this.snapTarget.setValue(new PivotOffsetEquals(offset));
        return packed;
    }
}
