package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/**
 * The names a course member is shown and searched by: the display name is the member's id number
 * (student or staff number) that the list shows under the full name, the alternate name is the
 * full name. Blank values give null.
 */
public final class MemberNames {
    private MemberNames() {
    }

    public static String displayName(MoodleMember member) {
        return blankToNull(member.getIdNumber());
    }

    public static String alternateName(MoodleMember member) {
        return blankToNull(member.getFullName());
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
