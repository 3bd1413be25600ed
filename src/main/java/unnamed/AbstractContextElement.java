/*
 * A base for context elements that are tied to one ContextKey. get, plus and minusKey pass this
 * element to shared static helpers in ColorConverter. fold calls the operation exactly once, with
 * the initial value and this element.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {

    public final ContextKey key;

    /**
     * The key is set once here and getKey returns it unchanged.
     */
    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ExecutionContext get(ContextKey key) {
        return ColorConverter.defaultGet(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext arg0) {
        return ColorConverter.defaultPlus(this, arg0);
    }

    @Override
    public ContextElement minusKey(ContextKey key) {
        return ColorConverter.defaultMinusKey(this, key);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
