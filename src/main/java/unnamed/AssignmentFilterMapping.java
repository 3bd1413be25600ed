/*
 * Maps each AssignmentFilter constant, by ordinal, to a small case number (INCOMPLETE 1, ALL 2,
 * IGNORED 3), so code can switch on a filter through a plain int array built once at class load.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;

public abstract class AssignmentFilterMapping {
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$AssignmentFilter;

    static {
        // The array is sized from values() so every ordinal has a slot, and any constant not
        // listed below keeps the default 0.
        int[] mapping = new int[AssignmentFilter.values().length];
        // Each assignment sits in its own try, so a constant missing from AssignmentFilter at run
        // time leaves only its slot at 0 instead of failing class initialization.
        try {
            mapping[AssignmentFilter.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssignmentFilter.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssignmentFilter.IGNORED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$landevia$app$tigerduck$data$model$AssignmentFilter = mapping;
    }
}
