/*
 * Stores every argument of one ChangedBits.DecorationBox call, covering a text field's inner
 * field, label, placeholder, icons, supporting text, state flags, padding, colors and container,
 * so invoke can replay that call with the Composer it is handed. The two changed words go through
 * updateChangedFlags before the call.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class SettingsStateLambda implements Function2 {
    public final CharSequence text;
    public final Function2 innerTextField;
    public final VisualTransform transformation;
    public final ComposableLambdaImpl label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionState interactionState;
    public final ContentPadding contentPadding;
    public final FieldColors fieldColors;
    public final ComposableLambdaImpl container;
    public final int changed;
    public final int changed1;

    public SettingsStateLambda(CharSequence text, Function2 innerTextField, VisualTransform transformation,
            ComposableLambdaImpl label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, boolean singleLine, boolean enabled, boolean isError,
            InteractionState interactionState, ContentPadding contentPadding, FieldColors fieldColors,
            ComposableLambdaImpl container, int changed, int changed1) {
        this.text = text;
        this.innerTextField = innerTextField;
        this.transformation = transformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionState = interactionState;
        this.contentPadding = contentPadding;
        this.fieldColors = fieldColors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to the Composer, while the Integer second argument is only
        // null-checked and its value is not used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the first word gets bit 0 set; changed1 goes in as stored.
        int flags = ChangedBits.updateChangedFlags(changed | 1);
        int flags1 = ChangedBits.updateChangedFlags(changed1);
        ChangedBits.DecorationBox(text, innerTextField, transformation, label, placeholder, leadingIcon, trailingIcon,
                supportingText, singleLine, enabled, isError, interactionState, contentPadding, fieldColors, container,
                composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
