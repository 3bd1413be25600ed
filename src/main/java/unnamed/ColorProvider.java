/*
 * Resolves a packed color from one of two sources chosen by kind: kind 0 derives it from a
 * BackgroundState's brush and alpha, and any other kind reads ColorHolder.value directly.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;

public final class ColorProvider implements Colors {
    public final Object source;
    public final byte kind;

    public ColorProvider(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final long colorValue() {
        long j;
        switch (this.kind) {
            case 0:
                // A solid brush gives its own color, any other brush gives the ActionLauncher.pack
                // result with all four components 0, and no brush falls back to fallbackColor.
                BackgroundState backgroundState = (BackgroundState) this.source;
                Brush brush2 = backgroundState.brush;
                SolidColorBrush solidColorBrush = brush2 instanceof SolidColorBrush ? (SolidColorBrush) brush2 : null;
                if (solidColorBrush != null) {
                    j = solidColorBrush.color;
                } else if (brush2 != null) {
                    j = ActionLauncher.pack(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.DEFAULT);
                } else {
                    j = backgroundState.fallbackColor;
                }
                // The value 16 skips the alpha step and is returned as is; otherwise the color's
                // own alpha is scaled by the state's alpha, so 0.8 times 0.5 gives 0.4.
                if (j == 16) {
                    return 16;
                }
                return InlineColor.withAlpha(InlineColor.getAlpha(j) * backgroundState.alpha, j);
            default:
                return ((ColorHolder) this.source).value;
        }
    }
}
