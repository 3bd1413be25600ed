/*
 * Builds a table, indexed by AppFeature ordinal, that gives each of the eight listed features a
 * case number from 1 to 8, so that switch code can branch on these fixed numbers rather than on
 * ordinals. The table is filled once, when the class is initialized, and is then published through
 * the single static field.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AppFeature;

public abstract class AppFeatureSwitchMap {
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$AppFeature;

    // Maps each AppFeature ordinal to its switch case number.
    static {
        // The array is sized by the current enum, so any constant not listed below keeps the
        // default 0. Each assignment is guarded, so a constant missing at run time leaves its slot
        // at 0.
        int[] labels = new int[AppFeature.values().length];
        try {
            labels[AppFeature.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.CLASS_TABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.ANNOUNCEMENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.LIBRARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.SCORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.MORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[AppFeature.SETTINGS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$landevia$app$tigerduck$data$model$AppFeature = labels;
    }
}
