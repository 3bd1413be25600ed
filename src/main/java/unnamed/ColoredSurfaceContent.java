package unnamed;

public final class ColoredSurfaceContent implements zz3 {
    public final qp7 selectionRange;
    public final rl0 alignment;
    public final b04 colorRef;
    public final boolean hasLabel;
    public final float borderWidth;
    public final r26 modifier;
    public final boolean enabled;
    public final mz1 colors;
    public final jz3 content;

    public ColoredSurfaceContent(boolean enabled, jz3 content, r26 modifier, qp7 selectionRange, rl0 alignment, b04 colorRef, boolean hasLabel, float borderWidth, mz1 colors, int mode) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.selectionRange = selectionRange;
        this.alignment = alignment;
        this.colorRef = colorRef;
        this.hasLabel = hasLabel;
        this.borderWidth = borderWidth;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        o14 composer = (o14) p10;
        ((Number) p11).intValue();
        // The int argument is ignored, and the flags passed on are always gl3.Z(100663681).
        int changed = gl3.Z(100663681);
        so3.l(enabled, content, modifier, selectionRange, alignment, colorRef, hasLabel, borderWidth, colors, composer, changed);
        return r9a.a;
    }
}
