package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** Whether the onboarding may leave its sign-in page: once the user signed in or chose to skip. */
public final class CanFinishCalculation implements Function0 {
    public final MutableState signedIn;
    public final MutableState skipped;

    public CanFinishCalculation(MutableState signedIn, MutableState skipped, byte kind) {
        this.signedIn = signedIn;
        this.skipped = skipped;
    }

    @Override
    public Object invoke() {
        return (Boolean) signedIn.getValue() || (Boolean) skipped.getValue();
    }
}
