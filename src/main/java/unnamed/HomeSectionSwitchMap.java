/*
 * Maps each HomeSectionType ordinal to a fixed case number from 1 to 4 for switching on the
 * section type; any slot left unset holds 0.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.HomeSection;

public abstract class HomeSectionSwitchMap {
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$HomeSection$HomeSectionType;

    static {
        int[] ordinals = new int[HomeSection.HomeSectionType.values().length];
        try {
            // Each assignment is guarded on its own, so a constant absent at run time leaves only
            // its own slot at 0.
            ordinals[HomeSection.HomeSectionType.TODAY_COURSES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeSection.HomeSectionType.UPCOMING_ASSIGNMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeSection.HomeSectionType.QUICK_WIDGETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[HomeSection.HomeSectionType.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$landevia$app$tigerduck$data$model$HomeSection$HomeSectionType = ordinals;
    }
}
