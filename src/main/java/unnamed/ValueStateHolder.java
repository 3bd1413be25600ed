/*
 * Abstract base for holders that turn a StateRequest into a Mapper, keeping the previous Mapper
 * when it still fits the request. resolveState updates a mutable state in place when it can, and
 * otherwise builds a new Mapper of the kind the request calls for. Subclasses supply
 * createRequest, and the store is built once from the factory.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueStateHolder {
    public final ValueStore store;

    public ValueStateHolder(Function0 factory) {
        this.store = new ValueStore(factory);
    }

    public abstract StateRequest createRequest(Object key);

    public Mapper getStore() {
        return this.store;
    }

    public final Mapper resolveState(StateRequest key, Mapper state) {
        Mapper result = null;
        boolean isMutable;
        // A mutable mapper is kept only for a mutable request, and its state is set to the
        // request's resolved value.
        if (state instanceof MutableStateMapper existingMutable) {
            if (key.isMutable) {
                result = existingMutable;
                existingMutable.state.setValue(key.resolveValue());
            }
        } else if (state instanceof ValueMapper existingValueMapper) {
            // A plain value mapper is kept only for a non-mutable request that has a default, and
            // only when the resolved value equals the stored one.
            isMutable = key.hasDefault || key.defaultValue != null;
            if (isMutable && !key.isMutable) {
                Object value = key.resolveValue();
                if (Intrinsics.areEqual(value, existingValueMapper.value)) {
                    result = existingValueMapper;
                }
            }
        } else if (state instanceof LambdaMapper existingLambda && key.factory == existingLambda.factory) {
            result = existingLambda;
        }

        // A mutable request gets a new state seeded from defaultValue, not from resolveValue,
        // using the request's policy or the shared default policy. Among non-mutable requests, a
        // factory takes precedence over a plain value.
        if (result == null) {
            if (key.isMutable) {
                Object defaultValue = key.defaultValue;
                MergePolicy policy = key.policy == null ? SearchBarComposable.defaultPolicy : key.policy;
                MutableState mutableState = new MutableState(defaultValue, policy);
                result = new MutableStateMapper(mutableState);
            } else if (key.factory != null) {
                result = new LambdaMapper(key.factory);
            } else {
                Object value = key.resolveValue();
                result = new ValueMapper(value);
            }
        }

        return result;
    }
}
