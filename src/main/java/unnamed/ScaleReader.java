package unnamed;

import android.content.Context;

/** Reads a display scale the user set. */
public final class ScaleReader {
    private ScaleReader() {
    }

    public static float readScale(Context context, ScaleTarget target) {
        return target.option.read(context);
    }
}
