package unnamed;

import java.util.Locale;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberField;

/**
 * The department code of a course member, as the members list labels and searches it: the first
 * of the member's profile fields whose value is a known department code (RoleIds.ALL); null when
 * none is.
 */
public final class MemberRoleIds {
    private MemberRoleIds() {
    }

    public static String roleId(MoodleMember member) {
        for (MoodleMemberField field : member.getFields()) {
            String code = field.getValue().trim().toLowerCase(Locale.ROOT);
            if (RoleIds.ALL.contains(code)) {
                return code;
            }
        }
        return null;
    }
}
