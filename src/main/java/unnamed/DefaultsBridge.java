/*
 * Applies default arguments chosen by a bitmask, then resolves through the bridge cast to
 * FontResolver2; for example, defaults 6 forces normal weight and i2 0 but keeps i3.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;

public interface DefaultsBridge {
    static TypefaceState resolveWithDefaults(DefaultsBridge bridge, FontFamily2 merged, FontWeight weight,
                                             int i2, int i3, int defaults) {
        if ((defaults & 2) != 0) {
            weight = FontWeight.Companion.getNormal();
        }
        if ((defaults & 4) != 0) {
            i2 = 0;
        }
        if ((defaults & 8) != 0) {
            i3 = 65535;
        }
        return ((FontResolver2) bridge).resolve(merged, weight, i2, i3);
    }
}
