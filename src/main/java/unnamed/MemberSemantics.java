package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;

/**
 * A member list item's semantics: read as the member's name, the "me" label on the own entry,
 * then the description (id number and department).
 */
public final class MemberSemantics implements OneArgFunction {
    public final boolean isOwn;
    public final MoodleMember member;
    public final String meLabel;
    public final String description;

    public MemberSemantics(boolean isOwn, MoodleMember member, String meLabel, String description) {
        this.isOwn = isOwn;
        this.member = member;
        this.meLabel = meLabel;
        this.description = description;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (1). */
    public MemberSemantics(boolean isOwn, MoodleMember member, String meLabel, String description, byte kind) {
        this(isOwn, member, meLabel, description);
    }

    @Override
    public Object invoke(Object receiver) {
        StringBuilder text = new StringBuilder(this.member.getFullName());
        if (this.isOwn) {
            text.append(", ").append(this.meLabel);
        }
        if (!this.description.isEmpty()) {
            text.append(", ").append(this.description);
        }
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, text.toString());
        return Unit.INSTANCE;
    }
}
