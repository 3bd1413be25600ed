/*
 * A Function2 whose mode selects one of two lambdas over the same two strings, timestamp and
 * paragraph style. Mode 0 is a measure function that lays the pair out inline when it fits the
 * width, and otherwise stacks the first string above the second. Mode 1 is the composable that
 * draws the inline form, joining both strings with a middle dot. Mode 0 builds a mode-1 instance
 * for its inline slot.
 */
package unnamed;
import androidx.compose.ui.text.ParagraphStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.CollectionsKt;

public final class SegmentResolver implements Function2 {
    public final int mode;
    public final String first;
    public final String second;
    public final long timestamp;
    public final ParagraphStyle source;

    public SegmentResolver(String str, String str2, long j2, ParagraphStyle paragraphStyle, int i2) {
        this.mode = i2;
        this.first = str;
        this.second = str2;
        this.timestamp = j2;
        this.source = paragraphStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // Places both texts on one line when they fit, otherwise stacks them.
                RenderScope renderScope = (RenderScope) obj;
                SizeSpec constraints = (SizeSpec) obj2;
                renderScope.getClass();
                long b2 = SizeUtils.create(0, 0, 0, 0, 15);
                long a2 = SizeSpec.copy(constraints.value, 0, 0, 0, Integer.MAX_VALUE, 6);
                String str = this.first;
                String str2 = this.second;
                long j = this.timestamp;
                ParagraphStyle paragraphStyle = this.source;
                // The same fields with mode 1 (the last constructor argument) produce the inline
                // content measured below.
                SegmentResolver inlineContent = new SegmentResolver(str, str2, j, paragraphStyle, 1);
                // The inline slot is measured with b2 rather than the incoming constraints, and
                // its width then decides the layout.
                MeasuredResult e2 = ((DeferredValue) CollectionsKt.first(renderScope.buildItems(new Background(inlineContent, true, -1467923350), "inline"))).measure(b2);
                long p1 = constraints.value;
                int maxWidth = SizeSpec.maxWidth(p1);
                AlignmentSpec alignment = AlignmentSpec.EMPTY;
                MeasureResult result;
                // With a max width of 300, an inline width of 280 gives a single row 280 wide at
                // the inline height; a width of 340 falls through to stacking.
                if (e2.width <= maxWidth) {
                    int width = e2.width;
                    int limit = SizeSpec.maxWidth(p1);
                    result = renderScope.layout(width > limit ? limit : width, e2.height, alignment, new PlacementCallback(e2, 16));
                } else {
                    // Each string gets its own slot and is measured against a2, which is derived
                    // from the incoming constraints.
                    SegmentTextContent primaryText = new SegmentTextContent(str, j, paragraphStyle, 1);
                    MeasuredResult primary = ((DeferredValue) CollectionsKt.first(renderScope.buildItems(new Background(primaryText, true, -1122212397), "primary"))).measure(a2);
                    SegmentTextContent secondaryText = new SegmentTextContent(str2, j, paragraphStyle, 2);
                    MeasuredResult secondary = ((DeferredValue) CollectionsKt.first(renderScope.buildItems(new Background(secondaryText, true, -1634730768), "secondary"))).measure(a2);
                    // Takes the full available width and the summed height, so a primary height of
                    // 40 and a secondary height of 36 give a layout 76 tall.
                    result = renderScope.layout(SizeSpec.maxWidth(p1), primary.height + secondary.height, alignment, new StackedPlacement(primary, secondary, 0));
                }
                return result;
            }
            default:
                Composer scope = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bits of the changed mask go to shouldExecute; when it refuses, the group
                // is skipped and no text is emitted.
                if (scope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ButtonHelper.text(this.first + " \u00b7 " + this.second, null, this.timestamp, 0L, null, 0L, null, 0L, 1, false, 1, 0, null, this.source, scope, 0, 28032, 102394);
                } else {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}
