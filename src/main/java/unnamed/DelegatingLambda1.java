/*
 * Placement lambda with two forms, chosen by the constructor used. The single-child form places
 * one child through ColorStyles.drawLayer with the given constraints, layout size, alignment
 * offset and the holder's alignment. The array form places every child at the y from the matching
 * yPositions slot, taking its other coordinate from the child's own alignment if its tag carries
 * one, else from the policy's fallback. Both forms read the layout direction from the measure
 * scope when invoked, not when built.
 */
package unnamed;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingLambda1 implements Function1 {
    /**
     * Set to 0 by the single-child constructor and to 1 by the array one; invoke treats any value
     * other than 0 as the array form.
     */
    public final byte variant;
    /**
     * first, second and third hold different types per variant: child, constraints and holder for
     * 0; children, policy and yPositions for 1.
     */
    public final Object first;
    public final Object second;
    public final DensityScope2 measureScope;
    public final int layoutSize;
    public final int alignmentOffset;
    public final Object third;

    public DelegatingLambda1(ClampedPosition child, Constraints constraints, DensityScope2 measureScope, int layoutSize,
            int alignmentOffset, ModifierHolder holder) {
        variant = 0;
        first = child;
        second = constraints;
        this.measureScope = measureScope;
        this.layoutSize = layoutSize;
        this.alignmentOffset = alignmentOffset;
        third = holder;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        DensityScope scope = measureScope;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ClampedPosition child = (ClampedPosition) first;
                    Constraints constraints = (Constraints) second;
                    ModifierHolder holder = (ModifierHolder) third;
                    Placeable placement = (Placeable) scopeArg;
                    LayoutDirection layoutDirection = scope.getLayoutDirection();
                    LongCombiner alignment = holder.alignment;
                    ColorStyles.drawLayer(placement, child, constraints, layoutDirection, this.layoutSize,
                            alignmentOffset, alignment);
                    return unit;
                }
            default:
                {
                    ClampedPosition[] children = (ClampedPosition[]) first;
                    LayoutPolicy policy = (LayoutPolicy) second;
                    // yPositions is indexed in step with children, so it needs at least one entry
                    // per child or the loop throws ArrayIndexOutOfBoundsException.
                    int[] yPositions = (int[]) third;
                    Placeable placement = (Placeable) scopeArg;
                    int index = 0;
                    for (ClampedPosition child : children) {
                        int nextIndex = index + 1;
                        Object tag = child.getTag();
                        // A null tag, or a tag of another type, gives no holder; a holder whose
                        // helpers field is null also falls back to the policy.
                        boolean isHolder = tag instanceof FloatHolder;
                        CrossAxisAlignment alignment = null;
                        FloatHolder holder;
                        if (isHolder) {
                            holder = (FloatHolder) tag;
                        } else {
                            holder = null;
                        }
                        LayoutDirection layoutDirection = scope.getLayoutDirection();
                        if (holder != null) {
                            alignment = holder.helpers;
                        }
                        int layoutSize = this.layoutSize;
                        // A child's own alignment wins over the policy's fallback.
                        Placeable.place(placement, child,
                                alignment != null
                                        ? alignment.align(layoutSize, child.clampedY, layoutDirection, child,
                                                alignmentOffset)
                                        : policy.fallback.align(child.clampedY, layoutSize, layoutDirection),
                                yPositions[index]);
                        index = nextIndex;
                    }
                    return unit;
                }
        }
    }

    /**
     * Array form, variant 1; the caller supplies yPositions already computed for each child.
     */
    public DelegatingLambda1(ClampedPosition[] children, LayoutPolicy policy, int layoutSize, int alignmentOffset,
            DensityScope2 measureScope, int[] yPositions) {
        variant = 1;
        first = children;
        second = policy;
        this.layoutSize = layoutSize;
        this.alignmentOffset = alignmentOffset;
        this.measureScope = measureScope;
        third = yPositions;
    }
}
