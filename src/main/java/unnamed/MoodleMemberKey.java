/*
 * Wraps a Moodle member as a list row with its position and role group. The row's key comes from
 * HashMix.withPrefix, given the member's id and the text member-.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

public final class MoodleMemberKey implements MemberListRow {
    public final MoodleMember member;
    public final int position;
    public final RoleGroup repository;

    public MoodleMemberKey(RoleGroup repository, int position, MoodleMember member) {
        // Fails fast with a NullPointerException when no member is given.
        member.getClass();
        this.repository = repository;
        this.position = position;
        this.member = member;
    }

    @Override
    public final String getKey() {
        return HashMix.withPrefix(this.member.getId(), "member-");
    }
}
