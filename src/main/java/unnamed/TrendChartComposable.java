/*
 * Captures every argument of one TrendChartFactory.a call so that invoking it with a Composer
 * repeats that call with the same values and the new Composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TrendChartComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final z84 textStyle;
    public final z84 secondTextStyle;
    public final ae0 background;
    public final Function3 trailingContent;
    public final float size;
    public final uq4 insets;
    public final ag4 colors;
    /**
     * Bit flags forwarded to TrendChartFactory.a through w43.C in invoke.
     */
    public final int changed;
    public final int changedExtra;

    public TrendChartComposable(Modifier modifier, Function2 content, z84 textStyle, z84 secondTextStyle, ae0 background, Function3 trailingContent, float size, uq4 insets, ag4 colors, int changed, int changedExtra) {
        this.modifier = modifier;
        this.content = content;
        this.textStyle = textStyle;
        this.secondTextStyle = secondTextStyle;
        this.background = background;
        this.trailingContent = trailingContent;
        this.size = size;
        this.insets = insets;
        this.colors = colors;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast, never read; changed has its lowest bit forced on
        // before w43.C, while changedExtra reaches w43.C unchanged.
        TrendChartFactory.a(this.modifier, this.content, this.textStyle, this.secondTextStyle, this.background, this.trailingContent, this.size, this.insets, this.colors, composeScope, w43.C(this.changed | 1), w43.C(this.changedExtra));
        return Unit.INSTANCE;
    }
}
