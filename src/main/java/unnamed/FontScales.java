package unnamed;

import android.content.Context;

/** Reads a display scale the user set. */
public final class FontScales {
    private FontScales() {
    }

    public static float read(Context context, ScaleTarget target) {
        return target.option.read(context);
    }
}
