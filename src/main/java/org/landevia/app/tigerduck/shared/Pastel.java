package org.landevia.app.tigerduck.shared;

import unnamed.GeneralUtils;

/**
 * The white/black blend ratios that define the pastel theme.
 */
public final class Pastel {

    public static final Pastel INSTANCE = new Pastel();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private Pastel() {}

    public static final float WHITE_SHARE = 0.65f;
    public static final float OUTLINE_BLACK_SHARE = 0.5f;
    public static final float MUTED_WHITE_SHARE = 0.82f;

    /**
     * Secondary and dimmed text alpha on the wash background.
     */
    public static final float SECONDARY_TEXT_ALPHA = 0.8f;

    /**
     * Dark text color (as {@code 0xFF1A1A1A}).
     */
    public static final int TEXT_ARGB = 0xFF1A1A1A;

    /**
     * The result rests entirely on GeneralUtils.blend, and black is passed as both the second and
     * last argument, so keep the argument order as is.
     */
    public final float channel(float black, float white) {
        return GeneralUtils.blend(1.0f, black, white, black);
    }
}
