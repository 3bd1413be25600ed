/*
 * Supplies a LayoutPolicy for a composable: when both arguments equal the defaults it returns the
 * shared DefaultValue, and otherwise it keeps one instance in the composer's remembered slot,
 * rebuilding it only when an argument changes or the slot is empty.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public abstract class ComposeValueKt {
    public static final LayoutPolicy DefaultValue = new LayoutPolicy(Arrangement.DEFAULT, PageFinder.TOP);

    public static final LayoutPolicy rememberValue(GridMeasurer flow, AlgorithmRef crossAxisAlignment, Composer composer, int i) {
        if (flow.equals(Arrangement.DEFAULT) && crossAxisAlignment.equals(PageFinder.TOP)) {
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            return DefaultValue;
        }
        composer.startReplaceGroup(-1446550657);
        // When (i & 6) == 4 or (i & 48) == 32, that argument counts as changed without asking the
        // composer. The non-short-circuit | makes both checks run on every call.
        boolean zChanged = ((((i & 14) ^ 6) > 4 && composer.changed(flow)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.changed(crossAxisAlignment)) || (i & 48) == 32);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new LayoutPolicy(flow, crossAxisAlignment);
            composer.updateRememberedValue(objRememberedValue);
        }
        LayoutPolicy layoutPolicy = (LayoutPolicy) objRememberedValue;
        composer.endReplaceGroup();
        return layoutPolicy;
    }
}
