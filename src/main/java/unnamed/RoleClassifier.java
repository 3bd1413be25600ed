package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberRole;

/**
 * The role a course member is listed under: the member's Moodle role that comes first in the
 * site's role order (lowest sortorder). Moodle's "editingteacher" lists as instructor, "teacher"
 * (the non-editing teacher) as teaching assistant, "student" as student, a role whose short name
 * is "auditor" as auditor, and any other role under its own name. A member without a role is
 * listed as a student.
 */
public final class RoleClassifier {
    private RoleClassifier() {
    }

    public static MemberRole classify(MoodleMember member) {
        List<MoodleMemberRole> roles = member.getRoles();
        MoodleMemberRole first = null;
        for (MoodleMemberRole role : roles) {
            if (first == null || role.getSortOrder() < first.getSortOrder()) {
                first = role;
            }
        }
        if (first == null) {
            return StudentRole.INSTANCE;
        }
        switch (first.getShortName()) {
            case "editingteacher":
                return InstructorRole.INSTANCE;
            case "teacher":
                return AssistantRole.INSTANCE;
            case "student":
                return StudentRole.INSTANCE;
            case "auditor":
                return AuditorRole.INSTANCE;
            default:
                return new CustomRole(first.getName().isEmpty() ? first.getShortName() : first.getName());
        }
    }
}
