/*
 * Stores the arguments of one of two composable calls and replays them when invoked as a Function2
 * of (composer, changed). Tag 0 casts the stored objects for the assignment card, and any other
 * tag casts them for the member avatar item. The three booleans keep the same argument positions
 * in both calls. The incoming changed argument is only type-checked; the stored changed value is
 * what gets passed.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.shared.Course;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Re-invokes CoroutineLauncher.AssignmentCard or MenuIcons.MemberAvatarItem with the captured arguments.
public final class AssignmentCardContent implements Function2 {
    /**
     * Fifth argument of either call: urgent for the card, selected for the avatar item.
     */
    public final boolean flag2;
    /**
     * The value 0 selects AssignmentCard; every other value selects MemberAvatarItem.
     */
    public final byte type;
    /**
     * Sixth argument: allowLateSubmit for the card, isOnline for the avatar item.
     */
    public final boolean flag3;
    public final Object first; // Assignment (card) / ChatScreenState (avatar item)
    public final Object second; // Modifier3 (card) / MoodleMember (avatar item)
    public final int changed; // changed flags passed on to the composable
    /**
     * Fourth argument: submitted for the card, clickable for the avatar item.
     */
    public final boolean flag1;
    public final FormService content; // Function0 onClick (card) / Function1 onSelect (avatar item)
    public final Object third; // Course (card) / ImageBitmap (avatar item)

    /**
     * Nothing is validated here. A mismatch between type and the stored objects only appears as a
     * ClassCastException when invoke runs.
     */
    public AssignmentCardContent(
            final Object first, final Object second, final Object third,
            final boolean flag1, final boolean flag2, final boolean flag3,
            final FormService content, final int changed, final byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        final byte type = this.type;
        final UnitValue result = UnitValue.INSTANCE;

        switch (type) {
            case 0: {
                Assignment assignment = (Assignment) this.first;
                Modifier modifier = (Modifier) this.second;
                Course course = (Course) this.third;
                boolean submitted = this.flag1;
                boolean urgent = this.flag2;
                boolean allowLateSubmit = this.flag3;
                Function0 onClick = (Function0) this.content;
                int changed = this.changed;
                ((Integer) changedFlags).getClass();
                Composer comp = (Composer) composer;
                // Sets bit 0 of the stored value before updateChanged; for example, a stored 6
                // becomes 7.
                int masked = ChangedBits.updateChanged(changed | 1);

                // Any failed cast above, such as a type-0 instance built with a ChatScreenState,
                // throws before this call is reached.
                CoroutineLauncher.AssignmentCard(assignment, modifier, course, submitted, urgent, allowLateSubmit, onClick, comp, masked);
                break;
            }
            default: {
                final ChatScreenState state = (ChatScreenState) this.first;
                final MoodleMember member = (MoodleMember) this.second;
                final ImageBitmap avatar = (ImageBitmap) this.third;
                final boolean clickable = this.flag1;
                final boolean selected = this.flag2;
                final boolean isOnline = this.flag3;
                final Function1 onSelect = (Function1) this.content;
                final int changed = this.changed;
                ((Integer) changedFlags).getClass();
                final Composer comp = (Composer) composer;
                // Same masking as the card branch, so a stored 0 enters updateChanged as 1.
                final int masked = ChangedBits.updateChanged(changed | 1);

                MenuIcons.MemberAvatarItem(state, member, avatar, clickable, selected, isOnline, onSelect, comp, masked);
                break;
            }
        }

        // Both branches return the shared UnitValue.INSTANCE.
        return result;
    }
}
