package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** The restart lambda of CourseMembersList.MemberCard: composes it again with the same arguments. */
public final class MemberCardRestarter implements Function2<Composer, Integer, Unit> {
    public final MembersViewModel model;
    public final MoodleMember member;
    public final ImageBitmap imageCache;
    public final boolean isOwn;
    public final boolean isFirst;
    public final boolean isLast;
    public final OneArgFunction onClick;
    public final int changed;

    public MemberCardRestarter(MembersViewModel model, MoodleMember member, ImageBitmap imageCache, boolean isOwn, boolean isFirst, boolean isLast, OneArgFunction onClick, int changed) {
        this.model = model;
        this.member = member;
        this.imageCache = imageCache;
        this.isOwn = isOwn;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onClick = onClick;
        this.changed = changed;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (1). */
    public MemberCardRestarter(MembersViewModel model, MoodleMember member, ImageBitmap imageCache, boolean isOwn, boolean isFirst, boolean isLast, OneArgFunction onClick, int changed, byte kind) {
        this(model, member, imageCache, isOwn, isFirst, isLast, onClick, changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CourseMembersList.MemberCard(this.model, this.member, this.imageCache, this.isOwn, this.isFirst, this.isLast, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
