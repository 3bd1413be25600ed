/*
 * A composer-and-mask function that calls MoodleMemberRows.MemberRow again with every argument
 * captured at construction, so the composer passed in is its only fresh input.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

public final class MoodleMemberItem implements Function2 {
    public final MoodleMember member;
    public final ImageBitmap theme;
    public final Function0 onClick;
    public final boolean isOwner;
    public final Function1 avatar;
    public final Function0 onRemove;
    public final boolean isSelected;
    public final List roles;
    public final float alpha;
    /**
     * The change mask from the original call, reused on every invocation.
     */
    public final int flags;

    public MoodleMemberItem(MoodleMember member, ImageBitmap theme, Function0 onClick, boolean isOwner, Function1 avatar, Function0 onRemove, boolean isSelected, List roles, float alpha, int flags) {
        this.member = member;
        this.theme = theme;
        this.onClick = onClick;
        this.isOwner = isOwner;
        this.avatar = avatar;
        this.onRemove = onRemove;
        this.isSelected = isSelected;
        this.roles = roles;
        this.alpha = alpha;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is always set on the captured flags before ChangedBits.updateChangedFlags adjusts
        // them for the call.
        int changed = ChangedBits.updateChangedFlags(this.flags | 1);
        MoodleMemberRows.MemberRow(member, theme, onClick, isOwner, avatar, onRemove, isSelected, roles, alpha, composer, changed);
        return UnitValue.INSTANCE;
    }
}
