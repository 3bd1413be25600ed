package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The current value of the browser sign-in version setting (container bindings 140 and 141;
 * ConstantSupplier kinds 23, 24 and 26 split out). It is read fresh on each call, so later changes
 * are picked up.
 */
public final class SignInVersionSupplier implements Function0<Integer> {
    @Override
    public Integer invoke() {
        return Integer.valueOf(((Number) ((StateFlow) AppSettings.holder.state).getValue()).intValue());
    }
}
