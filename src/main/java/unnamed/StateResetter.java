/*
 * Resets one piece of a CourseListHolder2 when invoked: variant 0 sets the flag to false, 1 and 2
 * clear first and second, and any other byte clears third.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetter implements Function0 {
    public final byte variant;
    public final CourseListHolder2 target;

    public StateResetter(CourseListHolder2 courseListHolder2, byte b) {
        this.variant = b;
        this.target = courseListHolder2;
    }

    @Override
    public final Object invoke() {
        // Only one field changes per call; resetting several needs one instance per variant.
        switch (this.variant) {
            case 0:
                this.target.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.target.first.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.target.second.setValue(null);
                return Unit.INSTANCE;
            default:
                this.target.third.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
