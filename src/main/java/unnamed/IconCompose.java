package unnamed;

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
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When the composer reports nothing to run, the whole group is skipped and nothing is
        // drawn.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Modifier3 sized = SizeModifiers.wrapSize(SizeModifiers.sizeOf(this.width));
        long j = iconStyle.iconColor;
        // Half of the padding is applied, so a padding of 8 gives 4.
        ColorPalette2.render(Anchors.padded(ShareCodec.combine(sized, new Duration2(j)), (this.padding / 2.0f) + 0.0f), null, Anchors.defaultAnchor, composer, 384, 2);
        return UnitValue.INSTANCE;
    }
}
