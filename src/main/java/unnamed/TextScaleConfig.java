package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's own display scales applied on top of the system ones: the UI scale multiplies the
 * density, the text scale the font scale. An activity wraps its base context with wrap(), and
 * recreates itself when the system values under the scales change.
 */
public class TextScaleConfig {
    public static final TextScaleConfig DEFAULT = new TextScaleConfig(1.0f, 1.0f);

    public final float uiScale;
    public final float textScale;

    public TextScaleConfig(float uiScale, float textScale) {
        this.uiScale = uiScale;
        this.textScale = textScale;
    }

    /** base with both scales applied; base itself when both are 1. */
    public final Context wrap(Context base) {
        if (this.uiScale == 1.0f && this.textScale == 1.0f) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        if (this.uiScale != 1.0f) {
            configuration.densityDpi = Math.round(configuration.densityDpi * this.uiScale);
            configuration.screenWidthDp = Math.round(configuration.screenWidthDp / this.uiScale);
            configuration.screenHeightDp = Math.round(configuration.screenHeightDp / this.uiScale);
            configuration.smallestScreenWidthDp = Math.round(configuration.smallestScreenWidthDp / this.uiScale);
        }
        configuration.fontScale = configuration.fontScale * this.textScale;
        return base.createConfigurationContext(configuration);
    }

    /** Whether the scaled context has to be built again: the system density or font scale moved. */
    public final boolean requiresRecreate(Configuration previous, Configuration current) {
        return previous.densityDpi != current.densityDpi || previous.fontScale != current.fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextScaleConfig && ((TextScaleConfig) other).uiScale == this.uiScale
                && ((TextScaleConfig) other).textScale == this.textScale;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.uiScale) * 31 + Float.floatToIntBits(this.textScale);
    }
}
