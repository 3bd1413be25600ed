/*
 * Maps each AppFeature ordinal to a switch case number: LIBRARY gives 1, SCHOOL_MAIL gives 2, and
 * every other feature stays 0.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AppFeature;

public abstract class AppFeatureOrdinalMap {
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$AppFeature;

    static {
        int[] ordinals = new int[AppFeature.values().length];
        // If a constant is missing at run time, its slot stays 0 and class setup still completes.
        try {
            ordinals[AppFeature.LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppFeature.SCHOOL_MAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$landevia$app$tigerduck$data$model$AppFeature = ordinals;
    }
}
