/*
 * A single Function1 class whose tag selects one of thirty unrelated callbacks: tags 0 to 28 plus
 * a default for any other value. Each callback reads the receiver, first and second captures and
 * the one argument. The constructors set the tag and the captures. invoke casts the captures to
 * whatever its case expects, so a tag paired with the wrong captures fails with ClassCastException
 * only when invoked. A case returns a computed value, a disposable or handle built from the
 * captures, or UnitValue.INSTANCE after a side effect.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.landevia.app.tigerduck.data.model.CalendarEvent;
import org.landevia.app.tigerduck.data.model.EventSource;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.timeline.ChangedDay;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import org.landevia.app.tigerduck.shared.timeline.CourseChangeSummary;
import org.landevia.app.tigerduck.shared.timeline.CourseChangeWords;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class TaggedLambda4 implements Function1 {
    /**
     * Selects the branch invoke runs. Any value outside 0 to 28 falls through to the drag-and-drop
     * default.
     */
    public final byte tag;
    /**
     * The three captures have no fixed type. Each case casts them on every call and does not check
     * them first.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Fixes tag 20, the scroll dispatch branch. uiModel is accepted but not stored.
     */
    public TaggedLambda4(BringIntoViewNode receiver, ZeroingAnimation uiModel, TaskHandle phaseJob, ScrollSession item) {
        this.tag = 20;
        this.receiver = receiver;
        this.first = phaseJob;
        this.second = item;
    }

    @Override
    public final Object invoke(Object p0) {
        byte tag = this.tag;
        // These locals start as false or null. Several cases leave obj null when an optional value
        // is absent and test it afterwards. The picker branch returns that null for an unmatched
        // result.
        boolean z = false;
        ItemSource itemSource = null;
        InlineColor inlineColor = null;
        DropTarget dropTarget = null;
        Object obj = null;
        switch (tag) {
            case 0:
                HolidayCalendar holidayCalendar = (HolidayCalendar) this.receiver;
                String str = (String) this.first;
                ZoneId zoneId = (ZoneId) this.second;
                LocalDate localDate = (LocalDate) p0;
                // getClass() on a null date throws NullPointerException before any event is built.
                localDate.getClass();
                // The id joins the calendar id and the date after the fixed prefix, so one
                // calendar has one id per day. The start time is midnight of that date in the
                // captured zone, and requireNonNull rejects a null Date.
                return new CalendarEvent("holiday:" + holidayCalendar.id + "@" + localDate, str, (Date) Objects.requireNonNull(Date.from(localDate.atStartOfDay(zoneId).toInstant())), EventSource.HOLIDAY.getRaw());
            case 1:
                LifecycleHost lifecycleHost = (LifecycleHost) this.receiver;
                Function1 function1 = (Function1) this.first;
                Function0 function0 = (Function0) this.second;
                EffectScope effectScope = (EffectScope) p0;
                // The observer wraps function1. The disposable returned below gets the same host
                // and observer together with function0, so disposal can reach both.
                TaggedObserver observer = new TaggedObserver(function1, (byte) 0);
                lifecycleHost.lifecycle().addObserver(observer);
                return new TaggedDisposable(function0, lifecycleHost, observer, (byte) 0);
            case 2:
                String str2 = (String) this.first;
                WidgetRequest widgetRequest = (WidgetRequest) this.receiver;
                ParameterSet parameterSet = (ParameterSet) this.second;
                MessageBuilder actionBuilder = (ActionProtoBuilder) p0;
                int i = ActionCallbackBroadcastReceiver.a;
                // The callback proto is built field by field. Each setter is preceded by
                // copyOnWrite, so the builder's instance can be changed before build.
                MessageBuilder newBuilder = CallbackActionProto.newBuilder();
                newBuilder.copyOnWrite();
                ((CallbackActionProto) newBuilder.instance).setCallbackName(str2);
                int i2 = widgetRequest.appWidgetId;
                newBuilder.copyOnWrite();
                ((CallbackActionProto) newBuilder.instance).setAppWidgetId(i2);
                // Each parameter's key is replaced by its name. The nested bundle is therefore
                // keyed by plain strings, in the map's iteration order.
                Map parameters = Collections.unmodifiableMap(parameterSet.values);
                ArrayList arrayList = new ArrayList(parameters.size());
                for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                    ParameterKey parameterKey = (ParameterKey) entry.getKey();
                    Object value = entry.getValue();
                    String str3 = parameterKey.name;
                    arrayList.add(new Pair2(str3, value));
                }
                // The name-value bundle is nested under one fixed key inside a one-entry outer
                // bundle, and only the outer bundle is marshalled.
                Pair2[] pair2Arr = new Pair2[1];
                Pair2[] pair2Arr2 = (Pair2[]) arrayList.toArray(new Pair2[0]);
                Pair2[] elements = (Pair2[]) Arrays.copyOf(pair2Arr2, pair2Arr2.length);
                Bundle bundle = BundleFactory.bundleOf(elements);
                pair2Arr[0] = new Pair2("ActionCallbackBroadcastReceiver:parameters", bundle);
                Bundle bundle2 = BundleFactory.bundleOf(pair2Arr);
                // The parameters travel as the marshalled bytes of the bundle
                Parcel obtain = Parcel.obtain();
                bundle2.writeToParcel(obtain, 0);
                byte[] byteArray = obtain.marshall();
                // The Parcel is recycled right after marshall. From here on only the returned byte
                // array is used.
                obtain.recycle();
                ByteSequence byteSequence = ByteSequences.copyFrom(byteArray, 0, byteArray.length);
                newBuilder.copyOnWrite();
                ((CallbackActionProto) newBuilder.instance).setParameters(byteSequence);
                CallbackActionProto callbackAction = (CallbackActionProto) newBuilder.build();
                // The finished callback action goes into the builder passed as the argument. The
                // effect of this branch is that change; it returns Unit.
                actionBuilder.copyOnWrite();
                ((ActionProto) actionBuilder.instance).setCallbackAction(callbackAction);
                return UnitValue.INSTANCE;
            case 3:
                ContentFragment contentFragment = (ContentFragment) this.receiver;
                LayoutTreeNode layoutNode = (LayoutTreeNode) this.first;
                // The second capture is cast to ContentFragment and held as a View, so that type
                // must be a View subtype.
                View view = (ContentFragment) this.second;
                DrawCanvas writeIntoCanvas = ((PaintScope) p0).drawContext().canvas();
                // 8 is View.GONE. A gone view is not drawn at all and drawing is left unchanged.
                if (contentFragment.view.getVisibility() != 8) {
                    // drawing stays true only while the native draw below runs, and is reset right
                    // after it.
                    contentFragment.drawing = true;
                    ItemSource owner = layoutNode.owner;
                    if (owner != null) {
                        itemSource = owner;
                        obj = itemSource;
                    }
                    // The view is drawn only when the layout node has an owner and that owner's
                    // renderHost is set. The Compose canvas is first unwrapped to a platform
                    // Canvas.
                    if (obj != null) {
                        Canvas canvas = CanvasHelpers.unwrapCanvas(writeIntoCanvas);
                        if (itemSource.renderHost != null) {
                            view.draw(canvas);
                        }
                    }
                    contentFragment.drawing = false;
                }
                return UnitValue.INSTANCE;
            case 4:
                ItemList itemList = (ItemList) this.receiver;
                Object obj2 = this.first;
                TextStyleDelegate textStyleDelegate = (TextStyleDelegate) this.second;
                EffectScope effectScope4 = (EffectScope) p0;
                // The effect scope argument is not used. The disposable is built from the list,
                // the key object and the style delegate.
                return new TaggedDisposable(itemList, obj2, textStyleDelegate, (byte) 1);
            case 5:
                ArrayList arrayList2 = (ArrayList) this.receiver;
                Set set = (Set) this.first;
                Function1 function12 = (Function1) this.second;
                ListScope listScope = (ListScope) p0;
                listScope.getClass();
                // One list item per element of arrayList2. Each is rendered by composable content
                // built from the list, the set and the callback. The null argument is passed where
                // a key would go.
                int size = arrayList2.size();
                TaggedListLambda firstAction = new TaggedListLambda(arrayList2, (byte) 1);
                TaggedItemContent itemContent = new TaggedItemContent(arrayList2, set, function12, (byte) 0);
                listScope.items(size, null, firstAction, new ComposableLambdaImpl(802480018, true, itemContent));
                return UnitValue.INSTANCE;
            case 6:
                File file = (File) this.receiver;
                File file2 = (File) this.first;
                Context context = (Context) this.second;
                ((EffectScope) p0).getClass();
                ArchiveCache archiveCache = ArchiveCache.INSTANCE;
                // The main file is always retained in the shared ArchiveCache. The second file is
                // retained only when present. The returned disposable gets both files and the
                // context.
                archiveCache.retain(file);
                if (file2 != null) {
                    archiveCache.retain(file2);
                }
                return new TaggedDisposable(file2, file, context, (byte) 2);
            case 7:
                ContextStore contextStore = (ContextStore) this.receiver;
                TaggedPayload taggedPayload = (TaggedPayload) this.first;
                BooleanHolder booleanHolder = (BooleanHolder) this.second;
                DeviceCredentials deviceCredentials = (DeviceCredentials) p0;
                // The unregister request carries the payload's string, the credentials, the number
                // currently returned by the payload's supplier, and the credentials' scope. The
                // boolean result of offer is stored in booleanHolder and returned boxed.
                return booleanHolder.value = contextStore.queue.offer(new PendingUnregister((String) taggedPayload.second, deviceCredentials, ((Number) ((Function0) taggedPayload.third).invoke()).longValue(), deviceCredentials.scope));
            case 8:
                DeferredRunner deferredRunner = (DeferredRunner) this.receiver;
                TaskFactory taskFactory = (TaskFactory) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                EffectScope effectScope8 = (EffectScope) p0;
                // The adapter ties the task factory to the state. wrap turns it into the Runnable
                // used whenever execution is deferred or refused.
                LambdaAdapter lambdaAdapter = new LambdaAdapter(taskFactory, mutableState3, (byte) 27);
                // With an executor the task is submitted there. Without one, the wrapped task is
                // stored as pending and not run here.
                Executor executor = deferredRunner.executor;
                if (executor != null) {
                    try {
                        executor.execute(new ExecuteTask(taskFactory, lambdaAdapter, deferredRunner));
                    } catch (RejectedExecutionException rejected) {
                        // The executor refused the task: keep it pending, or run it here if already disposed
                        Runnable runnable = taskFactory.wrap(lambdaAdapter);
                        synchronized (deferredRunner) {
                            if (deferredRunner.disposed) {
                                z = true;
                            } else {
                                deferredRunner.pending = runnable;
                            }
                        }
                        // run is called outside the synchronized block, so the task does not
                        // execute while holding the runner's lock.
                        if (z) {
                            runnable.run();
                        }
                    }
                    // Accepted, refused and executor-less paths all return the same kind of handle
                    // over the runner.
                    return new TaggedHandle(deferredRunner, (byte) 4);
                }
                deferredRunner.pending = taskFactory.wrap(lambdaAdapter);
                return new TaggedHandle(deferredRunner, (byte) 4);
            case 9:
                CoroutineScope taskScope = (CoroutineScope) this.receiver;
                MutableState mutableState32 = (MutableState) this.first;
                Visibility visibility = (Visibility) this.second;
                InputEvent inputEvent = (InputEvent) p0;
                // Each input event launches a separate coroutine in the captured scope. The
                // coroutine gets the event and both states, and this returns without waiting for
                // it.
                CoroutineLauncher.launch(taskScope, null, null, new SuspendStepContinuation(inputEvent, mutableState32, visibility, null, (byte) 11), 3);
                return UnitValue.INSTANCE;
            case 10:
                String str4 = (String) this.first;
                CoroutineScope taskScope2 = (CoroutineScope) this.receiver;
                Visibility visibility2 = (Visibility) this.second;
                ReadyCallbackKt readyCallbackKt = (ReadyCallbackKt) p0;
                // Passes the destination string and a lambda over the scope and visibility to
                // Subscription.composable on the argument.
                Subscription.composable(readyCallbackKt, str4, new MultiCaseLambda(taskScope2, visibility2, (byte) 1));
                return UnitValue.INSTANCE;
            case 11:
                EffectTarget effectTarget = (EffectTarget) this.receiver;
                ReadableState readableState = (MutableState) this.first;
                MutableState mutableState34 = (MutableState) this.second;
                EffectScope effectScope11 = (EffectScope) p0;
                ((Function1) readableState.getValue()).invoke(effectTarget);
                return new TaggedHandle(mutableState34, (byte) 8);
            case 12:
                FrameSource frameSource = (FrameSource) this.receiver;
                MutableState mutableState35 = (MutableState) this.first;
                MutableState mutableState36 = (MutableState) this.second;
                ((SurfaceFrameSink) p0).renderer = new FrameRenderTask(frameSource, mutableState35, mutableState36, null);
                return UnitValue.INSTANCE;
            case 13:
                TimetableViewModel timetableViewModel = (TimetableViewModel) this.receiver;
                SlotInfo slotInfo = (SlotInfo) this.first;
                CourseListHolder2 courseListHolder2 = (CourseListHolder2) this.second;
                // The chosen number and the slot build the adjuster applied to the current
                // account's courses. The getClass() calls throw NullPointerException when the
                // store or the sign-in is null, before any update.
                int intValue = ((Integer) p0).intValue();
                int i4 = slotInfo.slot;
                CourseStore courseStore = timetableViewModel.courseSource;
                SignIn current = timetableViewModel.scope.accounts.repository.getCurrent();
                courseStore.getClass();
                current.getClass();
                courseStore.update(current, new ForumUnreadAdjuster(intValue, i4, current));
                // The dialog is closed only after the update call returns.
                courseListHolder2.dialog.setValue(null);
                return UnitValue.INSTANCE;
            case 14:
                StateHolderViewModel stateHolderViewModel = (StateHolderViewModel) this.receiver;
                ImportedPerson importedPerson = (ImportedPerson) this.first;
                MutableState mutableState37 = (MutableState) this.second;
                String str5 = (String) p0;
                str5.getClass();
                String str6 = importedPerson.id;
                // The task gets the person's id and the entered text. The dialog state is cleared
                // at once, without waiting for the task.
                stateHolderViewModel.launch(new SuspendTask(stateHolderViewModel, str6, str5, null, (byte) 5));
                mutableState37.setValue(null);
                return UnitValue.INSTANCE;
            case 15:
                ClassTableViewModel classTableViewModel = (ClassTableViewModel) this.receiver;
                ImportedPerson importedPerson2 = (ImportedPerson) this.first;
                MutableState mutableState38 = (MutableState) this.second;
                String str7 = (String) p0;
                str7.getClass();
                String str8 = importedPerson2.id;
                // Same flow as tag 14, but the work is launched in the class table view model's
                // own scope.
                CoroutineLauncher.launch(SharedBase.viewModelScope(classTableViewModel), null, null, new SuspendStepContinuation(classTableViewModel, str8, str7, null, (byte) 23), 3);
                mutableState38.setValue(null);
                return UnitValue.INSTANCE;
            case 16:
                ClassTableViewModel classTableViewModel2 = (ClassTableViewModel) this.receiver;
                Course course = (Course) this.first;
                MutableState mutableState39 = (MutableState) this.second;
                String str9 = (String) p0;
                // A null colour string throws NullPointerException here, before the course number
                // is read.
                str9.getClass();
                String courseNo = course.getCourseNo();
                MutableState2 mutableState22 = classTableViewModel2.selectedTerm;
                courseNo.getClass();
                // When the view model reports an error, no colour is changed, but the dialog state
                // is still cleared further down.
                if (!classTableViewModel2.hasError()) {
                    // assignCourseColor returns the updated course list, the chosen course number
                    // and colour, and the colours of the other courses. The function reference
                    // points at courseColorVibrant.
                    AssignmentResult syncCourseList = BundleFactory.assignCourseColor((List) classTableViewModel2.courseList.getValue(), courseNo, str9, new FetchDataReference(1, ListUtils2.INSTANCE, ListUtils2.class, "courseColorVibrant", "courseColorVibrant-vNxB06k(Ljava/lang/String;)J", 0, (byte) 13));
                    ArrayList arrayList3 = syncCourseList.courses;
                    // The request is begun with the selected term before applyColors changes the
                    // list. The launched coroutine then receives both the list and that request.
                    ScheduleResult begin = classTableViewModel2.beginRequest((String) mutableState22.getValue(), arrayList3);
                    ListUtils2.applyColors(arrayList3);
                    CoroutineLauncher.launch(SharedBase.viewModelScope(classTableViewModel2), null, null, new SuspendStepContinuation(classTableViewModel2, arrayList3, begin, null, (byte) 25), 3);
                    String currentCourseNo = syncCourseList.courseNo;
                    String todayDay = syncCourseList.color;
                    // The chosen course comes first. The others follow sorted by course number via
                    // TreeMap, with the chosen one filtered out so it is not updated twice. For
                    // example, chosen "B" with others C, A and B gives the order B, A, C.
                    List firstPair = CollectionUtils.listOf(new Pair2(currentCourseNo, todayDay));
                    LinkedHashMap byCourse = syncCourseList.otherColors;
                    Map filterKeys = new LinkedHashMap();
                    for (Object obj3 : byCourse.entrySet()) {
                        if (!Intrinsics.areEqual((String) ((Map.Entry) obj3).getKey(), currentCourseNo)) {
                            filterKeys.put(((Map.Entry) obj3).getKey(), ((Map.Entry) obj3).getValue());
                        }
                    }
                    ArrayList pairs = ListUtils.plus(firstPair, MapCopier.toPairs(new TreeMap(filterKeys)));
                    int pairCount = pairs.size();
                    int pairIndex = 0;
                    while (pairIndex < pairCount) {
                        Pair2 pair2 = (Pair2) pairs.get(pairIndex);
                        pairIndex++;
                        String courseNo2 = (String) pair2.first;
                        String day = (String) pair2.second;
                        int courseCount = arrayList3.size();
                        Course match = null;
                        // Linear search for the first course with that number. A number with no
                        // matching course is skipped.
                        for (int courseIndex = 0; courseIndex < courseCount; courseIndex++) {
                            Object next = arrayList3.get(courseIndex);
                            if (Intrinsics.areEqual(((Course) next).getCourseNo(), courseNo2)) {
                                match = (Course) next;
                                break;
                            }
                        }
                        if (match != null) {
                            // Each colour is stored against the currently selected term, one
                            // course at a time.
                            ClassTableViewModel.updateCourseColor(classTableViewModel2, match, (String) mutableState22.getValue(), day, null, null, 24);
                        }
                    }
                    // A single sync is triggered after all colour updates, not one per course.
                    classTableViewModel2.syncScheduler.trigger();
                }
                mutableState39.setValue(null);
                return UnitValue.INSTANCE;
            case 17:
                ClassTableViewModel classTableViewModel3 = (ClassTableViewModel) this.receiver;
                SlotSelection slotSelection = (SlotSelection) this.first;
                MutableState mutableState310 = (MutableState) this.second;
                Course course3 = (Course) p0;
                course3.getClass();
                int i5 = slotSelection.index;
                String str10 = slotSelection.label;
                GradeValue gradeValue = (GradeValue) ((MutableState2) classTableViewModel3.gradeState.state).getValue();
                // The grade at the selected index is passed when grade state is loaded, and null
                // when it is not. The index and label come from the same selection.
                ClassTableViewModel.updateGradeWithComputation(classTableViewModel3, course3, i5, str10, null, gradeValue == null ? null : gradeValue.valueAt(slotSelection.index), 88);
                mutableState310.setValue(null);
                return UnitValue.INSTANCE;
            case 18:
                Function0 function02 = (Function0) this.receiver;
                Function1 function13 = (Function1) this.first;
                MutableState thenThe = (MutableState) this.second;
                PickResult updateState = (PickResult) p0;
                updateState.getClass();
                // The picker is hidden before any callback runs, whatever the result.
                thenThe.setValue(Boolean.FALSE);
                // A dismissal calls function02, an Action passes its value to function13, and a
                // cleared pick passes null. Any other result goes to WhenBranches.noMatch, and the
                // branch returns the still-null obj.
                if (updateState.equals(PickDismissed.INSTANCE)) {
                    function02.invoke();
                } else if (updateState instanceof Action) {
                    function13.invoke(((Action) updateState).value);
                } else {
                    if (!(updateState instanceof PickCleared)) {
                        WhenBranches.noMatch();
                        return obj;
                    }
                    function13.invoke(null);
                }
                obj = UnitValue.INSTANCE;
                return obj;
            case 19:
                TimetableViewModel timetableViewModel2 = (TimetableViewModel) this.receiver;
                SlotInfo slotInfo2 = (SlotInfo) this.first;
                MutableState mutableState311 = (MutableState) this.second;
                int intValue2 = ((Integer) p0).intValue();
                int i6 = slotInfo2.slot;
                CourseStore courseStore2 = timetableViewModel2.courseSource;
                SignIn current2 = timetableViewModel2.scope.accounts.repository.getCurrent();
                courseStore2.getClass();
                current2.getClass();
                // Same course update as tag 13. The difference is that a plain state is cleared
                // instead of the holder's dialog.
                courseStore2.update(current2, new ForumUnreadAdjuster(intValue2, i6, current2));
                mutableState311.setValue(null);
                return UnitValue.INSTANCE;
            case 20:
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.receiver;
                TaskHandle taskHandle = (TaskHandle) this.first;
                ScrollSession dragScope = (ScrollSession) this.second;
                float floatValue = ((Float) p0).floatValue();
                float sign;
                // The sign reverses the requested delta when the node is not moving forward. It
                // also reverses the consumed amount back, so consumed and request are compared in
                // the same direction.
                if (bringIntoViewNode.forwardDirection) {
                    sign = 1.0f;
                } else {
                    sign = -1.0f;
                }
                float scaled = sign * floatValue;
                ScrollableController scrollableController = bringIntoViewNode.controller;
                long offset = scrollableController.reverseIfNeeded(scrollableController.toOffset(scaled));
                ScrollableController scrollableController2 = dragScope.controller;
                // The delta is turned into an offset, reversed if the controller needs it,
                // dispatched through the drag scope's controller, and converted back to a float.
                float consumed = scrollableController.toFloat(scrollableController.reverseIfNeeded(scrollableController2.dispatchScroll(scrollableController2.scrollScope, offset, 1))) * sign;
                // If less than the full delta was consumed, for example 30 of 50, the animation
                // job is cancelled with both magnitudes in the message.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    taskHandle.cancel(Cancellations.cancellation("Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |" + floatValue + "|)", null));
                }
                return UnitValue.INSTANCE;
            case 21:
                LazyValue lazyValue = (LazyValue) this.receiver;
                long j = ((MutableRange) this.first).range;
                IndexMapper indexMapper = (IndexMapper) this.second;
                PaintScope drawScope = (PaintScope) p0;
                // Nothing is drawn, not even the text, until a layout result exists.
                StateValue layoutState = lazyValue.layoutResult();
                if (layoutState != null) {
                    DrawCanvas drawIntoCanvas = drawScope.drawContext().canvas();
                    long selectionRange = ((SelectionRange) lazyValue.selection.getValue()).packed;
                    long j2 = ((SelectionRange) lazyValue.pendingRange.getValue()).packed;
                    TextLayout textLayout = layoutState.layout;
                    TextBoundaryHelper paint = lazyValue.highlightPaint;
                    long j3 = lazyValue.selectionColor;
                    // The committed selection wins, then the pending range, then the captured
                    // range. Only the first non-collapsed one is highlighted, each mapped through
                    // indexMapper. A range that maps to equal start and end draws nothing.
                    if (!SelectionRange.isCollapsed(selectionRange)) {
                        paint.setColor(j3);
                        int num = indexMapper.map(SelectionRange.start(selectionRange));
                        int num2 = indexMapper.map(SelectionRange.end(selectionRange));
                        if (num != num2) {
                            drawIntoCanvas.drawPath(textLayout.getPathForRange(num, num2), paint);
                        }
                    } else if (!SelectionRange.isCollapsed(j2)) {
                        long c = textLayout.input.style.color();
                        InlineColor textColor = new InlineColor(c);
                        // When the style colour equals 16L, the fallback constant below is used in
                        // place of the style colour.
                        if (c != 16L) {
                            inlineColor = textColor;
                            obj = inlineColor;
                        }
                        long j4;
                        if (obj != null) {
                            j4 = inlineColor.packedValue;
                        } else {
                            j4 = -72057594037927936L;
                        }
                        // Pending range is highlighted in the text color at a fifth of its alpha
                        paint.setColor(InlineColor.copyWithAlpha(InlineColor.alpha(j4) * 0.2f, j4));
                        int num3 = indexMapper.map(SelectionRange.start(j2));
                        int num4 = indexMapper.map(SelectionRange.end(j2));
                        if (num3 != num4) {
                            drawIntoCanvas.drawPath(textLayout.getPathForRange(num3, num4), paint);
                        }
                    } else if (!SelectionRange.isCollapsed(j)) {
                        paint.setColor(j3);
                        int num5 = indexMapper.map(SelectionRange.start(j));
                        int num6 = indexMapper.map(SelectionRange.end(j));
                        if (num5 != num6) {
                            drawIntoCanvas.drawPath(textLayout.getPathForRange(num5, num6), paint);
                        }
                    }
                    // Text is painted after any highlight, so the glyphs are drawn over it.
                    TextPainter.paint(drawIntoCanvas, textLayout);
                }
                return UnitValue.INSTANCE;
            case 22:
                // Builds one summary row per changed day from the captured slot, wording and
                // locale.
                return CourseChangeSummary.toRow((ClassSlot) this.receiver, (CourseChangeWords) this.first, (Locale) this.second, (ChangedDay) p0);
            case 23:
                Function0 function03 = (Function0) this.receiver;
                ColorValue observableBoolean = (ColorValue) this.first;
                ColorValue compositeDisposable = (ColorValue) this.second;
                float doubleValue = ((Float) p0).floatValue();
                // The raw value is stored every time. Only the snapped value can trigger the
                // callback.
                observableBoolean.set(doubleValue);
                // Snap to steps of 0.05 within 0.8..1.6
                float f3 = GradientColors.roundToInt(RangeUtils.coerceIn(doubleValue, 0.8f, 1.6f) / 0.05f) * 0.05f;
                // For example, 1.23 / 0.05 = 24.6, which rounds to 25, and 25 × 0.05 = 1.25. The
                // second clamp keeps the product inside 0.8 to 1.6.
                float a2 = RangeUtils.coerceIn(f3, 0.8f, 1.6f);
                // function03 runs only when the snapped value changes, so movement within one step
                // does not repeat it.
                if (a2 != compositeDisposable.get()) {
                    compositeDisposable.set(a2);
                    function03.invoke();
                }
                return UnitValue.INSTANCE;
            case 24:
                PostPayload postPayload = (PostPayload) p0;
                // The payload's body and content type are posted to the captured client with
                // default options. The result of post is returned as it is.
                return ((AssignmentClient) this.receiver).post((String) this.first, (String) this.second, RequestOptions.DEFAULT, postPayload.body(), postPayload.contentType());
            case 25:
                LayoutController layoutController = (LayoutController) this.receiver;
                FloatMapper floatMapper = (FloatMapper) this.first;
                LayoutController swipeable$default = (LayoutController) this.second;
                PendingRequest3 pendingRequest3 = (PendingRequest3) p0;
                // delta is the state's change since the previous call. layoutController.value then
                // becomes the new reading, so the next call measures from here.
                float floatValue2 = ((Number) pendingRequest3.valueState.getValue()).floatValue() - layoutController.value;
                float map = floatMapper.map(floatValue2);
                layoutController.value = ((Number) pendingRequest3.valueState.getValue()).floatValue();
                swipeable$default.value = ((Number) pendingRequest3.host.converter.invoke(pendingRequest3.flow)).floatValue();
                // If the mapper changed the delta by more than 0.5, for example 10 in and 9 out,
                // the request is cancelled. Both stored values are updated either way.
                if (Math.abs(floatValue2 - map) > 0.5f) {
                    pendingRequest3.cancel();
                }
                return UnitValue.INSTANCE;
            case 26:
                MenuItemsData menuItemsData = (MenuItemsData) this.receiver;
                Context context2 = (Context) this.first;
                ManagedResource item2 = (ManagedResource) this.second;
                ContentSlotRegistry $this$item = (ContentSlotRegistry) p0;
                List list = menuItemsData.items;
                int itemCount = list.size();
                // Content is added in list order. Items of any other kind add nothing.
                for (int i7 = 0; i7 < itemCount; i7++) {
                    ValueHolder3 valueHolder3 = (ValueHolder3) list.get(i7);
                    if (valueHolder3 instanceof MenuActionItem) {
                        MenuActionItem menuActionItem = (MenuActionItem) valueHolder3;
                        ContentSlotRegistry contentSlotRegistry = $this$item;
                        ComposeLambda8 composeLambda8 = new ComposeLambda8(menuActionItem, (byte) 28);
                        ComposableLambdaImpl function2 = null;
                        // An icon composable is attached only when iconRes is non-zero. Otherwise
                        // the icon slot gets null.
                        if (menuActionItem.iconRes != 0) {
                            IconLambda iconLambda = new IconLambda(menuActionItem, (byte) 1);
                            function2 = new ComposableLambdaImpl(-1930700965, true, iconLambda);
                        }
                        ContentSlotRegistry.addContent(contentSlotRegistry, composeLambda8, function2, new Callback2(menuActionItem, item2, (byte) 13), 6);
                    } else if (valueHolder3 instanceof TextClassificationMenuItem) {
                        TextClassificationMenuItem textClassificationMenuItem = (TextClassificationMenuItem) valueHolder3;
                        // Without a context, text classification items are skipped entirely.
                        if (context2 != null) {
                            int index = textClassificationMenuItem.actionIndex;
                            TextClassification textClassification = textClassificationMenuItem.classification;
                            Drawable drawableCompat = textClassificationMenuItem.icon;
                            // A negative index means the classification's own primary action
                            if (index < 0) {
                                LabelLambda labelLambda = new LabelLambda(textClassification, (byte) 28);
                                ComposableLambdaImpl function22 = null;
                                if (drawableCompat != null) {
                                    DrawableContent drawableContent = new DrawableContent(drawableCompat, (byte) 0);
                                    function22 = new ComposableLambdaImpl(-1123224187, true, drawableContent);
                                }
                                ContentSlotRegistry.addContent($this$item, labelLambda, function22, new FeatureTaskRunner(context2, textClassification, (byte) 26), 6);
                            } else {
                                // Otherwise the index picks one of the classification's
                                // RemoteActions. An index past the end of that list throws
                                // IndexOutOfBoundsException.
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(index);
                                LabelLambda labelLambda2 = new LabelLambda(remoteAction, (byte) 29);
                                ComposableLambdaImpl function23 = null;
                                if (drawableCompat != null) {
                                    DrawableContent drawableContent2 = new DrawableContent(drawableCompat, (byte) 1);
                                    function23 = new ComposableLambdaImpl(1106162332, true, drawableContent2);
                                }
                                ContentSlotRegistry.addContent($this$item, labelLambda2, function23, new CourseLoader3(remoteAction, (byte) 25), 6);
                            }
                        }
                    } else if (valueHolder3 instanceof MenuSeparatorItem) {
                        // A separator adds the shared separator entry directly to the contents,
                        // with no label, icon or click handler.
                        $this$item.contents.add(CollectionUtils.SEPARATOR);
                    }
                }
                return UnitValue.INSTANCE;
            case 27:
                ItemList itemList2 = (ItemList) this.receiver;
                BackStackOwner targetItem = (BackStackOwner) this.first;
                Field2 movingItem = (Field2) this.second;
                EffectScope effectScope27 = (EffectScope) p0;
                // The target is added to the list before the disposable is built from the moving
                // item, the target and the list.
                itemList2.add(targetItem);
                return new TaggedDisposable(movingItem, targetItem, itemList2, (byte) 3);
            case 28:
                SearchQuery searchQuery = (SearchQuery) this.receiver;
                LocaleOption localeOption = (LocaleOption) this.first;
                Function0 function04 = (Function0) this.second;
                Float valueOf = (Float) p0;
                // Unboxing throws NullPointerException for a null value before anything is stored.
                // Otherwise the boxed value is stored under the locale option and the callback
                // runs.
                valueOf.floatValue();
                searchQuery.put(localeOption, valueOf);
                function04.invoke();
                return UnitValue.INSTANCE;
            default:
                DragStartEvent dragStartEvent = (DragStartEvent) this.receiver;
                DropTargetNode dropTargetNode = (DropTargetNode) this.first;
                BooleanHolder booleanHolder2 = (BooleanHolder) this.second;
                DropTargetNode dropTargetNode2 = (DropTargetNode) p0;
                // A node that is not attached is skipped together with its subtree. An attached
                // node lets traversal continue into its children.
                TraversalAction traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                if (dropTargetNode2.attached) {
                    // A non-null active target at session start triggers Checks.illegalState with
                    // the message below.
                    if (dropTargetNode2.activeTarget != null) {
                        Checks.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 function14 = dropTargetNode2.targetFactory;
                    if (function14 != null) {
                        // The factory, if present, creates this node's target for the drag start.
                        // A missing factory or a null result leaves activeTarget null.
                        dropTarget = (DropTarget) function14.invoke(dragStartEvent);
                        obj = dropTarget;
                    }
                    dropTargetNode2.activeTarget = dropTarget;
                    boolean z4 = obj != null;
                    if (z4) {
                        ((DropManager) UtilsKt.requireOwner(dropTargetNode).getDragAndDropManager()).targets.add(dropTargetNode2);
                    }
                    // booleanHolder accumulates with OR, so it is true if any node visited so far
                    // produced a target.
                    booleanHolder2.value = booleanHolder2.value || z4;
                    traversalAction = TraversalAction.ContinueTraversal;
                }
                return traversalAction;
        }
    }

    /**
     * Argument order differs: p0 becomes receiver and str becomes first, which matches cases 2 and
     * 10, where first is read as a String.
     */
    public TaggedLambda4(byte tag, Object p0, Object p1, String str) {
        this.tag = tag;
        this.first = str;
        this.receiver = p0;
        this.second = p1;
    }

    /**
     * Fixes tag 25, the mapped-delta branch. requesters is accepted but not stored.
     */
    public TaggedLambda4(LayoutController receiver, FloatMapper first, LayoutController second, DelegatingCollector requesters) {
        this.tag = 25;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * General form with the tag last. The captures go to receiver, first and second in argument
     * order.
     */
    public TaggedLambda4(Object p0, Object p1, Object p2, byte tag) {
        this.tag = tag;
        this.receiver = p0;
        this.first = p1;
        this.second = p2;
    }
}
