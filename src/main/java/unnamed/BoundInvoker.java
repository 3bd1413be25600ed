/*
 * Holds every argument of one renderShareSheet call so the call can be repeated with a new
 * Composer. invoke ignores its Integer argument, sets bit 0 of the first stored flag word through
 * ChangedBits.updateFlags, and passes the second stored flag word on unchanged.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker implements Function2 {
    public final NavHostController source;
    public final String text;
    public final Modifier model;
    public final rl0 modifier;
    public final Function1 shape;
    public final Function1 imageType;
    public final Function1 effects;
    public final Function1 goBack;
    public final Function2 content1;
    public final Function2 content2;
    public final Function1 height;
    /**
     * Short copies of the two flag ints; invoke passes the int copies instead, which keep all 32
     * bits.
     */
    public final short imagePath;
    public final short label;
    private final int imagePathBits;
    private final int labelBits;

    public BoundInvoker(NavHostController source, String text, Modifier model, rl0 modifier, Function1 shape, Function1 imageType, Function1 effects, Function1 goBack, Function2 content1, Function2 content2, Function1 height, int imagePath, int label) {
        this.source = source;
        this.text = text;
        this.model = model;
        this.modifier = modifier;
        this.shape = shape;
        this.imageType = imageType;
        this.effects = effects;
        this.goBack = goBack;
        this.content1 = content1;
        this.content2 = content2;
        this.height = height;
        this.imagePath = (short) imagePath;
        this.label = (short) label;
        this.imagePathBits = imagePath;
        this.labelBits = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateFlags runs, so a stored value of 6 goes in as
        // 7.
        int changed = ChangedBits.updateFlags(this.imagePathBits | 1);
        AppHelpers2.renderShareSheet(this.source, this.text, this.model, this.modifier, this.shape, this.imageType, this.effects, this.goBack, this.content1, this.content2, this.height, composer, changed, this.labelBits);
        // Returns the Unit singleton, because the composable call yields no result.
        return UnitValue.INSTANCE;
    }
}
