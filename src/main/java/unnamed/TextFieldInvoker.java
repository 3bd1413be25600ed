/*
 * Composable lambda that, when invoked with a Composer and a changed mask, renders
 * SubscriptionToggleRow with the captured flags and slot lambdas, and then returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 label;
    public final Function0 leadingIcon;
    public final Function0 placeholder;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function0 supportingText;
    public final Function0 trailingIcon;

    /**
     * The trailing int is not stored; instead, each call passes a fixed mask from
     * ChangedBits.update(1).
     */
    public TextFieldInvoker(boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.leadingIcon = function0;
        this.trailingIcon = function02;
        this.placeholder = function03;
        this.label = function04;
        this.supportingText = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedBits.update(1);
        UiHelpersKt.SubscriptionToggleRow(this.enabled, this.readOnly, this.singleLine, this.leadingIcon, this.trailingIcon, this.placeholder, this.label, this.supportingText, composer, changed);
        return UnitValue.INSTANCE;
    }
}
