package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the main screen's saved start-up flag, a state initially false (rememberSaveable's
 * initial value; ConstantSupplier kind 11 split out).
 */
public final class SavedFlagFactory implements Function0 {
    @Override
    public Object invoke() {
        return ComposeHelpers2.createState(Boolean.FALSE);
    }
}
