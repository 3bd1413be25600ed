/*
 * Builds one shared TextStyle at class load by copying TextStyleSpec.DEFAULT with a line-height
 * spec of default alignment and zero codes.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

public abstract class DefaultConfig {
    public static final TextStyle DEFAULT_STYLE;

    static {
        LineHeightSpec lineHeight = new LineHeightSpec(LineAlignment.DEFAULT, 0, 0);
        DEFAULT_STYLE = TextStyleSpec.copyOf(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0L, 0L, lineHeight, 15204351);
    }
}
