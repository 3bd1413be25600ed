/*
 * Defers a call to TimetableUiKt.drawCourseBlock: it captures the conflict, config, position map,
 * block list, both offsets and change flags, and replays them when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemListContentLambda implements Function2 {
    public final MultiConflict conflict;
    public final TimetableConfig config;
    public final LinkedHashMap positions;
    public final ArrayList blocks;
    public final float startOffset;
    public final float endOffset;
    /**
     * invoke ORs 1 into these bits before updateChangedFlags; e.g. 6 becomes 7.
     */
    public final int changed;

    public ItemListContentLambda(MultiConflict conflict, TimetableConfig config, LinkedHashMap positions, ArrayList blocks, float startOffset, float endOffset, int changed) {
        this.conflict = conflict;
        this.config = config;
        this.positions = positions;
        this.blocks = blocks;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // obj2 is not read; only the Composer in obj is used.
        TimetableUiKt.drawCourseBlock(this.conflict, this.config, this.positions, this.blocks, this.startOffset, this.endOffset, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
