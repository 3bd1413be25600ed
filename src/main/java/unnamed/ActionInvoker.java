/*
 * Holds the five constructor arguments. When called with a Composer and an Integer, it renders
 * AppearanceSettingsPreviewKt.SizeSlider with them and returns the unit singleton.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements BinaryFunction {
    public final String title;
    public final Function0 owner;
    public final float width;
    public final float height;
    public final String label;

    public ActionInvoker(String str, Function0 function0, float f, float f2, String str2, int i) {
        this.title = str;
        this.owner = function0;
        this.width = f;
        this.height = f2;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on come from a fixed constant, so every call reports the same
        // flags whatever Integer arrived.
        AppearanceSettingsPreviewKt.SizeSlider(this.title, this.owner, this.width, this.height, this.label, composer, ChangedBits.updateChangedFlags(28033));
        return UnitValue.INSTANCE;
    }
}
