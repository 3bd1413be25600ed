/*
 * Bundles many small two-argument callbacks behind one Function2, choosing the behavior by the
 * kind value fixed at construction. Several kinds turn UI state into a saveable form: a level
 * setting, a list scroll position, a saveable registry, a navigation controller's back stack, and
 * a keyed state holder. Other kinds compare two values, with or without unwrapping a ValueWrapper,
 * set one field of an UnfinishedInputState, return a section id, or restart composer content. Each
 * call casts obj and obj2 to the types its kind expects, so passing the wrong pair throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.HomeSection;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

public final class SwitchFunction implements Function2 {
    /**
     * Set once per instance, so one instance always runs the same branch.
     */
    public final int kind;

    public SwitchFunction(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Bundle bundle = null;
        Object result = null;
        switch (i2) {
            case 0: {
                SaveScope SpringSpec = (SaveScope) obj;
                ScaledLevelSetting SpringSpec2 = (ScaledLevelSetting) obj2;
                // Saves level, offset and size as a three-item list; offset is clamped to
                // −0.5..0.5 first, so a stored 0.8 comes back as 0.5.
                return ArraysKt.asList(new Object[]{SpringSpec2.getLevel(), RangesKt.coerceIn(SpringSpec2.getOffset(), -0.5f, 0.5f), SpringSpec2.getSize()});
            }
            case 1:
                // Plain equality of the two arguments; kinds 14 to 17 do the same.
                return Objects2.areEqual(obj, obj2);
            case 2: {
                ((Integer) obj).intValue();
                HomeSection springSpec2 = (HomeSection) obj2;
                springSpec2.getClass();
                return springSpec2.getId();
            }
            case 3: {
                SaveScope SpringSpec3 = (SaveScope) obj;
                ListScrollState LookaheadScopeOverscrollModifier2 = (ListScrollState) obj2;
                // Stores the first visible index and then the scroll offset, in that order, so a
                // restore must read them back the same way.
                return ArraysKt.asList(new Integer[]{((IntStateImpl) LookaheadScopeOverscrollModifier2.scrollPosition.indexState).getIntValue(), ((IntStateImpl) LookaheadScopeOverscrollModifier2.scrollPosition.offsetState).getIntValue()});
            }
            case 4: {
                SaveScope SpringSpec4 = (SaveScope) obj;
                Map mapE = ((SaveableRegistry) obj2).saveAll();
                // An empty map becomes null, so nothing is saved for a registry with no values.
                if (mapE.isEmpty()) {
                    mapE = null;
                }
                return mapE;
            }
            case 5: {
                // Kinds 5 and 6 share the same body: they restart content on the composer and
                // return Unit.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CollectionsKt2.restartContent(ComposeKeys.spreadBits(1), composer);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CollectionsKt2.restartContent(ComposeKeys.spreadBits(1), composer);
                return unit;
            }
            case 7: {
                SaveScope SpringSpec5 = (SaveScope) obj;
                // Serializes navigation controller state into a Bundle that is built only when
                // some section has data. If the back queue, the id map and the saved stacks are
                // all empty and no deep link was handled, the result is null.
                WebViewBridge webViewBridge = (WebViewBridge) obj2;
                NavigationCore controllerState = webViewBridge.impl;
                LinkedHashMap map = controllerState.backStackStates;
                EntryDeque backQueue = controllerState.backQueue;
                LinkedHashMap map2 = controllerState.backStackMap;
                ArrayList navigatorNames = new ArrayList<>();
                Bundle navigatorState = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(controllerState.navigatorProvider.navigators).entrySet()) {
                    String key = (String) entry.getKey();
                    ((NavigatorBase) entry.getValue()).getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    bundle = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                    result = bundle;
                    StateFactory.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                if (!backQueue.isEmpty()) {
                    // bundle and result always refer to the same Bundle, so each later section
                    // adds keys to it instead of replacing it.
                    if (result == null) {
                        bundle = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        result = bundle;
                    }
                    ArrayList arrayList = new ArrayList<>();
                    for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) backQueue) {
                        backStackEntry.getClass();
                        // Each live entry becomes a bundle holding its id, its destination id, its
                        // arguments, and the state written by performSave.
                        int destinationId = backStackEntry.destination.impl.id;
                        String id = backStackEntry.id;
                        EntryStateOwner savedStateRegistryController = backStackEntry.stateHolder;
                        Bundle arguments = savedStateRegistryController.copyArguments();
                        Bundle savedState = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        savedStateRegistryController.savedStateController.performSave(savedState);
                        Bundle entryState = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        entryState.putString("nav-entry-state:id", id);
                        entryState.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments are stored as an empty Bundle, so a reader of args
                        // always finds one.
                        if (arguments == null) {
                            arguments = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        }
                        entryState.putBundle("nav-entry-state:args", arguments);
                        entryState.putBundle("nav-entry-state:saved-state", savedState);
                        arrayList.add(entryState);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", arrayList);
                }
                if (!map2.isEmpty()) {
                    if (result == null) {
                        bundle = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        result = bundle;
                    }
                    // Destination ids and back stack ids are written as two parallel arrays in map
                    // order, so index i in one matches index i in the other. A null id becomes an
                    // empty string to keep both lengths equal.
                    int[] iArr = new int[map2.size()];
                    ArrayList arrayList2 = new ArrayList<>();
                    int index = 0;
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        int intValue = ((Number) entry2.getKey()).intValue();
                        String value = (String) entry2.getValue();
                        iArr[index] = intValue;
                        if (value == null) {
                            value = "";
                        }
                        arrayList2.add(value);
                        index++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                    StateFactory.putStringList(bundle, "android-support-nav:controller:backStackIds", arrayList2);
                }
                if (!map.isEmpty()) {
                    if (result == null) {
                        bundle = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        result = bundle;
                    }
                    ArrayList arrayList3 = new ArrayList<>();
                    // Each saved stack goes under its own key suffix, and the list of keys written
                    // afterwards lets a reader find them.
                    for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                        String key2 = (String) entry3.getKey();
                        AbstractList itemQueue = (EntryDeque) entry3.getValue();
                        arrayList3.add(key2);
                        ArrayList arrayList4 = new ArrayList<>();
                        for (SavedEntry savedEntry : (AbstractList<SavedEntry>) itemQueue) {
                            SavedEntryRecord record = savedEntry.record;
                            Bundle savedEntryState = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                            savedEntryState.putString("nav-entry-state:id", record.id);
                            savedEntryState.putInt("nav-entry-state:destination-id", record.destinationId);
                            Bundle b = (Bundle) record.args;
                            if (b == null) {
                                b = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                            }
                            savedEntryState.putBundle("nav-entry-state:args", b);
                            savedEntryState.putBundle("nav-entry-state:saved-state", (Bundle) record.savedState);
                            arrayList4.add(savedEntryState);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + key2, arrayList4);
                    }
                    StateFactory.putStringList(bundle, "android-support-nav:controller:backStackStates", arrayList3);
                }
                if (webViewBridge.deepLinkHandled) {
                    if (result == null) {
                        bundle = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                        result = bundle;
                    }
                    // The flag is written only when true; a reader that finds no key gets the
                    // false case.
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", webViewBridge.deepLinkHandled);
                }
                return result;
            }
            case 8: {
                UnfinishedInputState mutableInputState = (UnfinishedInputState) obj;
                // Kinds 8 to 11 each set one date field from obj2 and return what that setter
                // returns.
                return mutableInputState.setYear((Integer) obj2);
            }
            case 9: {
                UnfinishedInputState mutableInputState2 = (UnfinishedInputState) obj;
                return mutableInputState2.setMonth((Integer) obj2);
            }
            case 10: {
                UnfinishedInputState mutableInputState3 = (UnfinishedInputState) obj;
                return mutableInputState3.setDay((Integer) obj2);
            }
            case 11: {
                UnfinishedInputState mutableInputState4 = (UnfinishedInputState) obj;
                return mutableInputState4.setDayOfWeek((Integer) obj2);
            }
            case 12: {
                // Compares obj with the value held in the wrapper; kinds 13, 18 and 19 do the
                // same.
                ValueWrapper wrapper = (ValueWrapper) obj2;
                wrapper.getClass();
                return Objects2.areEqual(obj, wrapper.value);
            }
            case 13: {
                ValueWrapper wrapper = (ValueWrapper) obj2;
                wrapper.getClass();
                return Objects2.areEqual(obj, wrapper.value);
            }
            case 14:
                return Objects2.areEqual(obj, obj2);
            case 15:
                return Objects2.areEqual(obj, obj2);
            case 16:
                return Objects2.areEqual(obj, obj2);
            case 17:
                return Objects2.areEqual(obj, obj2);
            case 18: {
                ValueWrapper wrapper = (ValueWrapper) obj2;
                wrapper.getClass();
                return Objects2.areEqual(obj, wrapper.value);
            }
            case 19: {
                ValueWrapper wrapper = (ValueWrapper) obj2;
                wrapper.getClass();
                return Objects2.areEqual(obj, wrapper.value);
            }
            case 20: {
                // Both sides are unwrapped, and the getClass calls make a null wrapper fail at
                // once.
                ValueWrapper first = (ValueWrapper) obj;
                ValueWrapper second = (ValueWrapper) obj2;
                first.getClass();
                second.getClass();
                return Objects2.areEqual(first.value, second.value);
            }
            case 21: {
                ValueWrapper first = (ValueWrapper) obj;
                ValueWrapper second = (ValueWrapper) obj2;
                first.getClass();
                second.getClass();
                return Objects2.areEqual(first.value, second.value);
            }
            case 22: {
                // Only the first side is unwrapped; obj2 is compared as it is.
                ValueWrapper first = (ValueWrapper) obj;
                first.getClass();
                return Objects2.areEqual(first.value, obj2);
            }
            case 23: {
                ValueWrapper first = (ValueWrapper) obj;
                first.getClass();
                return Objects2.areEqual(first.value, obj2);
            }
            case 24: {
                ValueWrapper first = (ValueWrapper) obj;
                ValueWrapper second = (ValueWrapper) obj2;
                first.getClass();
                second.getClass();
                return Objects2.areEqual(first.value, second.value);
            }
            case 25: {
                ValueWrapper first = (ValueWrapper) obj;
                ValueWrapper second = (ValueWrapper) obj2;
                first.getClass();
                second.getClass();
                return Objects2.areEqual(first.value, second.value);
            }
            case 26: {
                ValueWrapper first = (ValueWrapper) obj;
                first.getClass();
                return Objects2.areEqual(first.value, obj2);
            }
            case 27: {
                ValueWrapper first = (ValueWrapper) obj;
                first.getClass();
                return Objects2.areEqual(first.value, obj2);
            }
            case 28: {
                // Returns the index plus one, so index 0 gives 1; the item is cast but not used.
                int intValue2 = (Integer) obj;
                IndexedItem item = (IndexedItem) obj2;
                return intValue2 + 1;
            }
            default: {
                // Refreshes savedValues from every registered entry and returns that map, or null
                // when it ends up empty.
                SaveScope SpringSpec6 = (SaveScope) obj;
                BundleSaveableStateHolder bundleSaveableStateHolder = (BundleSaveableStateHolder) obj2;
                Map map3 = bundleSaveableStateHolder.savedValues;
                LinkedKeyStore linkedKeyStore = bundleSaveableStateHolder.keyRegistry;
                Object[] keyMirror = linkedKeyStore.keys;
                Object[] predicate = linkedKeyStore.values;
                long[] control = linkedKeyStore.metadata;
                // capacity is the index of the last control word; with fewer than two metadata
                // words the walk is skipped.
                int capacity = control.length - 2;
                if (capacity >= 0) {
                    int i6 = 0;
                    // Walks the occupied slots of the hash table, eight control bytes per word
                    while (true) {
                        long j2 = control[i6];
                        // Words in which the mask test finds no full slot are skipped whole.
                        if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i7 is 8 for every word but the last, and 7 for the last. With
                            // capacity 3, i6 = 1 gives ~(-2) = 1, which shifts to 0; i6 = 3 gives
                            // ~0 = -1, which shifts to 1.
                            int i7 = 8 - ((~(i6 - capacity)) >>> 31);
                            for (int i8 = 0; i8 < i7; i8++) {
                                // A low byte under 128 marks a full slot; its index is the word
                                // index times eight plus the byte position, so word 2, byte 5 is
                                // slot 21.
                                if ((j2 & 255) < 128) {
                                    int i9 = (i6 << 3) + i8;
                                    Object key2 = keyMirror[i9];
                                    Map savedMap = ((SaveableEntry) predicate[i9]).collectValues();
                                    // An entry with nothing to save loses its key instead of
                                    // keeping an empty map.
                                    if (savedMap.isEmpty()) {
                                        map3.remove(key2);
                                    } else {
                                        map3.put(key2, savedMap);
                                    }
                                }
                                // Shifts the next control byte into the low eight bits.
                                j2 >>= 8;
                            }
                            // Reading only seven bytes means this was the last word, so the walk
                            // ends.
                            if (i7 != 8) {
                                break;
                            }
                        }
                        if (i6 == capacity) {
                            break;
                        }
                        i6++;
                    }
                }
                // An emptied map yields null, so nothing is saved.
                return !map3.isEmpty() ? map3 : result;
            }
        }
    }

    /**
     * The kind comes from the second argument; the first is not stored.
     */
    public SwitchFunction(int i2, int i3) {
        this.kind = i3;
    }
}
