/*
 * Coroutine step that cleans up after navigation settles. It runs only when the navigator's
 * current entry equals the displayed entry and either no target entry is pending or the displayed
 * entry is the expected one. It then removes saved state for each entry in the removed-routes list
 * and deletes every key from the float map except the displayed entry's id.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PruneCacheAction extends SuspendLambda2 implements BinaryFunction {
    public final BackStackTracker $lastEntry;
    public final PendingNavigation $pendingTargetEntry;
    public final BackStackEntry $expectedKey;
    public final KeyFloatMap $it;
    public final StateHolder $removedRouteIds;
    public final StateRegistryOwner $keptStateIds;

    public PruneCacheAction(BackStackTracker lastEntry, PendingNavigation pendingTargetEntry, BackStackEntry expectedKey, KeyFloatMap it, StateHolder stateHolder, StateRegistryOwner keptStateIds, Continuation continuation) {
        super(2, continuation);
        this.$lastEntry = lastEntry;
        this.$pendingTargetEntry = pendingTargetEntry;
        this.$expectedKey = expectedKey;
        this.$it = it;
        this.$removedRouteIds = stateHolder;
        this.$keptStateIds = keptStateIds;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateHolder stateHolder = this.$removedRouteIds;
        StateRegistryOwner keptStateIds = this.$keptStateIds;
        return new PruneCacheAction(this.$lastEntry, this.$pendingTargetEntry, this.$expectedKey, this.$it, stateHolder, keptStateIds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a fresh copy built by create, resumed once with Unit, and always
        // returns Unit.
        PruneCacheAction collector = (PruneCacheAction)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TimetableUiKt.throwIfFailed(result);
        BackStackTracker lastEntry = this.$lastEntry;
        Object current = lastEntry.navigator.currentEntry();
        MutableState displayed = lastEntry.displayedEntry;
        // If the displayed entry has not caught up with the navigator, or a different target is
        // still pending, nothing is pruned.
        if (Objects2.areEqual(current, displayed.getValue()) && (this.$pendingTargetEntry.pendingEntry.peek() == null || Objects2.areEqual(displayed.getValue(), this.$expectedKey))) {
            for (BackStackEntry entry : (List<BackStackEntry>) this.$removedRouteIds.getValue()) {
                this.$keptStateIds.getRegistry().removeState(entry);
            }
            // Remove every map entry whose key is not the displayed entry's id.
            KeyFloatMap map = this.$it;
            long[] metadata = map.metadata;
            // Metadata holds one long per group of eight slots, and the last long is not scanned
            // as a group of its own. With 3 longs, lastGroup is 1, so groups 0 and 1 are scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Skips a group whose metadata shows no full slot, without looking at its
                    // bytes one by one.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for each group before lastGroup and 7 for lastGroup itself. For
                        // group 0 and lastGroup 1, ~(-1) is 0 and shifts to 0, so 8. For group 1,
                        // ~0 is -1 and shifts to 1, so 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A byte below 128 marks a full slot. Each pass shifts the next slot's
                            // byte into the low eight bits.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                float value = map.values[index];
                                if (!Objects2.areEqual((String) key, ((BackStackEntry) displayed.getValue()).id)) {
                                    map.size--;
                                    long[] currentMetadata = map.metadata;
                                    int capacity = map.capacity;
                                    int groupIndex = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // Writes marker byte 254 into the slot's metadata byte and
                                    // stores the updated word at a second computed group index
                                    // too. Then the key is cleared so the map no longer references
                                    // it.
                                    currentMetadata[(index - 7 & capacity) + (capacity & 7) >> 3] = currentMetadata[groupIndex] = currentMetadata[groupIndex] & ~(255L << shift) | 254L << shift;
                                    map.keys[index] = null;
                                }
                            }
                            slots >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so the scan ends there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
