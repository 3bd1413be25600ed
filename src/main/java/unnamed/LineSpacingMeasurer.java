/*
 * Computes height constraints for a text field that should show a given number of lines. It
 * measures a one-line and a two-line sample in the merged style once, then caches the first-line
 * height and the height of each further line. From those it turns a line count into a minimum
 * height that stays within the incoming constraints.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.EmptyList;

public final class LineSpacingMeasurer {
    public final DefaultsBridge defaults;
    public final DensityImpl density;
    /**
     * NaN until the first offsetForLine call; after that it holds the two-line sample height minus
     * the one-line sample height.
     */
    public float lineSpacing = Float.NaN;
    public final TextLayoutDirection layoutDirection;
    public final TextStyle mergedStyle;
    public final Theme2 theme;
    public final TextStyle textStyle;
    public float baseline = Float.NaN;

    public LineSpacingMeasurer(TextLayoutDirection layoutDirection, TextStyle textStyle, DensityImpl density, DefaultsBridge defaults, Theme2 theme) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.defaults = defaults;
        this.theme = theme;
        // Merged once here, and every sample measurement uses this merged style.
        this.mergedStyle = ComposeSupport.mergeTextStyle(textStyle, layoutDirection);
    }

    public final long offsetForLine(int i, long j) {
        float f = this.baseline;
        float f2 = this.lineSpacing;
        // Measure one- and two-line samples once to derive the first-line height and the line spacing.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            String str = TextSeparators.separatorPadding;
            TextStyle textStyle32 = this.mergedStyle;
            EmptyList emptyList = EmptyList.INSTANCE;
            long pack = Layout2.pack(0, 0, 0, 0, 15);
            float f3 = new ParagraphMeasure(new TextLayoutParams(str, textStyle32, emptyList, emptyList, this.defaults, this.theme, this.density, false), 1, 1, pack).height;
            String str3 = TextSeparators.separatorLine;
            long pack2 = Layout2.pack(0, 0, 0, 0, 15);
            float twoLineHeight = new ParagraphMeasure(new TextLayoutParams(str3, textStyle32, emptyList, emptyList, this.defaults, this.theme, this.density, true), 2, 1, pack2).height;
            f = f3;
            f2 = twoLineHeight - f3;
            this.baseline = f;
            this.lineSpacing = f2;
        }
        int minHeight;
        if (i != 1) {
            // For i lines this is the first-line height plus i-1 line spacings, rounded; with 20
            // and 18 and i = 3 it gives 56, which is then kept within 0 and the maximum height.
            minHeight = Math.round(f2 * (i - 1) + f);
            if (minHeight < 0) {
                minHeight = 0;
            }
            int maxHeight = Constraints2.maxHeight(j);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            // A single line keeps the incoming minimum height unchanged.
            minHeight = Constraints2.minHeight(j);
        }
        return Layout2.create(Constraints2.minWidth(j), Constraints2.maxWidth(j), minHeight, Constraints2.maxHeight(j));
    }
}
