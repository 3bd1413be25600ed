/*
 * Immutable value describing one text-field selection handle: whether it shows, its packed
 * position, its line height, its text direction and whether the handles cross. Equality, hashing
 * and the text form each cover all five fields, and the position is handled through OffsetMath.
 */
package unnamed;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldHandleState {
    /**
     * Shared default: hidden, left-to-right, zero line height and not crossed.
     */
    public static final TextFieldHandleState DEFAULT = new TextFieldHandleState(false, 9205357640488583168L, 0.0f, ResolvedTextDirection.Ltr, false);
    public final boolean visible;
    public final long position;
    public final float lineHeight;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;

    public TextFieldHandleState(boolean visible, long position, float lineHeight, ResolvedTextDirection direction, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextFieldHandleState) {
                TextFieldHandleState state = (TextFieldHandleState) other;
                // Float.compare makes a NaN line height equal to another NaN and treats 0.0 and
                // -0.0 as different.
                return this.visible == state.visible && OffsetMath.equalsOffset(this.position, state.position) && Float.compare(this.lineHeight, state.lineHeight) == 0 && this.direction == state.direction && this.handlesCrossed == state.handlesCrossed;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds visible, position, lineHeight, direction and handlesCrossed in that order, with a
        // factor of 31 at each step. Any field added to equals must be added here too.
        return Boolean.hashCode(this.handlesCrossed) + ((this.direction.hashCode() + FloatHasher.hashCombineFloat(GeneralUtils.hashCombine(Boolean.hashCode(this.visible) * 31, 31, this.position), 31, this.lineHeight)) * 31);
    }

    @Override
    public final String toString() {
        // position is a packed long, so it is printed through OffsetMath instead of as a raw
        // number.
        String formatted = OffsetMath.formatOffset(this.position);
        StringBuilder builder = new StringBuilder("TextFieldHandleState(visible=").append(this.visible).append(", position=").append(formatted).append(", lineHeight=").append(this.lineHeight).append(", direction=").append(this.direction).append(", handlesCrossed=");
        return GeneralUtils.prependBool(")", builder, this.handlesCrossed);
    }
}
