/*
 * A composable restart lambda: it keeps every argument of a renderContent call, and when invoked
 * with a Composer it calls AnimationSpecs.renderContent again with the same stored values. This
 * lets the content be recomposed on its own without the caller that first supplied the arguments.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker implements Function2 {
    public final FlowContent $items;
    public final float $itemSpacing;
    public final float $lineSpacing;
    public final int $maxLines;
    public final Set $keys;
    public final Function1 $itemContent;
    public final Function1 $nestedItemContent;
    public final boolean $partialSpans;
    public final Function2 $onLayout;
    public final Function0 $multiItemContent;
    public final Function1 $headerContent;
    public final Function1 $footerContent;
    public final Function1 $dividerContent;
    public final Function1 $emptyContent;

    public ParameterizedInvoker(FlowContent flowQuery, float minWidth, float maxWidth, int maxItems, Set keys, Function1 orphanBelowContent, Function1 widerTightLineContent, boolean showOrphans, Function2 pendingTaskQueue, Function0 roundedContainerBoundaries, Function1 closeFrame, Function1 taskRunner, Function1 helper, Function1 z, int i) {
        this.$items = flowQuery;
        this.$itemSpacing = minWidth;
        this.$lineSpacing = maxWidth;
        this.$maxLines = maxItems;
        this.$keys = keys;
        this.$itemContent = orphanBelowContent;
        this.$nestedItemContent = widerTightLineContent;
        this.$partialSpans = showOrphans;
        this.$onLayout = pendingTaskQueue;
        this.$multiItemContent = roundedContainerBoundaries;
        this.$headerContent = closeFrame;
        this.$footerContent = taskRunner;
        this.$dividerContent = helper;
        this.$emptyContent = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed value run through updateChangedFlags rather than
        // from the incoming argument.
        int changedFlags = ChangedBits.updateChangedFlags(27657);
        // Arguments are passed in the same order the constructor received them, followed by the
        // composer and the flags.
        AnimationSpecs.renderContent(this.$items, this.$itemSpacing, this.$lineSpacing, this.$maxLines, this.$keys, this.$itemContent, this.$nestedItemContent, this.$partialSpans, this.$onLayout, this.$multiItemContent, this.$headerContent, this.$footerContent, this.$dividerContent, this.$emptyContent, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
