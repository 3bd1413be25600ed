/*
 * Implements one Function1 whose behavior is picked by the kind byte, with six untyped fields
 * holding captured values whose meaning depends on that kind. Depending on kind, invoke does one
 * of these: attaches and configures a view, emits the items of a bulletin list, places a row of
 * children, fills an observer with text and two named actions, starts a session refresh from a
 * bitmap region, or starts a camera provider and returns a dispose handle. Each case casts the
 * fields back to the types its constructor call stored, so constructor argument order and the
 * case's reads must stay in step.
 */
package unnamed;
import androidx.compose.runtime.State;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DispatchLambda4 implements Function1 {
    /**
     * Selects the branch of invoke; a value with no matching case, such as 2, runs the default
     * camera branch.
     */
    public final byte kind;

    public final Object label;
    public final Object state;
    public final Object title;
    public final Object handler;
    public final Object callback;
    public final Object action;

    /**
     * Always sets kind 4. The four strings go into label, state, title and handler, and the two
     * Function0 values go into callback and action, which are the slots case 4 reads.
     */
    public DispatchLambda4(String str, String str2, String str3, String str4, Function0 function0, Function0 function02) {
        this.kind = 4;
        this.label = str;
        this.state = str2;
        this.title = str3;
        this.handler = str4;
        this.callback = function0;
        this.action = function02;
    }

    /**
     * Argument order does not follow field order: obj goes to state, obj2 to callback, obj3 to
     * title, obj4 to label, obj5 to handler and obj6 to action, and each case reads them back
     * under that mapping.
     */
    public DispatchLambda4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.state = obj;
        this.callback = obj2;
        this.title = obj3;
        this.label = obj4;
        this.handler = obj5;
        this.action = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        tb1 resultHolder;
        switch (this.kind) {
            case 0:
                di7 readyCallback = (di7) this.state;
                gi7 errorDetails = (gi7) this.title;
                Function0 function0 = (Function0) this.callback;
                fw2 mutableState3 = (fw2) this.action;
                LayoutDirection layoutDirection = (LayoutDirection) this.handler;
                String str = (String) this.label;
                s13 actionOwner = (s13) obj;
                // Adds readyCallback to its own X0 using Y0 before o configures it with the
                // callback, details, text, layout direction and state. The result is wrapped in an
                // AttachableHolder of kind 2.
                readyCallback.X0.addView(readyCallback, readyCallback.Y0);
                readyCallback.o(function0, errorDetails, str, layoutDirection, mutableState3);
                return new AttachableHolder(readyCallback, (byte) 2);
            case 1:
                MutableState mutableState32 = (MutableState) this.state;
                State valueHolder2 = (e99) this.callback;
                OverscrollPhysics overscrollPhysics = (OverscrollPhysics) this.title;
                CounterState counterState = (CounterState) this.label;
                BulletinViewModel bulletinViewModel = (BulletinViewModel) this.handler;
                Function1 function1 = (Function1) this.action;
                j55 lazyListBuilder = (j55) obj;
                // The top anchor item is emitted first on every pass, ahead of any placeholder or
                // list rows.
                j55.w0(lazyListBuilder, "list-top-anchor", ListHeaderSingletons.topAnchor, 2);
                List list = ((BulletinState) mutableState32.getValue()).visibleItems;
                LoadStatus status = ((BulletinState) mutableState32.getValue()).loadStatus;
                boolean allEmpty = ((BulletinState) mutableState32.getValue()).allItems.isEmpty();
                boolean isEmpty = list.isEmpty();
                SharedDefaults sharedDefaults = DefaultsHolder.sharedInstance;
                EmptyState emptyState = EmptyState.EMPTY;
                EmptyState emptyState2 = EmptyState.FAILED;
                EmptyState obj2;
                // Nothing to show: decide between the empty and the failed placeholder
                if (isEmpty) {
                    // If the visible list is empty while allItems is not, everything was filtered
                    // out, which maps to EMPTY. With no items at all, a Failure status gives
                    // FAILED, a ListUpdateMutation gives EMPTY, and any other status gives null.
                    if (allEmpty) {
                        if (status instanceof Failure) {
                            obj2 = emptyState2;
                        } else if (!(status instanceof ListUpdateMutation)) {
                            obj2 = null;
                        } else {
                            obj2 = emptyState;
                        }
                    } else {
                        obj2 = emptyState;
                    }
                } else {
                    obj2 = null;
                }
                // EMPTY adds the empty-state item only while valueHolder2 holds true, and nothing
                // else after the anchor is emitted, not even the bottom spacer.
                if (obj2 == emptyState) {
                    if ((Boolean) valueHolder2.getValue()) {
                        ComposeLambdaWrapper composeLambdaWrapper = new ComposeLambdaWrapper(overscrollPhysics, mutableState32, counterState, (byte) 0);
                        j55.w0(lazyListBuilder, "empty-state", new ComposableLambdaImpl(1219767346, true, composeLambdaWrapper), 2);
                    }
                } else {
                    // obj2 is FAILED only when status is a Failure, so this branch takes every
                    // null result. For example, a non-failure status with nothing visible emits
                    // zero rows, then the spacer.
                    if (obj2 != emptyState2 || !(status instanceof Failure)) {
                        BulletinActionLambda bulletinActionLambda = new BulletinActionLambda((byte) 4);
                        ColorAssignmentFn colorAssignmentFn = new ColorAssignmentFn(bulletinActionLambda, list, (byte) 4);
                        IndexedItemLookup indexedItemLookup = new IndexedItemLookup(list, (byte) 1);
                        ComposableLambdaImpl colorSpec2 = new ComposableLambdaImpl(802480018, true, new BulletinListLambda(list, function1, bulletinViewModel, mutableState32));
                        // Emits list.size() rows, and every per-index function reads the same
                        // visible list, so keys, lookups and content stay aligned with it.
                        lazyListBuilder.x0(list.size(), colorAssignmentFn, indexedItemLookup, colorSpec2);
                        if (((BulletinState) mutableState32.getValue()).isLoadingMore) {
                            // Emitted after the rows and before the spacer, and only while
                            // isLoadingMore is set.
                            j55.w0(lazyListBuilder, "pagination-spinner", ControlLauncher.paginationSpinner, 2);
                        }
                        j55.w0(lazyListBuilder, "bottom-spacer", ControlLauncher.bottomSpacer, 2);
                    } else if (((Boolean) valueHolder2.getValue()).booleanValue()) {
                        ComposeLambda5 composeLambda5 = new ComposeLambda5(overscrollPhysics, status, bulletinViewModel, counterState, (byte) 3);
                        j55.w0(lazyListBuilder, "failed-state", new ComposableLambdaImpl(596867945, true, composeLambda5), 2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                de7[] clampedPositionArr = (de7[]) this.state;
                List list2 = (List) this.callback;
                jt4 layoutNode = (zv5) this.title;
                kw7 counterDelta = (kw7) this.label;
                jp0 modifierHolder = (jp0) this.action;
                kw7 counterDelta2 = (kw7) this.handler;
                ce7 placeable = (ce7) obj;
                // i indexes the array and i2 the list in lockstep, so list2 needs at least as many
                // entries as the array; for example, three positions read list entries 0, 1 and 2.
                int i = 0;
                int i2 = 0;
                for (int length = clampedPositionArr.length; i < length; length = length) {
                    de7 clampedPosition = clampedPositionArr[i];
                    clampedPosition.getClass();
                    // Each element is placed with the node's current layout direction, the p
                    // values of both kw7 holders and modifierHolder.a.
                    hp0.d(placeable, clampedPosition, (qv5) list2.get(i2), layoutNode.getLayoutDirection(), counterDelta.p, counterDelta2.p, modifierHolder.a);
                    i++;
                    i2++;
                }
                return Unit.INSTANCE;
            case 4:
                String str2 = (String) this.label;
                String str3 = (String) this.state;
                qp8 valueObserver = (qp8) obj;
                valueObserver.getClass();
                op8.o(valueObserver, 0);
                op8.h(valueObserver, str2);
                op8.r(valueObserver, str3);
                mi2[] namedPairArr = new mi2[2];
                // Two pairs are built: title names the callback action and handler names the
                // action action, each wrapped in a CurveSupplier whose kind, 7 or 8, keeps them
                // apart. gv1.Y turns the array into the argument op8.j takes.
                namedPairArr[0] = new mi2((String) this.title, new CurveSupplier((Function0) this.callback, (byte) 7));
                namedPairArr[1] = new mi2((String) this.handler, new CurveSupplier((Function0) this.action, (byte) 8));
                op8.j(valueObserver, gv1.Y(namedPairArr));
                return Unit.INSTANCE;
            case 5:
                Bitmap bitmap = (Bitmap) this.label;
                SignInLoader signInLoader = (SignInLoader) this.handler;
                Context context = (Context) this.action;
                ChatScreenState chatScreenState = (ChatScreenState) this.state;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.callback;
                MutableState mutableState34 = (MutableState) this.title;
                Rect2 rect2 = (Rect2) obj;
                rect2.getClass();
                // mutableState34 is cleared before the null check, so it is reset even when
                // chatScreenState is null and no refresh starts.
                mutableState34.setValue(null);
                if (chatScreenState != null) {
                    // The launched SessionRefresh receives the screen state, bitmap, the region
                    // passed to invoke, the loader and the context.
                    wn2.E(coroutineScope3, null, null, new SessionRefresh(chatScreenState, bitmap, rect2, signInLoader, context, null, (byte) 6), 3);
                }
                return Unit.INSTANCE;
            default:
                Context context2 = (Context) this.state;
                MutableState mutableState35 = (MutableState) this.callback;
                y98 previewHost = (y98) this.title;
                sa5 lifecycleOwner = (sa5) this.label;
                MutableState mutableState36 = (MutableState) this.handler;
                MutableState mutableState37 = (MutableState) this.action;
                s13 actionOwner3 = (s13) obj;
                // A new single-thread executor is made on every invocation and handed to both the
                // listener and the returned DisposeAction.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                Executor mainExecutor = context2.getMainExecutor();
                mainExecutor.getClass();
                o10 resultHolder3 = new o10();
                try {
                    ml7 marker = ml7.b;
                    // A RuntimeException while getting the provider is caught, logged with the
                    // exception text and turned into null, so the failure reaches the UI as a flag
                    // instead of propagating.
                    resultHolder = em3.I(context2);
                } catch (RuntimeException e) {
                    Log.w("QrScannerCamera", "No camera provider: ".concat(ai5.a(e)));
                    resultHolder = null;
                }
                if (resultHolder == null) {
                    // With no provider, mutableState35 is set to true and no listener is
                    // registered.
                    mutableState35.setValue(Boolean.TRUE);
                } else {
                    // Registers the listener on resultHolder to run on the main executor, passing
                    // it the states it updates and the background executor.
                    resultHolder.a(new CameraReadyListener(resultHolder, resultHolder3, previewHost, mutableState35, mainExecutor, lifecycleOwner, mutableState36, mutableState37, newSingleThreadExecutor), mainExecutor);
                }
                // The DisposeAction is returned on both paths, so resultHolder3 and the executor
                // reach the disposer even when no provider was found.
                return new DisposeAction(resultHolder3, newSingleThreadExecutor, (byte) 25);
        }
    }
}
