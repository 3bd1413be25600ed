/*
 * Builds a table from AssignmentFilter ordinals to case numbers 1 to 3 so a switch over the filter
 * can branch on plain ints; slots left unset stay 0.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;

/** Maps AssignmentFilter constants to switch case numbers. */
public abstract class AssignmentFilterMapping2 {
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$AssignmentFilter;

    static {
        int[] mapping = new int[AssignmentFilter.values().length];
        // Each store sits in its own try, so a constant missing at runtime only leaves its slot at
        // 0 while the others still map.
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
