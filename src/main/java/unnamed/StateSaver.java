/*
 * Builds a Bundle of saved state for one of three targets, chosen by kind. Kind 0 saves every
 * entry of a saveable state registry into one parcel under a fixed key. Kind 1 saves a fragment
 * registry, and any other kind writes a handle's plain states and provider bundles into its pair
 * map, then turns that map into a bundle. The target is cast by kind, so the object passed to the
 * constructor must match the kind.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class StateSaver implements BundleProvider {
    public final byte kind;
    public final Object target;

    @Override
    public final Bundle toBundle() {
        switch (kind) {
            case 0: {
                Map states = ((StateRegistryOwner) target).saveAll();
                // Starts from an empty bundle and adds the one parcel that holds all registry
                // entries.
                Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair2[0], 0));
                bundle.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new StateMapParcel(states));
                return bundle;
            }
            case 1: {
                FragmentRegistry mgr = (FragmentRegistry) target;
                Bundle qMsg = new Bundle();
                // The first pass only checks that no operation is null, before any operation is
                // cancelled.
                for (Operation op : (HashSet<Operation>) mgr.getOperations()) {
                    Objects.requireNonNull(op);
                }
                // Every operation is cancelled before the registry is marked as saved.
                for (Operation op : (HashSet<Operation>) mgr.getOperations()) {
                    op.cancel();
                }
                mgr.setStateSaved(true);
                mgr.stateSaved = true;
                Objects.requireNonNull(mgr.host);
                TaggedPayload active = mgr.payloads;
                HashMap activeMap = (HashMap) active.second;
                ArrayList activeList = new ArrayList<>(activeMap.size());
                // Any non-null active entry stops the save: a warning is logged and null is
                // returned instead of a bundle.
                for (Object obj : activeMap.values()) {
                    if (obj != null) {
                        Clock.warnNotSaved();
                        qMsg = null;
                        return qMsg;
                    }
                }
                TaggedPayload saved = mgr.payloads;
                ArrayList savedList = new ArrayList<>(((HashMap) saved.third).values());
                // When nothing is saved, only the log-level check runs, and the empty bundle is
                // returned.
                if (savedList.isEmpty()) {
                    FragmentRegistry.isLoggable(2);
                } else {
                    TaggedPayload added = mgr.payloads;
                    ArrayList addedLock = (ArrayList) added.first;
                    ArrayList fragments;
                    synchronized (addedLock) {
                        if (((ArrayList) added.first).isEmpty()) {
                            fragments = null;
                        } else {
                            fragments = new ArrayList<>(((ArrayList) added.first).size());
                            Iterator iterator = ((ArrayList) added.first).iterator();
                            if (iterator.hasNext()) {
                                if (iterator.next() == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                        }
                    }
                    ArrayList pending = mgr.pending;
                    SavedFragmentState[] fragsState;
                    int count;
                    // Each pending holder becomes a SavedFragmentState, in order; with no pending
                    // list, or an empty one, the array stays null.
                    if (pending != null && (count = pending.size()) > 0) {
                        fragsState = new SavedFragmentState[count];
                        for (int i = 0; i < count; i++) {
                            fragsState[i] = new SavedFragmentState((FragmentStateHolder) mgr.pending.get(i));
                            if (FragmentRegistry.isLoggable(2)) {
                                Objects.toString(mgr.pending.get(i));
                            }
                        }
                    } else {
                        fragsState = null;
                    }
                    FragmentManagerSavedState state = new FragmentManagerSavedState();
                    state.primaryFragment = null;
                    ArrayList activeIds = state.activeIds = new ArrayList<>();
                    ArrayList addedIds = state.addedIds = new ArrayList<>();
                    state.activeFragments = activeList;
                    state.addedFragments = fragments;
                    state.fragments = fragsState;
                    state.nextId = mgr.nextIdHolder.get();
                    // The back-stack map's keys become activeIds and its values become addedIds,
                    // both in the map's iteration order.
                    activeIds.addAll(mgr.backStackMap.keySet());
                    addedIds.addAll(mgr.backStackMap.values());
                    state.backStackEntries = new ArrayList<>(mgr.backStack);
                    qMsg.putParcelable("state", state);
                    // Each stored result goes under a key built from "result_" and its result key.
                    for (String resultKey : (Set<String>) mgr.results.keySet()) {
                        qMsg.putBundle(ComposerKt.concat("result_", resultKey), (Bundle) mgr.results.get(resultKey));
                    }
                    for (Object info : savedList) {
                        FragmentInfo fragmentInfo = (FragmentInfo) info;
                        Bundle fragBundle = new Bundle();
                        fragBundle.putParcelable("state", fragmentInfo);
                        // Each saved info gets its own bundle that holds it under "state", and
                        // that bundle is stored as "fragment_" followed by its tag.
                        qMsg.putBundle("fragment_" + fragmentInfo.tag, fragBundle);
                    }
                }
                return qMsg;
            }
            default: {
                Annotations handle = (Annotations) target;
                // Each state's current value is put under its key; the loop runs over a copy of
                // the map, not the live map.
                for (Map.Entry entry : (Set<Map.Entry>) MapCopier.copy((LinkedHashMap) handle.states).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.put(((ValueFlow) (StateSink2) entry.getValue()).getValue(), key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapCopier.copy((LinkedHashMap) handle.providers).entrySet()) {
                    String key = (String) entry.getKey();
                    // Each provider is asked for its bundle now, so the stored value is a snapshot
                    // taken at save time.
                    handle.put(((BundleProvider) entry.getValue()).toBundle(), key);
                }
                LinkedHashMap snapshot = (LinkedHashMap) handle.pairs;
                Pair2[] pairsArray;
                // An empty pair map gives an empty bundle.
                if (snapshot.isEmpty()) {
                    pairsArray = new Pair2[0];
                } else {
                    ArrayList pairs = new ArrayList<>(snapshot.size());
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        pairs.add(new Pair2(key, value));
                    }
                    pairsArray = (Pair2[]) pairs.toArray(new Pair2[0]);
                }
                return BundleFactory.bundleOf(Arrays.copyOf(pairsArray, pairsArray.length));
            }
        }
    }

    public StateSaver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
