package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The cloud sync's recorded values by key (container binding 26), one instance for the app: the
 * latest value recorded for each synced key, as a flow. ValueThreshold checks a key's recorded
 * value against a threshold; a key with no entry has no recorded value yet.
 */
public final class CacheHolder2 {
    /** Key to its latest recorded value; starts empty. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public CacheHolder2() {
    }
}
