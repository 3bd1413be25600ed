/*
 * A no-argument function reference to the MutableValueHolder constructor.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewInstanceFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared instance; each invoke still builds a new holder.
     */
    public static final NewInstanceFunction INSTANCE = new NewInstanceFunction(0, MutableValueHolder.class, "<init>", "<init>()V", 0);

    public NewInstanceFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke() {
        return new MutableValueHolder();
    }
}
