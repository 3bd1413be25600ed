/*
 * A Function0 bundling several unrelated actions, picked by a kind byte fixed at construction. The
 * receiver, source, argument and index slots are untyped, and what each holds depends on kind.
 * Each constructor fills them for one action, and invoke casts them to match. Kinds 0, 1, 3, 4 and
 * 5 have their own branches. Any other kind, including 6 from the first constructor, runs the
 * branch that selects a tab.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SwitchAction implements Function0 {
    public final byte kind;
    public final Object argument;
    public final Object receiver;
    public final int index;
    public final Object source;

    public SwitchAction(int index, Context context, MutableState mutableState, ColorValue fraction) {
        this.kind = (byte) 6;
        this.index = index;
        this.receiver = context;
        this.source = mutableState;
        this.argument = fraction;
    }

    /**
     * Takes any kind byte; the slots must hold the types that kind's branch casts to, or invoke
     * throws ClassCastException.
     */
    public SwitchAction(byte kind, int index, Object receiver, Object source, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((Function3) this.receiver).invoke(((SoloStart) source).course, this.index, (String) this.argument);
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) this.argument;
                HashMap hashMap = (HashMap) ((ThrottledRetryRunner) this.receiver).attemptCounts;
                Integer num = (Integer) hashMap.get(str);
                // The key's attempt count, 0 when absent, must equal index; only then is the
                // source predicate called. With index 0 and no entry, 0 == 0, so the predicate
                // decides.
                return Boolean.valueOf((num != null ? num.intValue() : 0) == this.index && ((Boolean) ((Function0) source).invoke()).booleanValue());
            case 3:
                View view = ((ViewAnchor) this.receiver).view;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int i2 = rect.top;
                int i3 = rect.bottom;
                LayoutScope layoutScope = (LayoutScope) ((MutableState) source).getValue();
                Rect2 unionRect = (layoutScope == null || !layoutScope.isValid()) ? Rect2.ZERO : AppHelpers.unionRect(layoutScope.positionAt(0L), DeviceFlags.packed(layoutScope.getSize()));
                // The visible frame is shrunk by index at both ends; frame 0..1000 with index 16
                // gives 16..984.
                int upper = i2 + this.index;
                int i4 = i3 - this.index;
                int roundToInt;
                // If the layout overlaps the frame vertically, the larger gap above or below it
                // wins: layout 300..500 gives max(284, 484) = 484. Otherwise the whole shrunk
                // height is used.
                if (!(unionRect.top > i3) && !(unionRect.bottom < i2)) {
                    roundToInt = MathUtils.roundToInt(Math.max(unionRect.top - upper, i4 - unionRect.bottom));
                } else {
                    roundToInt = i4 - upper;
                }
                CounterState counterState = (CounterState) this.argument;
                // Negative gaps, such as a layout reaching into the margins, are clamped to 0.
                counterState.setCount(Math.max(roundToInt, 0));
                return UnitValue.INSTANCE;
            case 4:
                HolidayOverrideSync holidayOverrideSync = (HolidayOverrideSync) this.receiver;
                SignIn adapter = (SignIn) this.argument;
                int i5 = this.index;
                // The job scan, override write and count update all happen under one lock, so they
                // act as one step.
                synchronized (holidayOverrideSync.lock) {
                    ArrayList adapter2 = new ArrayList();
                    for (Object obj : (AbstractList) holidayOverrideSync.mutex) {
                        PendingJob pendingJob = (PendingJob) obj;
                        // Only jobs owned by this sign-in, with key
                        // "holiday_overrides/<index>/notify" and matching the source, are
                        // gathered.
                        if (pendingJob.owner == adapter && Intrinsics.areEqual(pendingJob.key, "holiday_overrides/" + i5 + "/notify") && pendingJob.matches((ClockSourceData) source)) {
                            adapter2.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) adapter2, 10));
                    for (Object obj2 : adapter2) {
                        Object viewSet = ((PendingJob) obj2).objects;
                        arrayList2.add(viewSet);
                    }
                    ClockSourceData viewSet2 = ActionLauncher.mergeSources(arrayList2);
                    HyphenationFrequency hyphenationFrequency = holidayOverrideSync.store;
                    Map overrides = hyphenationFrequency.get();
                    HolidayOverride holidayOverride = new HolidayOverride((ClockSourceData) source, viewSet2);
                    Map updated;
                    // The stored map is never changed in place: an empty one becomes a singleton
                    // map, and others are copied before the put.
                    if (overrides.isEmpty()) {
                        updated = Collections.singletonMap(Integer.valueOf(i5), holidayOverride);
                    } else {
                        LinkedHashMap copy = new LinkedHashMap(overrides);
                        updated = copy;
                        copy.put(Integer.valueOf(i5), holidayOverride);
                    }
                    hyphenationFrequency.set(updated);
                    // Unlike the other branches, this returns the merged pending-job count for
                    // index, not unit.
                    return (Integer) holidayOverrideSync.pendingJobs.merge(Integer.valueOf(i5), 1, new MergeFunction((byte) 1));
                }
            case 5:
                TaxonomyViewModel taxonomyViewModel = (TaxonomyViewModel) this.receiver;
                SignIn signIn = (SignIn) source;
                ArrayList items = (ArrayList) this.argument;
                int generation = this.index;
                taxonomyViewModel.currentSignIn = signIn;
                TaxonomyStore store = taxonomyViewModel.store;
                TaxonomyState state;
                synchronized (store.lock) {
                    state = (TaxonomyState) store.state.getValue();
                    // A state for a different sign-in is dropped, so a fresh one is built below.
                    if (state == null || state.signIn != signIn) {
                        state = null;
                    }
                    // True while a request for this account is still pending or running.
                    boolean loading = true;
                    ObjectHolder pending = store.pendingRequest;
                    if ((pending != null ? (SignIn) pending.value : null) != signIn) {
                        ObjectHolder active = store.activeRequest;
                        if ((active != null ? (SignIn) active.value : null) != signIn) {
                            loading = false;
                        }
                    }
                    // With no usable state, both lists start as items; with a different
                    // generation, the state is written back unchanged.
                    if (state == null) {
                        state = new TaxonomyState(signIn, items, items, TaxonomyPhase.INITIAL, 0, 0);
                    } else if (state.generation == generation) {
                        // When a request for this account is pending or active, mask 59 is used
                        // with a null first list; otherwise mask 57 passes items for both lists.
                        if (loading) {
                            state = TaxonomyState.copy(state, null, items, null, 0, 0, 59);
                        } else {
                            state = TaxonomyState.copy(state, items, items, null, 0, 0, 57);
                        }
                    }
                    store.state.setValue(state);
                }
                TopicStats uiState = taxonomyViewModel.uiState;
                Object current;
                // Retries until trySet wins against the value just read, copying the state's items
                // and phase into the UI state. state is non-null here, because it was built above
                // when missing.
                while (!uiState.trySet(current = uiState.getValue(), TaxonomyUiState.copy((TaxonomyUiState) current, state.items, null, LoadPhase.INITIAL, state.phase, 2))) {}
                return UnitValue.INSTANCE;
            default:
                Context context = (Context) this.receiver;
                MutableState mutableState = (MutableState) source;
                int i6 = this.index;
                ColorValue dp = (ColorValue) this.argument;
                // Selects the tab at index, resets the fraction to 0 and sends a TabReorder event.
                mutableState.setValue(Integer.valueOf(i6));
                dp.setFraction(0.0f);
                InteractionEvents.send(context, InteractionEvent.TabReorder);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kind 1: the attempt-count check for the key str.
     */
    public SwitchAction(ThrottledRetryRunner throttledRetryRunner, String str, int i, Function0 function0) {
        this.kind = (byte) 1;
        this.receiver = throttledRetryRunner;
        this.argument = str;
        this.index = i;
        this.source = function0;
    }

    /**
     * Kind 0: forwards the index and string to the three-argument callback.
     */
    public SwitchAction(Function3 composableFunction3, StartEvent startEvent, int i, String str) {
        this.kind = (byte) 0;
        this.receiver = composableFunction3;
        this.source = startEvent;
        this.index = i;
        this.argument = str;
    }

    /**
     * Kind 5: applies items to the taxonomy state of this sign-in for generation i.
     */
    public SwitchAction(TaxonomyViewModel taxonomyViewModel, SignIn signIn, ArrayList arrayList, int i) {
        this.kind = (byte) 5;
        this.receiver = taxonomyViewModel;
        this.source = signIn;
        this.argument = arrayList;
        this.index = i;
    }
}
