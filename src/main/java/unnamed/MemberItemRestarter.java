package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/** The restart lambda of CourseMembersList.MemberListItem: composes it again with the same arguments. */
public final class MemberItemRestarter implements Function2<Composer, Integer, Unit> {
    public final MoodleMember member;
    public final ImageBitmap imageCache;
    public final boolean isOwn;
    public final NoArgFunction onClick;
    public final int changed;

    public MemberItemRestarter(MoodleMember member, ImageBitmap imageCache, boolean isOwn, NoArgFunction onClick, int changed) {
        this.member = member;
        this.imageCache = imageCache;
        this.isOwn = isOwn;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CourseMembersList.MemberListItem(this.member, this.imageCache, this.isOwn, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
