package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A tag row's primary target semantics in the tag editor (TagComponents; moved out of
 * ModelMapper, its kind 17): the row's text as its content description.
 */
public final class TagLabelSemantics implements Function1 {
    public final String argument;

    public TagLabelSemantics(String argument) {
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver label = (SemanticsPropertyReceiver) obj;
                    SemanticsSetters.setContentDescription(label, this.argument);
                    return Unit.INSTANCE;
    }
}
