package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** A member list item's leading content: the member's picture, or the name's first letter until it is loaded. */
public final class MemberAvatar implements Function2<Composer, Integer, Unit> {
    public final MoodleMember member;
    public final ImageBitmap image;

    public MemberAvatar(MoodleMember member, ImageBitmap image) {
        this.member = member;
        this.image = image;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (9). */
    public MemberAvatar(MoodleMember member, ImageBitmap image, byte kind) {
        this(member, image);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MembersListUi.Avatar(this.member, this.image, composer);
        return Unit.INSTANCE;
    }
}
