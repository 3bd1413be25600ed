/*
 * Composable callback that renders a named tile from its captured text, colours, size and enabled
 * flag, and ignores the changed int it receives.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StatefulLambdaBlock implements Function2 {

    public final boolean enabled;
    public final float size;
    public final WidgetColors style;
    public final String text;
    public final int maxLines;

    public StatefulLambdaBlock(String str, WidgetColors widgetColors, float f4, boolean z10, int i10) {
        this.text = str;
        this.style = widgetColors;
        this.size = f4;
        this.enabled = z10;
        this.maxLines = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // maxLines is passed with bit 1 set, through updateFlags, as renderNamedTile's flag
        // argument.
        int iZ = ChangedBits.updateFlags(this.maxLines | 1);
        // The composer is forwarded so the tile composes within the caller's group.
        TimetableRenderer.renderNamedTile(this.text, this.style, this.size, this.enabled, composer, iZ);
        return UnitValue.INSTANCE;
    }
}
