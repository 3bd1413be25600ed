package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Monotonic milliseconds (System.nanoTime / 1,000,000): not wall-clock time, so only differences
 * are meaningful. The in-app browser's page-dialog clock (ConstantSupplier kind 22 split out).
 */
public final class ElapsedMillisSupplier implements Function0 {
    @Override
    public Object invoke() {
        return Long.valueOf(System.nanoTime() / 1000000);
    }
}
