/*
 * Supplies a value from a SelectionContainerState on each call. Kinds 0 and 2 return its version,
 * and other kinds call its nameParam function and cast the result to LayoutScope.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final byte kind;
    public final SelectionContainerState source;

    public LazyValueSupplier(SelectionContainerState source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SelectionContainerState source = this.source;
        switch (kind) {
            case 0:
                return source.version;
            case 1:
                // nameParam is invoked anew on every call, and a result that is not a LayoutScope
                // throws ClassCastException.
                return (LayoutScope) source.nameParam.invoke();
            case 2:
                return source.version;
            default:
                return (LayoutScope) source.nameParam.invoke();
        }
    }
}
