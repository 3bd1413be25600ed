/*
 * Wraps the DefaultHolder no-argument constructor as a Kotlin Function0 reference, so callers can
 * pass it around as a factory; the shared instance holds no state of its own.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultHolderConstructor extends FunctionReferenceImpl implements Function0 {
    public static final DefaultHolderConstructor instance = new DefaultHolderConstructor(0, DefaultHolder.class, "<init>", "<init>()V", 0);

    public DefaultHolderConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // Each call builds a new DefaultHolder.
        return new DefaultHolder();
    }
}
