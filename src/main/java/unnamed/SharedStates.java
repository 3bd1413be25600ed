/*
 * Process-wide loading flag, starting false, exposed both as mutable state and through a state
 * wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SharedStates {
    /**
     * volatile makes a write to this field visible to other threads that read it afterwards.
     */
    public static volatile Function1 cachedScope;
    public static final MutableState2 loadingState = StateFactory.createState(Boolean.FALSE);
    public static final StateFlowWrapper loadingFlow = StateWrappers.wrapAsState(SharedStates.loadingState);
}
