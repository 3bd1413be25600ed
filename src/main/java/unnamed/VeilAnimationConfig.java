/*
 * Value type describing a color veil animation: initial and target colors held as longs, an
 * animation spec and a match-parent flag. It provides value equality, hashing and a readable form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VeilAnimationConfig {
    public final UnitValueSpec animationSpec;
    public final long initialColor;
    public final boolean matchParentSize;
    public final long targetColor;

    public VeilAnimationConfig(long initialColor, long targetColor, UnitValueSpec animationSpec, boolean matchParentSize) {
        this.initialColor = initialColor;
        this.targetColor = targetColor;
        this.animationSpec = animationSpec;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VeilAnimationConfig)) {
            return false;
        }
        VeilAnimationConfig config = (VeilAnimationConfig) other;
        // Colors are compared through ColorValues.equalsColor and the spec through the null-safe
        // Intrinsics.areEqual; all four fields must match.
        return ColorValues.equalsColor(this.initialColor, config.initialColor) && ColorValues.equalsColor(this.targetColor, config.targetColor) && Intrinsics.areEqual(this.animationSpec, config.animationSpec) && this.matchParentSize == config.matchParentSize;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with factor 31 in the order initialColor, targetColor, animationSpec,
        // matchParentSize, the same fields equals compares.
        return Boolean.hashCode(this.matchParentSize) + (this.animationSpec.hashCode() + GeneralUtils.hashCombine(Long.hashCode(this.initialColor) * 31, 31, this.targetColor)) * 31;
    }

    @Override
    public final String toString() {
        // Colors are shown through InlineColor.describe rather than as raw longs.
        return SharedHelpers.builderOf("VeilConfig(initialColor=", InlineColor.describe(this.initialColor), ", targetColor=", InlineColor.describe(this.targetColor), ", animationSpec=").append(this.animationSpec)
                .append(", matchParentSize=").append(this.matchParentSize).append(")").toString();
    }
}
