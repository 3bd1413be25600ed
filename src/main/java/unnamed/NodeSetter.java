package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode setter, (node, value) -> Unit, under the type name the layout code declares it with;
 * of(setter) hands every call on to the real setter (ComposeUiNode.Companion.getSetModifier()...).
 */
public interface NodeSetter<T, V> extends Function2<T, V, Unit> {
    static <T, V> NodeSetter<T, V> of(Function2<T, V, Unit> setter) {
        return setter::invoke;
    }
}
