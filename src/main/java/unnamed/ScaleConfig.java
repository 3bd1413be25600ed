package unnamed;

import android.content.res.Configuration;

/** The display scales of an activity (see TextScaleConfig). */
public final class ScaleConfig extends TextScaleConfig {
    public static final ScaleConfig DEFAULT = new ScaleConfig(1.0f, 1.0f);

    public ScaleConfig(float uiScale, float textScale) {
        super(uiScale, textScale);
    }

    public final boolean needsRecreate(Configuration previous, Configuration current) {
        return requiresRecreate(previous, current);
    }
}
