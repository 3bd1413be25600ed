/*
 * A one-shot coroutine body that, once an animated selection has settled, removes listed owners
 * from a client store and prunes an open-addressing map to the entries keyed by the current
 * owner's id. It does nothing unless two things hold: the animatable's source and current values
 * match, and either no session request is pending or the current value is the selected owner.
 * create copies every captured reference into a new instance bound to the given continuation, and
 * invoke runs that copy at once.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.Utf8Coder;

import java.util.List;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCleanupCoroutine extends SuspendLambda2 implements Function2 {
    public final Animatable state;
    public final ShareSheetHelper session;
    public final BackStackOwner selected;
    public final OpenHashMap entries;
    public final ValueHolder2 items;
    public final ClientProvider client;

    public CacheCleanupCoroutine(Animatable animatable, ShareSheetHelper shareSheetHelper, BackStackOwner backStackOwner, OpenHashMap openHashMap, ValueHolder2 valueHolder2, ClientProvider clientProvider, Continuation continuation) {
        super(2, continuation);
        this.state = animatable;
        this.session = shareSheetHelper;
        this.selected = backStackOwner;
        this.entries = openHashMap;
        this.items = valueHolder2;
        this.client = clientProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueHolder2 valueHolder2 = this.items;
        ClientProvider clientProvider = this.client;
        return new CacheCleanupCoroutine(this.state, this.session, this.selected, this.entries, valueHolder2, clientProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheCleanupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so no cleanup runs after an error.
        Utf8Coder.throwOnFailure(obj);
        Animatable animatable = this.state;
        Object sourceValue = animatable.source.get();
        StateValue current = animatable.current;
        if (Intrinsics.areEqual(sourceValue, current.getValue()) && (this.session.pending.get() == null || Intrinsics.areEqual(current.getValue(), this.selected))) {
            // Each owner in the list is removed from whatever store getStore() returns at that
            // moment.
            for (BackStackOwner backStackOwner : (List<BackStackOwner>) this.items.getValue()) {
                this.client.getStore().remove(backStackOwner);
            }
            // Remove every entry whose key is not the current owner's id.
            OpenHashMap openHashMap = this.entries;
            long[] metadata = openHashMap.metadata;
            // With fewer than two metadata words, lastGroup is negative and the scan is skipped.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // A word is skipped only when each of its eight bytes has the top bit set and
                    // the lowest bit clear; otherwise its slots are examined one byte at a time
                    // from the low end.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // A group below lastGroup gives a shifted complement of 0, so 8 slots are
                        // scanned; the group equal to lastGroup gives 1, so 7 are scanned. With
                        // lastGroup 3, groups 0 to 2 scan 8 slots and group 3 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A marker byte under 128 means the slot holds a live key.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = openHashMap.keys[index];
                                float value = openHashMap.values[index];
                                if (!Intrinsics.areEqual((String) key, ((BackStackOwner) current.getValue()).id)) {
                                    openHashMap.size--;
                                    long[] updated = openHashMap.metadata;
                                    int capacity = openHashMap.capacity;
                                    int word = index >> 3;
                                    int shift = (index & 7) << 3;
                                    // Writing 254 sets the slot's top bit, so later scans no
                                    // longer count the slot as live; the key is then nulled.
                                    updated[(index - 7 & capacity) + (capacity & 7) >> 3] = updated[word] = updated[word] & ~(255L << shift) | 254L << shift;
                                    openHashMap.keys[index] = null;
                                }
                            }
                            slots >>= 8;
                        }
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
        return UnitValue.INSTANCE;
    }
}
