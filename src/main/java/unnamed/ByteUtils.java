package unnamed;

import android.content.Context;

/** Static helpers; readScale reads a display scale the user set. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static float readScale(Context context, LocaleOption option) {
        return option.read(context);
    }
}
