package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Holder of merged members; each caller's member hands on to the platform or library function it stands for. */
public final class DensityProvider {

    private DensityProvider() {
    }

    /** The display metrics of the context's resources, whose density field is the screen's density. */
    public static DisplayMetrics of(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
