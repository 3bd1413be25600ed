package unnamed;

import android.content.res.Configuration;

/** The display scales of an activity (see TextScaleConfig). */
public final class FontScale extends TextScaleConfig {
    public static final FontScale DEFAULT = new FontScale(1.0f, 1.0f);

    public FontScale(float uiScale, float textScale) {
        super(uiScale, textScale);
    }

    public final boolean differs(Configuration previous, Configuration current) {
        return requiresRecreate(previous, current);
    }
}
