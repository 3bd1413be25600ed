/*
 * Builds two shared padding modifiers once, at class load. They differ in swipe strategy and
 * filter arguments, and one passes padding values 10 and 0 while the other passes 0 and 10.
 */
package unnamed;

public abstract class DragModifiers {
    public static final ElementModifier topPadding = ModifierFactory.withPadding(ComponentFactory.create(ComposeExtensions.combine(DimensionUnits.DP, new SwipeStrategy(0)), true, new FilterMapper(1)), 10.0f, 0.0f, 2);
    public static final ElementModifier bottomPadding = ModifierFactory.withPadding(ComponentFactory.create(ComposeExtensions.combine(DimensionUnits.DP, new SwipeStrategy(1)), true, new FilterMapper(2)), 0.0f, 10.0f, 1);
}
