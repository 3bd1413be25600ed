package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

public final class MoodleMemberKey implements KeyedItem2 {
    public final MoodleMember member;
    public final int position;
    public final MoodleRepository2 repository;

    public MoodleMemberKey(MoodleRepository2 repository, int position, MoodleMember member) {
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
