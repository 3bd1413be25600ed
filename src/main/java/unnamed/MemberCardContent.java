package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** The content of a member card's surface: the member's list item, which opens the member when clicked. */
public final class MemberCardContent implements Function2<Composer, Integer, Unit> {
    public final boolean isFirst;
    public final MoodleMember member;
    public final ImageBitmap image;
    public final boolean isOwn;
    public final OneArgFunction onClick;

    public MemberCardContent(boolean isFirst, MoodleMember member, ImageBitmap image, boolean isOwn, OneArgFunction onClick) {
        this.isFirst = isFirst;
        this.member = member;
        this.image = image;
        this.isOwn = isOwn;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MoodleMember member = this.member;
        OneArgFunction onClick = this.onClick;
        boolean changedClick = composer.changedInstance(onClick) | composer.changed(member);
        Object open = composer.rememberedValue();
        if (changedClick || open == Composer.Companion.getEmpty()) {
            open = (NoArgFunction) () -> {
                onClick.invoke(member);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(open);
        }
        CourseMembersList.MemberListItem(member, this.image, this.isOwn, (NoArgFunction) open, composer, 0);
        return Unit.INSTANCE;
    }
}
