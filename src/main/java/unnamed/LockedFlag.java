package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A flag that stays raised while something is on offer (the review prompt while it is due) until
 * it is released. While it is pinned, a release asked for from outside happens only once
 * canRelease reports false. Callers check and release it under the flag's own monitor.
 */
public final class LockedFlag {
    /** Whether the flag is raised (a Boolean). */
    public final MutableStateFlow active;
    /** Whether the flag is held, so that it is released only once canRelease reports false. */
    public boolean pinned;
    /** Whether a pinned flag is still wanted (returns a Boolean). */
    public final Function0 canRelease;

    public LockedFlag(boolean raised, boolean pinned, Function0 canRelease) {
        this.active = StateFlowKt.MutableStateFlow(raised);
        this.pinned = pinned;
        this.canRelease = canRelease;
    }

    /** Lowers the flag and drops the pin. */
    public final synchronized void release() {
        this.pinned = false;
        this.active.setValue(Boolean.FALSE);
    }
}
