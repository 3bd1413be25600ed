package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/** A role header's semantics: a heading read as the role and its member count. */
public final class HeaderSemantics implements OneArgFunction {
    public final String label;
    public final String count;

    public HeaderSemantics(String label, String count) {
        this.label = label;
        this.count = count;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (10). */
    public HeaderSemantics(String label, String count, byte kind) {
        this(label, count);
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.heading(semantics);
        SemanticsPropertiesKt.setContentDescription(semantics, this.label + ", " + this.count);
        return Unit.INSTANCE;
    }
}
