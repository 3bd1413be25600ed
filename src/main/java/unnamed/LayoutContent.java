/*
 * Captures the arguments of one BottomSheetPane call so it can be replayed later as a two-argument
 * function taking a Composer and an int. Each invoke passes the stored width, shape, colours,
 * border, padding, content and margin unchanged, together with the Composer it receives, and
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
    public final float alpha;
    public final long backgroundColor;
    public final float borderWidth;
    public final Shape borderStyle;
    public final long borderColor;
    public final Scaffold colorFilter;
    public final Function0 contentColor;
    public final float width;
    public final Modifier2 shape;
    public final boolean enabled;
    public final ListItemRenderer padding;
    public final ListItemRenderer margin;
    public final Function2 content;
    public final int minWidth;
    public final int minHeight;

    public LayoutContent(float width, Modifier2 shape, Scaffold colorFilter, Function0 contentColor, float alpha, boolean enabled, Shape borderStyle, long backgroundColor, long borderColor, float borderWidth, ListItemRenderer padding, Function2 content, ListItemRenderer margin, int minWidth, int minHeight) {
        this.width = width;
        this.shape = shape;
        this.colorFilter = colorFilter;
        this.contentColor = contentColor;
        this.alpha = alpha;
        this.enabled = enabled;
        this.borderStyle = borderStyle;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.content = content;
        this.margin = margin;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed and then discarded; the two trailing ints handed to
        // BottomSheetPane come instead from the stored minWidth, with its lowest bit forced on,
        // and minHeight, each run through ChangedBits.update. For example a stored minWidth of 6
        // reaches ChangedBits.update as 7, and one of 7 stays 7.
        MoodleWidgetUtils.BottomSheetPane(this.width, this.shape, this.colorFilter, this.contentColor, this.alpha, this.enabled, this.borderStyle, this.backgroundColor, this.borderColor, this.borderWidth, this.padding, this.content, this.margin, composer, ChangedBits.update(this.minWidth | 1), ChangedBits.update(this.minHeight));
        return Unit.INSTANCE;
    }
}
