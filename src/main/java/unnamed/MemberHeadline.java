package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** A member list item's headline: the member's name, marked with the "me" label on the own entry. */
public final class MemberHeadline implements Function2<Composer, Integer, Unit> {
    public final MoodleMember member;
    public final boolean isOwn;
    public final String meLabel;

    public MemberHeadline(MoodleMember member, boolean isOwn, String meLabel) {
        this.member = member;
        this.isOwn = isOwn;
        this.meLabel = meLabel;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (13). */
    public MemberHeadline(MoodleMember member, boolean isOwn, String meLabel, byte kind) {
        this(member, isOwn, meLabel);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MembersListUi.Headline(this.member, this.isOwn, this.meLabel, composer);
        return Unit.INSTANCE;
    }
}
