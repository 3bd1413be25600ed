/*
 * Immutable style value combining a text label, optional start and end brushes with their widths,
 * line limits, spacing and padding. Equality and hashing cover every field.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyle4 extends TextStyleBase {
    /**
     * May be null, as may startIcon; equals and hashCode both accept a null brush.
     */
    public final Brush endIcon;
    public final float endWidth;
    public final int gravity;
    public final float iconSpacing;
    public final String label;
    public final List items;
    public final Brush startIcon;
    public final float startWidth;
    public final int maxLines;
    public final int minLines;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    /**
     * Arguments are stored as given with no validation; the last four floats are start, top, end
     * and bottom padding in that order.
     */
    public TextStyle4(String str, List list, int i, Brush brush, float f, Brush brush2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.label = str;
        this.items = list;
        this.gravity = i;
        this.startIcon = brush;
        this.startWidth = f;
        this.endIcon = brush2;
        this.endWidth = f2;
        this.iconSpacing = f3;
        this.maxLines = i2;
        this.minLines = i3;
        this.paddingStart = f4;
        this.paddingTop = f5;
        this.paddingEnd = f6;
        this.paddingBottom = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes matches instanceof here because the class is final; null is rejected
        // first.
        if (obj == null || TextStyle4.class != obj.getClass()) {
            return false;
        }
        TextStyle4 textStyle4 = (TextStyle4) obj;
        // Intrinsics.areEqual treats two nulls as equal, so missing brushes match each other.
        if (!Intrinsics.areEqual(this.label, textStyle4.label) || !Intrinsics.areEqual(this.startIcon, textStyle4.startIcon)) {
            return false;
        }
        if (Float.compare(this.startWidth, textStyle4.startWidth) != 0 || !Intrinsics.areEqual(this.endIcon, textStyle4.endIcon)) {
            return false;
        }
        // Float fields compare with Float.compare. A NaN field therefore equals another NaN,
        // and 0f differs from -0f.
        return Float.compare(this.endWidth, textStyle4.endWidth) == 0 && Float.compare(this.iconSpacing, textStyle4.iconSpacing) == 0 && this.maxLines == textStyle4.maxLines && this.minLines == textStyle4.minLines && Float.compare(this.paddingStart, textStyle4.paddingStart) == 0 && Float.compare(this.paddingTop, textStyle4.paddingTop) == 0 && Float.compare(this.paddingEnd, textStyle4.paddingEnd) == 0 && Float.compare(this.paddingBottom, textStyle4.paddingBottom) == 0 && this.gravity == textStyle4.gravity && Intrinsics.areEqual(this.items, textStyle4.items);
    }

    @Override
    public final int hashCode() {
        // Chains fields with multiplier 31, starting from label's hash, so label must be non-null
        // here since its hashCode is called directly.
        int hashCode = DataClassHelpers.mixList(this.label.hashCode() * 31, 31, this.items);
        Brush brush = this.startIcon;
        // A null brush contributes 0 to the chain.
        int startHash = FloatHasher.floatToIntBits((hashCode + (brush != null ? brush.hashCode() : 0)) * 31, 31, this.startWidth);
        Brush brush2 = this.endIcon;
        int endHash = FloatHasher.floatToIntBits(FloatHasher.floatToIntBits((startHash + (brush2 != null ? brush2.hashCode() : 0)) * 31, 31, this.endWidth), 31, this.iconSpacing);
        // maxLines and minLines are mixed in as ints between the float fields.
        int linesHash = HashMix.mixInt(this.maxLines, endHash, 31);
        int paddingHash = FloatHasher.floatToIntBits(FloatHasher.floatToIntBits(FloatHasher.floatToIntBits(FloatHasher.floatToIntBits(HashMix.mixInt(this.minLines, linesHash, 31), 31, this.paddingStart), 31, this.paddingTop), 31, this.paddingEnd), 31, this.paddingBottom);
        // gravity is added last instead of being multiplied in; e.g. raising gravity by 1 raises
        // the hash by exactly 1.
        return Integer.hashCode(this.gravity) + paddingHash;
    }
}
