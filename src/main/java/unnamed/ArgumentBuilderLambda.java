package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument builders of the course routes of the navigation graph (navArgument(name) { type = ... }),
 * chosen by kind. The Moodle ids (course, forum, discussion, member) are ints, as the screens read
 * them (getInt("forumId"), the course detail's Integer "courseId"); a course assignment's id is a
 * string, as on the top-level "assignment/{assignmentId}" route, which a start route compares it
 * with (getString("assignmentId")); the syllabus route's semester and course number are strings.
 */
public final class ArgumentBuilderLambda implements Function1<NavArgumentBuilder, Unit> {
    public final byte kind;

    public ArgumentBuilderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavArgumentBuilder builder) {
        builder.getClass();
        switch (this.kind) {
            case 22: // forumId
            case 23: // discussionId of a forum discussion
            case 25: // memberId
            case 26: // courseId
            case 29: // discussionId of a course announcement
                builder.setType(NavType.IntType);
                break;
            case 24: // assignmentId of a course assignment
            case 27: // semester
            case 28: // courseNo
                builder.setType(NavType.StringType);
                break;
            default:
                throw new IllegalArgumentException("no navigation argument of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
