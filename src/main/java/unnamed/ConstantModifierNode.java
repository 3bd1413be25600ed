/*
 * On draw, passes the first value from the parent scope straight to the writer and ignores bounds,
 * metrics and draw state. DEFAULT is a shared instance.
 */
package unnamed;

public final class ConstantModifierNode extends ModifierNodeBase {

    public static final ConstantModifierNode DEFAULT =
            new ConstantModifierNode(0, 1, 1);

    @Override
    public void draw(
            NodeScope parentDrawScope,
            DrawParams bounds,
            ValueWriter scope,
            DrawMetrics origin,
            DrawState drawState
    ) {

        // Only the first entry is read; any other entries in the parent scope have no effect.
        Object input = parentDrawScope.get(0);

        scope.write(input);
    }

    public ConstantModifierNode(
            int initialValue,
            int extraParams1,
            int extraParams2
    ) {
        super(initialValue, extraParams1, extraParams2);
    }
}
