package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The coroutine scope bound to a lifecycle owner (androidx.lifecycle's lifecycleScope), under the names callers use. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return scopeOf(owner);
    }
}
