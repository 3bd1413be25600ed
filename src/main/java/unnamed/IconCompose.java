package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconCompose implements TernaryFunction {
    public final float width;
    public final PaletteColors iconStyle;
    public final float padding;

    public IconCompose(float f, PaletteColors colorScheme, float f2) {
        this.width = f;
        this.iconStyle = colorScheme;
        this.padding = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AccountScope scope = (AccountScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When the composer reports nothing to run, the whole group is skipped and nothing is
        // drawn.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Modifier sized = SizeModifiers.wrapSize(SizeModifiers.sizeOf(this.width));
        long j = iconStyle.iconColor;
        // Half of the padding is applied, so a padding of 8 gives 4.
        ColorPalette2.render(Anchors.padded(ShareCodec.combine(sized, new Duration2(j)), (this.padding / 2.0f) + 0.0f), null, Anchors.defaultAnchor, composer, 384, 2);
        return UnitValue.INSTANCE;
    }
}
