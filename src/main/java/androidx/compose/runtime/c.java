package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The remembered object behind LaunchedEffect: runs the block in the composition's coroutine
 * context while it stays remembered. Each callback hands on to Compose's own LaunchedEffectImpl.
 */
public final class c implements RememberObserver {
    private final LaunchedEffectImpl effect;

    @SuppressWarnings("unchecked")
    public c(CoroutineContext parentCoroutineContext, Function2 block) {
        this.effect = new LaunchedEffectImpl(parentCoroutineContext, block);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }

    @Override
    public void onAbandoned() {
        effect.onAbandoned();
    }
}
