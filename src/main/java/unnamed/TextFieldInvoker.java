package unnamed;
import androidx.compose.runtime.Composer;

/**
 * Captures a row's settings so it can be invoked again, as a composable lambda, with exactly the
 * same arguments.
 */
public final class TextFieldInvoker implements zz3 {
    public final boolean enabled;
    public final jz3 label;
    public final jz3 leadingIcon;
    public final jz3 placeholder;
    public final boolean readOnly;
    public final boolean singleLine;
    public final jz3 supportingText;
    public final jz3 trailingIcon;

    public TextFieldInvoker(boolean z, boolean z2, boolean z3, jz3 function0, jz3 function02, jz3 function03, jz3 function04, jz3 function05, int i) {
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
        // obj is the composer. Each call rebuilds SubscriptionToggleRow from the stored fields,
        // passing update(1) as its changed flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedBits.update(1);
        UiHelpersKt.SubscriptionToggleRow(this.enabled, this.readOnly, this.singleLine, this.leadingIcon, this.trailingIcon, this.placeholder, this.label, this.supportingText, composer, changed);
        return UnitValue.INSTANCE;
    }
}
