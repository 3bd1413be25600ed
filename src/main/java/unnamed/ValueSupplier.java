/*
 * A zero-argument function that reads the current LoaderState from the StateFlow stored in
 * observable.state.delegate and returns its result field.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final ResourceLoader2 observable;
    public final byte variant;
    public ValueSupplier(ResourceLoader2 observable, byte variant) {
        super();
        this.variant = variant;
        this.observable = observable;
    }
    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ResourceLoader2 observable = this.observable;
        // Every variant, 0 included, returns the result of the LoaderState in
        // observable.state.delegate, which must be an StateFlow.
        switch (variant) {
            case (0):
                return ((LoaderState) ((StateFlow) observable.state.delegate).getValue()).result;
        }
        // getValue() is read on every call, so results follow the flow's latest value. A value
        // that is not a LoaderState fails the cast, and a null one throws on the field read.
        return ((LoaderState) ((StateFlow) observable.state.delegate).getValue()).result;
    }
}
