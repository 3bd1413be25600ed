/*
 * A single Function1 whose invoke branches on classId, casting the captured target and the
 * argument ref to the types that branch expects. Branches cover resuming a continuation at most
 * once, drawing a recorded layer, checking a course for open assignments, applying list, pager and
 * horizontal scroll deltas, closing text input sessions, shutting down a recompose loop and
 * resolving navigation entries. The only state the class holds itself is the resumed flag used by
 * branch 0; the other branches read and write state on target. If classId and target do not match
 * a branch's casts, invoke throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.landevia.app.tigerduck.data.model.Assignment;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

// Bundles several small callbacks; classId selects which one runs.
public final class ClockOverrideListener implements Function1 {
    /**
     * Fixed at construction; 11 and any value with no case of its own fall through to the default
     * branch.
     */
    public final int classId;
    public final Object target;
    /**
     * Starts false, so the first successful compareAndSet wins and later calls see true.
     */
    private final AtomicBoolean resumed = new AtomicBoolean(false);

    public ClockOverrideListener(int n, Object obj) {
        this.classId = n;
        this.target = obj;
    }

    public ClockOverrideListener(int n, Object obj, Object extra) {
        this.classId = n;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object ref) {
        switch (classId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ResumeTarget cont = (ResumeTargetImpl) target;
                // The compareAndSet on this instance's flag lets cont resume at most once, even
                // across repeated or concurrent calls.
                if (resumed.compareAndSet(false, true)) {
                    cont.resume(unit);
                }
                return unit;
            case 1:
                LayerRecorder layerRecorder = (LayerRecorder) target;
                DrawHelper drawScope = (DrawHelper) ref;
                // The draw block receives the draw context's paint and layer; with no block set
                // nothing is drawn, but Unit is still returned.
                Paint2 paint2 = drawScope.getDrawContext().getPaint();
                Function2 drawBlock = layerRecorder.drawBlock;
                if (drawBlock != null) {
                    drawBlock.invoke(paint2, (LayerHandle) drawScope.getDrawContext().layer);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                vi1 vectorGroup = (vi1) target;
                ChangeEvent change = (ChangeEvent) ref;
                // The group handles the change before the optional listener i runs, so the
                // listener sees the group after that update.
                vectorGroup.g(change);
                Function1 function1 = vectorGroup.i;
                if (function1 != null) {
                    function1.invoke(change);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                String courseNo = (String) ref;
                // getClass() here and on the values below throws NullPointerException on null
                // before any work is done.
                courseNo.getClass();
                List list = (List) homeViewModel.sortedAssignments.getValue();
                Set set1 = (Set) homeViewModel.excludedIds.getValue();
                Set set2 = (Set) homeViewModel.hiddenIds.getValue();
                list.getClass();
                set1.getClass();
                set2.getClass();
                List assignments = list;
                boolean found = false;
                if (!assignments.isEmpty()) {
                    for (Object item : assignments) {
                        Assignment assignment = (Assignment) item;
                        // Found as soon as one assignment matches this course, is not completed
                        // and has an id in neither excludedIds nor hiddenIds; e.g. an open
                        // assignment of the course whose id is in hiddenIds is skipped. An empty
                        // list yields false.
                        if (Objects2.areEqual(assignment.getCourseNo(), courseNo) && !assignment.isCompleted() && !set1.contains(assignment.getAssignmentId()) && !set2.contains(assignment.getAssignmentId())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            case 4:
                CancellableDeferred deferred = (CancellableDeferred) target;
                Long valueOf = (Long) ref;
                valueOf.getClass();
                deferred.completeInternal(valueOf);
                return Unit.INSTANCE;
            case 5:
                InputSessionTracker tracker = (InputSessionTracker) target;
                SessionRef node = (SessionRef) ref;
                // The connection is cleared after closing so a repeated call on the same node does
                // not close it twice.
                TextInputConnection connection = node.connection;
                if (connection != null) {
                    connection.closeConnection();
                    node.connection = null;
                }

                int foundIndex = -1;
                // Linear search with areEqual; only the first matching entry is removed.
                for (int index = 0; index < tracker.sessions.size; index++) {
                    if (Objects2.areEqual((SessionEntry) tracker.sessions.items[index], node)) {
                        foundIndex = index;
                        break;
                    }
                }
                if (foundIndex >= 0) {
                    tracker.sessions.removeAt(foundIndex);
                }
                // onAllClosed fires whenever the list is empty after this call, even if the node
                // was not found.
                if (tracker.sessions.size == 0) {
                    tracker.listener.onAllClosed();
                }
                return Unit.INSTANCE;
            case 6:
                SlotEntry slotEntry = (SlotEntry) target;
                CollectContinuation2 effectScope = (CollectContinuation2) ref;
                return new SingleCaptureLambda(7, slotEntry);
            case 7:
                Disposable2 disposable2 = (Disposable2) target;
                CollectContinuation2 disposeScope = (CollectContinuation2) ref;
                return new SingleCaptureLambda(9, disposable2);
            case 8:
                Integer num = (Integer) ref;
                num.getClass();
                return target;
            case 9:
                ListScrollState listState = (ListScrollState) target;
                // The incoming delta is negated here and the consumed amount negated again on
                // return, so the caller's sign convention is kept.
                float distance = -((Float) ref).floatValue();
                float consumed = 0.0f;
                // A negative distance needs canScrollForward and a positive one canScrollBackward;
                // if the direction is blocked, consumed stays 0 and nothing changes. Zero passes
                // both checks.
                if ((!(distance < 0.0f) || listState.canScrollForward()) && (!(distance > 0.0f) || listState.canScrollBackward())) {
                    // A leftover pending amount above 0.5 is only logged; the new distance is
                    // still added to it.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        Logger2.error("entered drag with non-zero pending scroll");
                    }
                    listState.dragStarted = true;
                    listState.pendingScroll += distance;
                    // Amounts of 0.5 or less are only accumulated: 0.3 then 0.3 reaches 0.6, and
                    // round gives a shift of 1.
                    if (Math.abs(listState.pendingScroll) > 0.5f) {
                        float tmp = listState.pendingScroll;
                        int i = Math.round(tmp);
                        // The fast path shifts the current layout result by i; when an anchor
                        // exists it must accept the same shift, or the code falls back to
                        // remeasuring.
                        ListLayoutResult q = ((ListLayoutResult) listState.layoutResultState.getValue()).withScrollDelta(i, !listState.lookaheadDone);
                        ListLayoutResult positionedItem = null;
                        if (q != null) {
                            if (listState.anchor != null) {
                                ListLayoutResult updatedAnchor = listState.anchor.withScrollDelta(i, true);
                                if (updatedAnchor != null) {
                                    listState.anchor = updatedAnchor;
                                    positionedItem = q;
                                }
                            } else {
                                positionedItem = q;
                            }
                        }
                        if (positionedItem != null) {
                            listState.applyResult(positionedItem, listState.lookaheadDone, true);
                            listState.placementInvalidator.setValue(Unit.INSTANCE);
                            // tmp minus the remaining pendingScroll is the part of the delta
                            // actually applied during this step.
                            listState.notifyScrolled(tmp - listState.pendingScroll, positionedItem);
                        } else {
                            // Fallback: ask the child layout to remeasure and report the scroll
                            // against the current result.
                            ChildLayoutHolder r = listState.childLayout;
                            if (r != null) {
                                r.remeasure();
                            }
                            listState.notifyScrolled(tmp - listState.pendingScroll, listState.currentResult());
                        }
                    }
                    // Whatever pending amount remains is taken off the reported distance and
                    // dropped, so only the applied part counts as consumed.
                    if (!(Math.abs(listState.pendingScroll) <= 0.5f)) {
                        distance -= listState.pendingScroll;
                        listState.pendingScroll = 0.0f;
                    }
                    consumed = distance;
                }
                return Float.valueOf(-consumed);
            case 10:
                SaveRegistry registry = (SaveRegistry) target;
                // With no registry every value is treated as savable.
                return registry != null ? Boolean.valueOf(registry.canSave(ref)) : Boolean.TRUE;
            case 12:
                ValueSource source = (ValueSource) target;
                ValueSink cell = (ValueSink) ref;
                cell.getClass();
                // Copies the source's current value into the given cell.
                ValueSinks.put(cell, source.value);
                return Unit.INSTANCE;
            case 13:
                IndexedLookup lookup = (IndexedLookup) target;
                return lookup.get((Integer) ref);
            case 14:
                Dialog dialog = (ComposeDialogWindow) target;
                CollectContinuation2 dialogScope = (CollectContinuation2) ref;
                // The dialog is shown right away; the returned lambda keeps a reference to it.
                dialog.show();
                return new SingleCaptureLambda(10, dialog);
            case 15:
                PatternHolder patternHolder = (PatternHolder) target;
                TextMatch match = (TextMatch) ref;
                match.getClass();
                // Returns the element at index 1 of the first match's groupValues, or null when
                // nothing matches or that index is missing.
                GroupMatch matchResult = PatternFinder.find(patternHolder.regex, ((GroupMatch) match).value());
                return matchResult != null ? (String) CollectionUtils.getOrNull(1, matchResult.groupValues()) : null;
            case 16:
                ValueChangeAdapter adapter = (ValueChangeAdapter) target;
                Throwable error = (Throwable) ref;
                // Any throwable passed in clears the adapter by updating it with null.
                adapter.update(null);
                return Unit.INSTANCE;
            case 17:
                RouteNavigator navigator = (RouteNavigator) target;
                eo2 backStackEntry = (eo2) ref;
                backStackEntry.getClass();
                Object obj = null;
                // An entry without a destination resolves to null.
                RouteTarget destination = backStackEntry.h;
                if (destination == null) {
                    destination = null;
                }
                if (destination == null) {
                    return null;
                }
                ArgumentSource arguments = backStackEntry.n;
                arguments.getArguments();
                RouteTarget resolved = navigator.resolve(destination);
                if (resolved != null) {
                    // If the navigator resolves to the same destination, the original entry is
                    // reused; otherwise a new entry is created with the resolved target's defaults
                    // applied to the arguments. A null resolution returns null.
                    obj = resolved.equals(destination) ? backStackEntry : navigator.getEntryFactory().createEntry(resolved, resolved.withDefaults(arguments.getArguments()));
                }
                return obj;
            case 18:
                ((ProducerRegistry) target).register((Function0) ref);
                // Reports true after every registration.
                return Boolean.TRUE;
            case 19:
                List only = (List) target;
                KeyedItem search = (KeyedItem) ref;
                boolean matched = false;
                if (!only.isEmpty()) {
                    for (Object element : only) {
                        // True if any element's key equals the searched key; an empty list gives
                        // false.
                        if (((KeyedItem) element).key.equals(search.key)) {
                            matched = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(matched);
            case 20:
                PageScroller pageScroller = (PageScroller) target;
                float f = ((Float) ref).floatValue();
                PagerModel p = pageScroller.pagerState;
                // The delta is converted to pages by dividing by pageSize, guarded so a zero page
                // size gives 0. E.g. size 300, delta -450 gives -1.5, roundToInt gives -1, and
                // page 4 targets 3 before coercePage clamps it.
                float delta = p.pageSize() == 0 ? 0.0f : f / p.pageSize();
                int offsetPage = p.coercePage(p.currentPage() + MathKt.roundToInt(delta));
                p.targetPage.set(offsetPage);
                return Unit.INSTANCE;
            case 21:
                ((TouchHandler) ((ViewProvider) target).get()).onTouch((MotionEvent) ref);
                return Unit.INSTANCE;
            case 22:
                ((Disposable) target).handle(ref);
                return Unit.INSTANCE;
            case 23:
                Throwable cause = (Throwable) ref;
                RecomposeLoop loop = (RecomposeLoop) target;
                // Wraps the completion cause so the effect job's cancellation carries it.
                CancellationException cancellationException = ColorMath.cancellationException("Recomposer effect job completed", cause);
                Object lock = loop.stateLock;
                // State changes and job cancellation happen under stateLock so other users of the
                // loop see them in one step.
                synchronized (lock) {
                    CoroutineJob coroutineJob = loop.effectJob;
                    // With a live effect job, the state moves to ShuttingDown, the job is
                    // cancelled and runnerJob is cleared, and the final step is left to a
                    // completion handler. Without one, closeCause is recorded and the state goes
                    // straight to ShutDown.
                    if (coroutineJob != null) {
                        LoopState shuttingDown = LoopState.ShuttingDown;
                        az3 stateFlow = loop.state;
                        stateFlow.getClass();
                        stateFlow.j(null, shuttingDown);
                        coroutineJob.cancel(cancellationException);
                        loop.runnerJob = null;
                        coroutineJob.onCompletion(new LambdaDispatcher(22, loop, cause));
                    } else {
                        loop.closeCause = cancellationException;
                        az3 stateFlow2 = loop.state;
                        LoopState shutDown = LoopState.ShutDown;
                        stateFlow2.getClass();
                        stateFlow2.j(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ((TextInputConnection) target).dispatch((InputCommand) ref);
                return Unit.INSTANCE;
            case 25:
                ScopeHolder scopeHolder = (ScopeHolder) target;
                ge1 coroutineScope = (ge1) ref;
                coroutineScope.getClass();
                // Replaces any previously stored scope; null is rejected by the getClass() check
                // above.
                scopeHolder.scope = coroutineScope;
                return Unit.INSTANCE;
            case 26:
                SaveRegistry updatedRegistry = ((BundleSaveableStateHolder) target).registry;
                return updatedRegistry != null ? Boolean.valueOf(updatedRegistry.canSave(ref)) : Boolean.TRUE;
            case 27:
                ScrollConsumer horizontalScrollable = (ScrollConsumer) target;
                float f2 = ((Float) ref).floatValue();
                ScrollPosition scrollState = horizontalScrollable.position;
                // The fractional remainder from earlier calls is added back before clamping to the
                // range from 0 to maxOffset.
                float newOffset = (float) (scrollState.getOffset() + f2 + horizontalScrollable.remainder);
                float newOffset2 = RangesKt.coerceIn(newOffset, 0.0f, horizontalScrollable.maxOffset.get());
                boolean isOverscrolled = newOffset != newOffset2;
                float consumedByParent = newOffset2 - scrollState.getOffset();
                // Only whole pixels move the offset and the fraction is kept: offset 100, delta
                // 2.7, remainder 0.2 gives 102.9, so the offset becomes 103 and the remainder
                // -0.1.
                int consumedInt = Math.round(consumedByParent);
                scrollState.setOffset(scrollState.getOffset() + consumedInt);
                horizontalScrollable.remainder = consumedByParent - consumedInt;
                // The full delta is reported unless clamping occurred; with maxOffset 102 in the
                // example, 2.0 would be returned.
                return isOverscrolled ? Float.valueOf(consumedByParent) : Float.valueOf(f2);
            case 28:
                OffsetMapper offsetMapper = (OffsetMapper) target;
                fu2 offset = (fu2) ref;
                // Maps the incoming position through the mapper's origin and bounds and wraps the
                // result in a new fu2.
                return new fu2(offsetMapper.map(offsetMapper.origin, offset.a, offsetMapper.bounds));
            default:
                // Runs for classId 11 and any id without its own case.
                SelectionController controller = (SelectionController) target;
                ContentScope scope = (ContentScope) ref;
                long unscaledConstraints = scope.position;
                boolean intSize = false;
                TextFieldModel drawModifier = (TextFieldModel) controller.textState;
                // Selection is updated only for a focused, non-empty field that already has a
                // layout; the event is consumed only in that case.
                if (drawModifier.hasFocus() && drawModifier.currentValue().text.content.length() != 0) {
                    boolean isIntrinsicsRequest = true;
                    if (drawModifier.layoutResult == null || drawModifier.layoutResult.getLayout() == null) {
                        isIntrinsicsRequest = false;
                    }
                    if (isIntrinsicsRequest) {
                        controller.updateSelection(drawModifier.currentValue(), unscaledConstraints, false, ny2.s);
                        intSize = true;
                    }
                }
                if (intSize) {
                    scope.consume();
                }
                return Unit.INSTANCE;
        }
    }
}
