/*
 * Bundles many small zero-argument actions into one Function0: each instance holds a kind code
 * plus a receiver and an argument, and invoke() switches on kind, casts both objects to the types
 * that branch expects and runs a single action. The actions include forwarding values to
 * callbacks, updating MutableStateFlow values in compare-and-set retry loops, unregistering a
 * shared network callback under a lock, checking camera stream use-case support and computing
 * packed text-handle positions. Whoever builds an instance must pair each kind with the receiver
 * and argument types its branch casts to, or invoke() throws a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.PendingIntent;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.text.TextPainter;

public final class FeatureTaskRunner implements Function0 {
    /**
     * Selects the branch of invoke(); it is set once by the constructor and never changes, so one
     * instance always runs the same action.
     */
    public final byte kind;
    /**
     * Second input of the action, cast inside the chosen branch (a callback, a state holder, a
     * list, and so on).
     */
    public final Object argument;
    /**
     * Object the action works on, cast inside the chosen branch to the type that kind expects.
     */
    public final Object receiver;

    /**
     * Always sets kind 21, storing the view model as receiver and mutableState2 as argument.
     */
    public FeatureTaskRunner(TaxonomyViewModel taxonomyViewModel, ExtraHolder extraHolder, MutableState mutableState2) {
        this.kind = (byte) 21;
        this.receiver = taxonomyViewModel;
        this.argument = mutableState2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        // Both 32-bit halves are Float.NaN: the packed "no position" value
        long j = 9205357640488583168L;
        Object obj = this.argument;
        int i2 = 0;
        OffsetMath offsetMath = null;
        // Each case casts receiver and argument for its own kind; most return Unit.INSTANCE, while
        // kinds 1, 13, 20, 23, 24, 27, 16 and the default branch return a computed value.
        switch (b) {
            case 0:
                ((ConflictDetector) this.receiver).startSync((Function1) obj, true);
                return Unit.INSTANCE;
            case 1:
                return ((HtmlHelper) this.receiver).process((CharSequence) obj);
            case 2:
                ((CourseListHolder) this.receiver).result = ((ChatViewModel) obj).valueFactory.invoke();
                return Unit.INSTANCE;
            case 3:
                HolidayOverrideHost holidayOverrideHost = (HolidayOverrideHost) this.receiver;
                UiStateHolder uiStateHolder = (UiStateHolder) obj;
                // A draft is loaded only while the current UiState is not busy, so a call made
                // during a busy state does nothing.
                if (!((UiState) holidayOverrideHost.state.getValue()).busy) {
                    holidayOverrideHost.loadDraft(uiStateHolder);
                }
                return Unit.INSTANCE;
            case 4:
                HolidayOverrideHost holidayOverrideHost2 = (HolidayOverrideHost) this.receiver;
                String str = ((IdHolder) obj).id;
                MutableStateFlow mutableStateFlow2 = holidayOverrideHost2.state;
                Object value;
                UiState uiState;
                ArrayList arrayList;
                // Rebuilds the item list without every entry whose id equals str, then retries
                // until compareAndSet succeeds, so an update made concurrently between the read
                // and the write is never lost; if no id matches, the state is replaced by an equal
                // copy.
                do {
                    value = mutableStateFlow2.getValue();
                    uiState = (UiState) value;
                    Iterable<IdHolder> iterable = uiState.items;
                    arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (!((IdHolder) obj2).id.equals(str)) {
                            arrayList.add(obj2);
                        }
                    }
                } while (!mutableStateFlow2.compareAndSet(value, UiState.copy$default(uiState, false, null, null, null, false, null, null, arrayList, 0, false, null, null, false, false, false, null, null, null, 1042303)));
                return Unit.INSTANCE;
            case 5:
                ((MutableState) obj).setValue((MailMuteRule) this.receiver);
                return Unit.INSTANCE;
            case 6:
                Function1 onChange = (Function1) obj;
                LabelState labelState = (LabelState) this.receiver;
                // Converts the picker to total minutes: 2 hours and 15 minutes give 2 * 60 + 15 =
                // 135, which is passed to onChange.
                int hoursInMinutes = labelState.hours.get() * 60;
                onChange.invoke(Integer.valueOf(labelState.minutes.get() + hoursInMinutes));
                return Unit.INSTANCE;
            case 7:
                DayPickerHolder dayPickerHolder = (DayPickerHolder) this.receiver;
                DayOfWeek dayOfWeek = (DayOfWeek) obj;
                dayPickerHolder.callback.invoke(dayOfWeek);
                return Unit.INSTANCE;
            case 8:
                MailViewModel mailViewModel = (MailViewModel) this.receiver;
                String str2 = ((FolderSelection) obj).folderId;
                str2.getClass();
                MutableStateFlow mutableStateFlow3 = mailViewModel.state;
                // Nothing happens unless a page load is pending; the pending value is read before
                // the state is rewritten, so its key and source stay available for loadPageFor.
                PendingPage pendingLoad = ((ViewState) mutableStateFlow3.getValue()).pendingLoad;
                if (pendingLoad != null) {
                    Object value2 = mutableStateFlow3.getValue();
                    // Same compare-and-set retry as the item removal above: it repeats until the
                    // copied ViewState is written over the value it was built from.
                    while (!mutableStateFlow3.compareAndSet(value2, ViewState.copy$default((ViewState) value2, null, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, 0L, null, null, null, 786431))) {
                        value2 = mutableStateFlow3.getValue();
                    }
                    mailViewModel.loadPageFor(pendingLoad.key, pendingLoad.source, new SuspendTripleLambda(mailViewModel, str2, null, (byte) 1));
                }
                return Unit.INSTANCE;
            case 9:
                ((JobHolder) this.receiver).job.clear(null);
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                SignOutCoordinator2 signOutCoordinator2 = (SignOutCoordinator2) this.receiver;
                ResetMode resetMode = (ResetMode) obj;
                AccountRepository accountRepository = signOutCoordinator2.preferences;
                accountRepository.getClass();
                accountRepository.errorState.clear(null);
                AccountRepository.signInInternal$default(accountRepository, false, null, resetMode, 2);
                return Unit.INSTANCE;
            case 11:
                Function1 function1 = (Function1) obj;
                function1.invoke((CourseGrade) this.receiver);
                return Unit.INSTANCE;
            case 12:
                TermGradesViewModel termGradesViewModel = (TermGradesViewModel) this.receiver;
                String str3 = (String) obj;
                str3.getClass();
                MutableStateFlow mutableStateFlow4 = termGradesViewModel.selectedTermsState;
                Set set = (Set) mutableStateFlow4.getValue();
                // Toggles membership of the term: with {A}, passing "A" gives {} and passing "B"
                // gives {A, B}; a new set is stored instead of changing the old one in place.
                mutableStateFlow4.updateState(null, set.contains(str3) ? Defaults.minus(set, str3) : Defaults.plus(set, str3));
                return Unit.INSTANCE;
            case 13:
                ((Function1) obj).invoke(((GpaTrendPoint) this.receiver).getTerm());
                // Returns Boolean.TRUE rather than Unit, so the caller receives a true result
                // after the term is forwarded.
                return Boolean.TRUE;
            case 14:
                ((Function1) obj).invoke((ContentClick) this.receiver);
                return Unit.INSTANCE;
            case 15:
                ((CourseListHolder) this.receiver).result = GradientColors.convert((GradientSpec) obj, ColorDefaults.DEFAULT);
                return Unit.INSTANCE;
            case 16:
                SelectionHolder selectionHolder = (SelectionHolder) this.receiver;
                long j2 = ((Pointer) ((MutableState) obj).getValue()).packedValue;
                SelectionRange range = selectionHolder.getRange();
                if (range != null) {
                    CursorMode anchor = selectionHolder.getAnchor();
                    // The anchor's ordinal is mapped through SelectionSwitchMap; a null anchor
                    // maps to -1, which leaves the NaN-packed default in place.
                    int i3 = anchor == null ? -1 : SelectionSwitchMap.cursorModeMap[anchor.ordinal()];
                    if (i3 != -1) {
                        // Mapped value 1 resolves against the range start and 2 against the range
                        // end; 3 logs a warning and returns null, and any other value goes to
                        // Crypto.fail().
                        if (i3 == 1) {
                            j = ClassDetailKt.resolveOffset(selectionHolder, j2, range.start);
                        } else if (i3 == 2) {
                            j = ClassDetailKt.resolveOffset(selectionHolder, j2, range.end);
                        } else if (i3 != 3) {
                            Crypto.fail();
                            return offsetMath;
                        } else {
                            Logger3.warn("SelectionContainer does not support cursor");
                            return offsetMath;
                        }
                    }
                }
                // Also reached when there is no range or no anchor, in which case the returned
                // offset still holds the NaN-packed default.
                return new OffsetMath(j);
            case 17:
                ((JobHolder) this.receiver).job.clear(null);
                ((StateBox) obj).state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.receiver;
                ConnectivityManager connectivityManager = (ConnectivityManager) obj;
                // Holding NetworkMonitor.lock keeps the removal and the possible teardown
                // together, so another thread cannot register or remove a dispatcher in between.
                synchronized (NetworkMonitor.lock) {
                    Map map = NetworkMonitor.callbacks;
                    map.remove(lambdaDispatcher);
                    // Only the last removed dispatcher unregisters the shared default callback and
                    // resets the static fields, so the next registration starts from an
                    // unregistered state.
                    if (map.isEmpty()) {
                        LoggerHolder loggerHolder = LoggerHolder.getInstance();
                        String tag = LogTags.TAG;
                        loggerHolder.getClass();
                        connectivityManager.unregisterNetworkCallback(NetworkMonitor.defaultCallback);
                        NetworkMonitor.pendingDispatcher = null;
                        NetworkMonitor.activeCallback = null;
                        NetworkMonitor.registered = false;
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Tracked tracked = (Tracked) this.receiver;
                StateHolder6 stateHolder6 = (StateHolder6) obj;
                // Work is done only when the tracked object differs from the holder's current
                // value; each item then gets an ItemAction for it, and the subscription, if
                // present, is invalidated.
                if (!Intrinsics.areEqual(tracked, stateHolder6.value)) {
                    CollectionUtils2.forEach(stateHolder6.items, new ItemAction(tracked, (byte) 13));
                    Invalidatable subscription = stateHolder6.subscription;
                    if (subscription != null) {
                        subscription.invalidate();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                return ((DatabaseAction) this.receiver).invoke((WorkDatabase) obj);
            case 21:
                throw null;
            case 22:
                ((CourseFilter) this.receiver).invoke(((CourseAction) obj).value);
                return Unit.INSTANCE;
            case 23:
                CameraHolder cameraHolder = (CameraHolder) this.receiver;
                List list = (List) obj;
                OptionKey optionKey = CameraKeys.key;
                CameraConfig cameraConfig = cameraHolder.config;
                cameraConfig.getClass();
                boolean z2 = false;
                // Below API 33 the characteristic key does not exist, so the result stays false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    key.getClass();
                    long[] jArr = (long[]) ((CameraCharacteristicsAccess) cameraConfig).get(key);
                    // A null or empty array of available use cases also leaves the result false.
                    if (jArr != null && jArr.length != 0) {
                        HashSet hashSet = new HashSet();
                        int length = jArr.length;
                        while (i2 < length) {
                            hashSet.add(Long.valueOf(jArr[i2]));
                            i2++;
                        }
                        // Supported only if every requested stream use case is available
                        Iterator it = list.iterator();
                        // Stops at the first requested use case missing from the set, leaving
                        // false; reaching the end sets true, so an empty request list gives true
                        // whenever the device reports at least one use case.
                        do {
                            if (!it.hasNext()) {
                                z2 = true;
                                break;
                            }
                        } while (hashSet.contains(Long.valueOf(((CameraSettings) it.next()).stream.useCase)));
                    }
                }
                return Boolean.valueOf(z2);
            case 24:
                Iterable<AppFeature> iterable2 = (List) this.receiver;
                MutableState mutableState2 = (MutableState) obj;
                ArrayList arrayList2 = new ArrayList();
                // Keeps the features that are not in the state's current list, in their original
                // order; the state is read again for each feature.
                for (Object obj3 : iterable2) {
                    if (!((List) mutableState2.getValue()).contains((AppFeature) obj3)) {
                        arrayList2.add(obj3);
                    }
                }
                return arrayList2;
            case 25:
                CourseListState courseListState = (CourseListState) this.receiver;
                MutableState mutableState22 = (MutableState) obj;
                // The default tabs are written to both the MutableState and courseListState so the
                // two hold the same list.
                List<AppFeature> defaultTabs = AppFeature.Companion.getDefaultTabs();
                mutableState22.setValue(defaultTabs);
                courseListState.update(defaultTabs);
                return Unit.INSTANCE;
            case 26:
                Context context = (Context) this.receiver;
                TextClassification textClassification = (TextClassification) obj;
                String text = textClassification.getText();
                // The classified text's hash code becomes the request code, or 0 when the text is
                // null, so different texts tend to get separate PendingIntents.
                WebLinkFridge.sendPendingIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return Unit.INSTANCE;
            case 27:
                BrowserFeature browserFeature = (BrowserFeature) this.receiver;
                CounterDelta counterDelta = (CounterDelta) obj;
                browserFeature.cache.clear();
                // The factor is 1 only when the feature is enabled and its provider reports
                // available, otherwise 2.
                int i4 = (!browserFeature.enabled || !((Availability) (Provider) GradientColors.convert(browserFeature, FontLocals.fontKey)).isAvailable()) ? 2 : 1;
                int i5 = counterDelta.value;
                // Each call flips the stored sign: with value 3 and factor 2 this returns 6 and
                // stores -3, so the next call returns -6.
                counterDelta.value = i5 * (-1);
                return Integer.valueOf(i4 * i5);
            case 28:
                AnimationState animationState = (AnimationState) this.receiver;
                ScheduleRepository scheduleRepository = (ScheduleRepository) obj;
                // The pending work is dispatched only while the animation is still running and the
                // schedule state is active.
                if (!animationState.finished && scheduleRepository.state.active) {
                    UtilsKt.dispatch(scheduleRepository.state.pending);
                }
                return Unit.INSTANCE;
            default:
                ReceiverOwner receiverOwner = (ReceiverOwner) this.receiver;
                // The pointer's packed value: its high 32 bits, read as an int, set the allowed
                // horizontal distance further down, and a value matching 0 disables that check.
                long j4 = ((Pointer) ((MutableState) obj).getValue()).packedValue;
                OffsetMath offset = receiverOwner.getOffset();
                // Without an offset, a client or any text, the NaN-packed default is returned.
                if (offset != null) {
                    long j3 = offset.packed;
                    Client client = receiverOwner.getClient();
                    if (client != null && client.text.length() != 0) {
                        CursorMode cursorMode = (CursorMode) receiverOwner.modeState.getValue();
                        int i6 = cursorMode == null ? -1 : StatusSwitchMap.cursorModeMap[cursorMode.ordinal()];
                        if (i6 != -1) {
                            long packedValue;
                            // Mapped modes 1 and 2 take the selection's high 32 bits as the
                            // character index, mode 3 takes the low 32 bits, and any other mapped
                            // value goes to Crypto.fail().
                            if (i6 == 1 || i6 == 2) {
                                long packedValue3 = receiverOwner.getSelection().packedValue;
                                int i7 = SelectionSpan.DEFAULT_INDEX;
                                packedValue = packedValue3 >> 32;
                            } else if (i6 != 3) {
                                Crypto.fail();
                                return offsetMath;
                            } else {
                                long packedValue3 = receiverOwner.getSelection().packedValue;
                                int i8 = SelectionSpan.DEFAULT_INDEX;
                                packedValue = packedValue3 & 4294967295L;
                            }
                            int i9 = (int) packedValue;
                            LazyValue lazyValue = receiverOwner.layoutSource;
                            if (lazyValue != null) {
                                Layout layout = lazyValue.layout();
                                if (layout != null) {
                                    LazyValue lazyValue2 = receiverOwner.layoutSource;
                                    if (lazyValue2 != null) {
                                        Client layoutText = (Client) lazyValue2.holder.value;
                                        if (layoutText != null) {
                                            // The index is mapped by the transformer and clamped
                                            // to 0..text length, so an index past the end still
                                            // finds a valid line.
                                            int coerceIn = ComposeUiUtils.coerceIn(receiverOwner.transformer.map(i9), 0, layoutText.text.length());
                                            // The horizontal coordinate is the float stored in the
                                            // high 32 bits of the offset's layout position.
                                            float float2 = Float.intBitsToFloat((int) (layout.positionOf(j3) >> 32));
                                            StateValue stateValue = layout.layout;
                                            TextPainter textPainter = stateValue.painter;
                                            int lineOf = textPainter.lineOf(coerceIn);
                                            float left = stateValue.lineLeft(lineOf);
                                            float right = stateValue.lineRight(lineOf);
                                            // Limits x to the line's horizontal span; min and max
                                            // are used because left may exceed right. With x 120
                                            // on a line from 10 to 100 the result is 100.
                                            float coerceIn2 = ComposeUiUtils.coerceIn(float2, Math.min(left, right), Math.max(left, right));
                                            // The handle is placed only if the pointer check is
                                            // disabled or x moved no more than half the pointer
                                            // width; integer division applies, so with a width of
                                            // 51 the limit is 25, and in the example above a
                                            // distance of 20 passes while a width of 30 (limit 15)
                                            // fails.
                                            if (Pointer.matches(j4, 0L) || !(Math.abs(float2 - coerceIn2) > ((int) (j4 >> 32)) / 2)) {
                                                float top = textPainter.getTop(lineOf);
                                                // Vertical middle of the line: top 40 and bottom 60
                                                // give 50.
                                                float bottom = ((textPainter.getBottom(lineOf) - top) / 2.0f) + top;
                                                // Packs the clamped x into the high 32 bits and the
                                                // middle y into the low 32 bits, the same layout the
                                                // NaN default uses.
                                                j = (Float.floatToRawIntBits(bottom) & 4294967295L) | (((long) Float.floatToRawIntBits(coerceIn2)) << 32);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetMath(j);
        }
    }

    /**
     * Stores the callback as argument and obj as receiver for the given kind.
     */
    public FeatureTaskRunner(byte b, Function1 function1, Object obj) {
        this.kind = b;
        this.argument = function1;
        this.receiver = obj;
    }

    /**
     * Receiver comes first and kind last here, the reverse of the other general constructor.
     */
    public FeatureTaskRunner(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }
}
