/*
 * A float provider that is also an element of a JobContext. Kind 0 gives 0.0 and any other kind
 * gives 1.0. minusKey, plus and get delegate to ColorConverter with this element. fold applies the
 * operation once to the initial value and this. Only getFloatValue depends on kind; every other
 * method does the same thing in both branches.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class SwitchableValue implements FloatProvider {
    /**
     * A shared instance with kind 0, so getFloatValue returns 0.0.
     */
    public static final SwitchableValue ZERO = new SwitchableValue(0);
    public final int kind;

    public SwitchableValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final JobContext minusKey(ContextKey key) {
        switch (this.kind) {
            case 0: return ColorConverter.minusKey(this, key);
            default: return ColorConverter.minusKey(this, key);
        }
    }

    @Override
    public final float getFloatValue() {
        // Only kind 0 is special: kind 1 and kind -5 both give 1.0.
        switch (this.kind) {
            case 0: return 0.0f;
            default: return 1.0f;
        }
    }

    @Override
    public final JobContext plus(JobContext context) {
        switch (this.kind) {
            case 0: return ColorConverter.plus(this, context);
            default: return ColorConverter.plus(this, context);
        }
    }

    @Override
    public final JobHandle get(ContextKey key) {
        switch (this.kind) {
            case 0: return ColorConverter.get(this, key);
            default: return ColorConverter.get(this, key);
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        switch (this.kind) {
            case 0: return operation.invoke(initial, this);
            default: return operation.invoke(initial, this);
        }
    }
}
