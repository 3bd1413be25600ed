/*
 * Block starter that never opens a block through canStart. In createBlocks it offers a single
 * LookaheadRule for the current scanner state only when the scan sits at the clamped line end, the
 * state has moved since the previous window, and its last character is '>'; every other case
 * yields an empty list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ClosingBracketRule implements BlockStarter {
    @Override
    public final boolean canStart(
        ScannerState current,
        ScanContext input
    ) {
        return false;
    }

    @Override
    public final List createBlocks(
        ScanContext input,
        BlockSink factory,
        ScanWindow state
    ) {
        state.getClass();
        ScannerState pos = state.previous;
        ScannerState pos2 = state.current;
        int col = input.offset;
        int lineEnd = ComposeHelpers2.clampStart(pos, input.end);
        // The offset must equal what ComposeHelpers2.clampStart gives for the previous state and
        // the input end; any other position gives no block.
        if (col != lineEnd) {
            return CollectionsKt.emptyList();
        }
        if (Intrinsics.areEqual(pos2, pos)) {
            return CollectionsKt.emptyList();
        }
        Character last = ArrayOps.lastCharOrNull(pos2.chars);
        if (last == null) {
            return CollectionsKt.emptyList();
        }
        if (last.charValue() != '>') {
            return CollectionsKt.emptyList();
        }
        LookaheadRule inlineRule = new LookaheadRule(
            pos2,
            new SinkBlockFactory(factory),
            (byte) 0
        );
        return CollectionUtils.listOf(inlineRule);
    }
}
