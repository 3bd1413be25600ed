package unnamed;

import android.os.Build;

/** The PromotionConfig of the device the app runs on. */
public final class PromotionConfigs {
    private PromotionConfigs() {
    }

    public static PromotionConfig current() {
        return new PromotionConfig(Build.VERSION.SDK_INT);
    }
}
