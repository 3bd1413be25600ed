/*
 * Holds the arguments of one ComposeHelpers6.contentBox call so that invoke can repeat it. Each
 * invoke passes the stored border width, padding, corner radius, content and modifier along with
 * the composer object it receives.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContentBox implements Function2 {
    public final short changedBits;
    public final float borderWidth;
    public final float padding;
    public final float cornerRadius;
    public final Function2 content;
    public final Modifier shape;

    public ContentBox(float borderWidth, float padding, float cornerRadius, Function2 content, Modifier modifier, int changed) {
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.shape = modifier;
        // Narrowed to a short, so only the low 16 bits of changed are kept.
        this.changedBits = (short) changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).getClass();
        // The low bit is set before merging, so the repeated call always carries it whatever the
        // stored bits were.
        int changed = ChangedBits.mergeChanged(this.changedBits | 1);
        ComposeHelpers6.contentBox(this.borderWidth, this.padding, this.cornerRadius, this.content, this.shape, (o14) object, changed);
        return UnitValue.INSTANCE;
    }
}
