/*
 * Implements Compose's Density with a fixed scale: getDensity and getFontScale both return 1.0 for
 * every type value, so one dp is one pixel and fonts are unscaled.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

public final class ConstantFloatProvider
implements Density {
    /**
     * Read only by the switches below, where every branch returns the same value.
     */
    public final int type;

    public ConstantFloatProvider(int n) {
        this.type = n;
    }

    @Override
    public final float getDensity() {
        switch (this.type) {
            default: {
                return 1.0f;
            }
            case 0: 
        }
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        switch (this.type) {
            default: {
                return 1.0f;
            }
            case 0: 
        }
        return 1.0f;
    }
}
