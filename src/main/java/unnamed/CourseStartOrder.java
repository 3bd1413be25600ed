package unnamed;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.shared.CourseScheduleUtilsKt;

/**
 * DataTransformFunction's kind 18 on its own: the first sort key of the schedule widget's course
 * blocks (ScheduleWidgetKt2): the block's start time in minutes. Start times that don't parse map
 * to Integer.MAX_VALUE, so they sort after every parsed time. It takes the holder's constructor
 * argument, so the call site only names this class instead.
 */
public final class CourseStartOrder implements Function1 {
    public CourseStartOrder(byte kind) {
        if (kind != 18) {
            throw new IllegalArgumentException("not the course start order: kind " + kind);
        }
    }

    @Override
    public Object invoke(Object block) {
        CourseBlock it2 = (CourseBlock) block;
        Integer numParseHm = CourseScheduleUtilsKt.parseHm(it2.getStartTime());
        return numParseHm == null ? Integer.valueOf(Integer.MAX_VALUE) : numParseHm;
    }
}
