/*
 * A bound method reference called with two StateSnapshot values. It acts only when the receiver is
 * attached and the focus flag differs between the two, and the second snapshot's flag is the new
 * state. Mode 0 handles a ScrollState2 receiver, taking a pin handle on focus gain and releasing
 * it on loss. Other modes handle a ScrollControllerState, which also notifies onFocusChanged,
 * starts a coroutine, refreshes and invalidates state, and emits focus interactions.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

public final class VisibilityHandler extends BoundMethodReference implements Function2 {
    public final int mode;

    /**
     * The last argument selects the mode; the others go to the bound-reference base.
     */
    public VisibilityHandler(int i2, Object obj, Class<?> cls, String str, String str2, int i3, int i4) {
        super(i2, i3, cls, obj, str, str2);
        this.mode = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Disposable2 whenVisible = null;
        int mode = this.mode;
        Unit unit2 = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                StateSnapshot stateSnapshot = (StateSnapshot) obj;
                StateSnapshot stateSnapshot2 = (StateSnapshot) obj2;
                ScrollState2 scrollState2 = (ScrollState2) receiver;
                if (scrollState2.attached) {
                    boolean a2 = stateSnapshot2.isFocused();
                    if (a2 != stateSnapshot.isFocused()) {
                        if (a2) {
                            MutableStateRef ref = new MutableStateRef();
                            DispatchCallback onVisible = new DispatchCallback(25, ref, scrollState2);
                            // After observeReads, ref.element holds the handle, if there is one. A
                            // handle found there is retained before being stored as pinHandle, and
                            // a missing one leaves pinHandle null.
                            ContentHelper.observeReads(scrollState2, onVisible);
                            Disposable2 handle = (Disposable2) ref.element;
                            if (handle != null) {
                                handle.retain();
                                whenVisible = handle;
                            }
                            scrollState2.pinHandle = whenVisible;
                        } else {
                            // Releases the handle retained on focus gain and clears the field, so
                            // each retain is matched by one release.
                            Disposable2 handle = scrollState2.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            scrollState2.pinHandle = null;
                        }
                    }
                }
                return unit2;
            }
            default: {
                StateSnapshot stateSnapshot3 = (StateSnapshot) obj;
                StateSnapshot stateSnapshot4 = (StateSnapshot) obj2;
                ScrollControllerState scrollControllerState = (ScrollControllerState) receiver;
                if (scrollControllerState.attached) {
                    boolean a3 = stateSnapshot4.isFocused();
                    if (a3 != stateSnapshot3.isFocused()) {
                        Function1 function1 = scrollControllerState.onFocusChanged;
                        if (function1 != null) {
                            // Listeners hear the new flag before any pin, refresh or interaction
                            // work runs.
                            function1.invoke(Boolean.valueOf(a3));
                        }
                        if (a3) {
                            ScopeOwner scope = scrollControllerState.coroutineScope();
                            SwitchedSuspendLambda startJob = new SwitchedSuspendLambda(scrollControllerState, null, 7);
                            // UNDISPATCHED starts the coroutine on the calling thread and runs it
                            // until its first suspension, so it begins before the pin handle is
                            // taken.
                            ComposeHelpers2.launch(scope, null, CoroutineStart.UNDISPATCHED, startJob, 1);
                            MutableStateRef ref = new MutableStateRef();
                            DispatchCallback onVisible2 = new DispatchCallback(27, ref, scrollControllerState);
                            ContentHelper.observeReads(scrollControllerState, onVisible2);
                            Disposable2 disposable2 = (Disposable2) ref.element;
                            if (disposable2 != null) {
                                disposable2.retain();
                            } else {
                                disposable2 = null;
                            }
                            scrollControllerState.pinHandle = disposable2;
                            NodeDelegate delegate = scrollControllerState.delegate;
                            // On gain, state is refreshed only when the delegate's node is
                            // attached; on loss, refreshState runs unconditionally after the
                            // release.
                            if (delegate != null && delegate.getNode().attached) {
                                scrollControllerState.refreshState();
                            }
                        } else {
                            whenVisible = scrollControllerState.pinHandle;
                            if (whenVisible != null) {
                                whenVisible.release();
                            }
                            scrollControllerState.pinHandle = null;
                            scrollControllerState.refreshState();
                        }
                        // Runs for both gain and loss, after pinHandle has been updated.
                        StateFactory.invalidate(scrollControllerState);
                        InteractionChannel channel = scrollControllerState.interactionSource;
                        if (channel != null) {
                            FocusEvent focusEvent = scrollControllerState.focusEvent;
                            // At most one FocusEvent stays open. A leftover event is closed with a
                            // FocusEndEvent before a new one is emitted, and losing focus closes
                            // the open one.
                            if (a3) {
                                if (focusEvent != null) {
                                    scrollControllerState.emit(channel, new FocusEndEvent(focusEvent));
                                    scrollControllerState.focusEvent = null;
                                }
                                FocusEvent newEvent = new FocusEvent();
                                scrollControllerState.emit(channel, newEvent);
                                scrollControllerState.focusEvent = newEvent;
                            } else if (focusEvent != null) {
                                scrollControllerState.emit(channel, new FocusEndEvent(focusEvent));
                                scrollControllerState.focusEvent = null;
                            }
                        }
                    }
                }
                return unit2;
            }
        }
    }
}
