/*
 * Maps each AssignmentStatus constant, by its ordinal, to a case number from 1 to 5, so a switch
 * over the enum can branch on the looked-up number. A constant with no entry maps to 0.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AssignmentStatus;

public abstract class AssignmentStatusSwitchMap {
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$AssignmentStatus;

    static {
        int[] mapping = new int[AssignmentStatus.values().length];
        // Each store sits in its own try. If a named constant is absent at run time, only that
        // entry stays 0 and class initialisation still completes.
        try {
            mapping[AssignmentStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AssignmentStatus.SUBMITTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AssignmentStatus.SUBMITTED_LATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AssignmentStatus.OVERDUE_ACCEPTABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AssignmentStatus.OVERDUE_REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$landevia$app$tigerduck$data$model$AssignmentStatus = mapping;
    }
}
