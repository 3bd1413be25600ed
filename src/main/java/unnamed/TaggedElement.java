/*
 * Context element with two variants that differ only in the key they report. plus, get, fold and
 * minusKey behave the same for both variants: plus uses the standard CoroutineContext combination,
 * and get and minusKey go through ComposeHelpers6.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class TaggedElement implements Lifecycle2, LifecycleKey {
    /**
     * The shared key that variant 0 instances report.
     */
    public static final ColorScheme KEY = new ColorScheme((byte) 22);
    /**
     * INSTANCE uses variant 1, so it acts as its own key.
     */
    public static final TaggedElement INSTANCE = new TaggedElement((byte) 1);
    public final byte variant;

    public TaggedElement(byte variant) {
        this.variant = variant;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        switch (this.variant) {
            case 0:
                return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
            default:
                return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
        }
    }

    @Override
    public Lifecycle2 get(LifecycleKey lifecycleKey) {
        switch (this.variant) {
            case 0:
                return ComposeHelpers6.getIfKey(this, lifecycleKey);
            default:
                return ComposeHelpers6.getIfKey(this, lifecycleKey);
        }
    }

    @Override
    public LifecycleKey getKey() {
        // Variant 0 returns the shared KEY; any other variant returns itself, so two variant-1
        // instances have different keys.
        switch (this.variant) {
            case 0:
                return KEY;
            default:
                return this;
        }
    }

    @Override
    public Object fold(Function2 function2, Object obj) {
        switch (this.variant) {
            case 0:
                // This is a single element, so fold applies the function once, with the
                // accumulator and this.
                return function2.invoke(obj, this);
            default:
                return function2.invoke(obj, this);
        }
    }

    @Override
    public CoroutineContext minusKey(LifecycleKey lifecycleKey) {
        switch (this.variant) {
            case 0:
                return ComposeHelpers6.minusKey(this, lifecycleKey);
            default:
                return ComposeHelpers6.minusKey(this, lifecycleKey);
        }
    }
}
