/*
 * A zero-argument function reference whose invoke runs one of many fixed actions, chosen by the
 * kind byte, against the bound receiver; each case casts the receiver to the type it needs. Most
 * cases call one method and return Unit, while cases 3, 9, 11 and 17 to 21 return a value. Cases 4
 * and 5 publish a new CourseState through a compare-and-set retry loop. Case 8 drains two node
 * sets of an invalidation tracker and notifies focus listeners, and cases 23 to 28 act on an
 * in-app browser activity. Every kind without its own case runs the default branch.
 */
package unnamed;

import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicInteger;

import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
   /**
    * Selects the branch of invoke; it is final, so one instance always runs the same action.
    */
   public final byte kind;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound receiver
    * that every case of invoke casts; kind is stored after the super call.
    */
   public ActionDispatcher(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, boundReceiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Only cases 25 and 26 assign view, and only when the activity has a WebView; otherwise it
      // stays null and their null checks skip the WebView call.
      WebView view = null;
        switch (this.kind) {
            case 0:
                {
                    // Cancels the loader's current job with a null cause first, then marks the UI
                    // state as refreshing.
                    ImageListState receiver = (ImageListState) this.receiver;
                    receiver.loader.job.cancel(null);
                    receiver.uiState.refreshing.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 1:
                ((ActionButtonViewModel) this.receiver).onAction();
                return Unit.INSTANCE;
            case 2:
                ((BatchState) this.receiver).run();
                return Unit.INSTANCE;
            case 3:
                return ((ThrottleHandler) this.receiver).snapshot();
            case 4:
                {
                    StateFlowCell state = ((ClassroomScheduleViewModel) this.receiver).uiState;
                    Object current;
                    CourseState previous;
                    CourseState updated;
                    // Retry until the copied state is published atomically.
                    do {
                        Object value;
                        // Each pass copies the value just read. A second copy of updated is
                        // published in its place only when expandedItem is set and either the
                        // filter differs from the one read or no item is selected. compareAndSet
                        // fails if another writer changed the state after getValue, and the loop
                        // then starts over from the newer value.
                        current = value = state.getValue();
                        previous = (CourseState) value;
                        updated = CourseState.copy(previous, null, null, 0, null, null, null, false, false, null, null, null, null, 2047);
                    } while (!state.compareAndSet(current,
                            updated.expandedItem != null && (!updated.filter.equals(previous.filter) || updated.selectedItem() == null)
                            ? CourseState.copy(updated, null, null, 0, null, null, null, false, false, null, null, null, null, 2047)
                            : updated));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ClassroomScheduleViewModel receiver = (ClassroomScheduleViewModel) this.receiver;
                    StateFlowCell state = receiver.uiState;
                    Object current;
                    CourseState previous;
                    CourseState updated;
                    // Same retry loop as kind 4, except the first copy passes
                    // PendingStatus.INSTANCE and a different final argument.
                    do {
                        Object value;
                        current = value = state.getValue();
                        previous = (CourseState) value;
                        updated = CourseState.copy(previous, null, null, 0, PendingStatus.INSTANCE, null, null, false, false, null, null, null, null, 3575);
                    } while (!state.compareAndSet(current,
                            updated.expandedItem != null && (!updated.filter.equals(previous.filter) || updated.selectedItem() == null)
                            ? CourseState.copy(updated, null, null, 0, null, null, null, false, false, null, null, null, null, 2047)
                            : updated));
                    // refresh(true) runs only after compareAndSet has succeeded, so it is called
                    // once, after the pending state is in place.
                    receiver.refresh(true);
                    return Unit.INSTANCE;
                }
            case 6:
                ((FileViewerActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 7:
                ((SourceState) this.receiver).store.update(null, Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                {
                    // Cached because every listener not reached with a focus state receives this
                    // value, and the final check compares the root's state against it.
                    LockState inactive = LockState.Inactive;
                    InvalidationTracker receiver = (InvalidationTracker) this.receiver;
                    NodeSet targetNodes = receiver.targetNodes;
                    NodeSet eventNodes = receiver.eventNodes;
                    FocusManager manager = receiver.focusManager;
                    // The pass splits three ways on the focused node: none, attached, or present
                    // but unattached. In the last case no listener is notified and only the
                    // clean-up at the end runs.
                    ResponseHolder active = manager.activeNode();
                    if (active == null) {
                        // No focused node: every pending event node becomes inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // eventNodes keeps one metadata long per group of eight slots, one byte
                        // per slot. lastIndex is the last group read; with fewer than two longs it
                        // is negative and nothing is visited.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // The whole-long test lets a group be skipped in one step.
                                // Otherwise each byte is checked, and only slots whose byte is
                                // below 128 hold an element.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // group at lastIndex. With group 2 and lastIndex 2, ~0 >>> 31
                                    // is 1, so 8 - 1 = 7. A count other than 8 therefore ends the
                                    // scan.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // Slot i of group g maps to elements[g * 8 + i]; shifting
                                        // slots right by eight brings the next slot's byte into
                                        // the low position.
                                        if ((slots & 0xffL) < 128L) {
                                            ((ChangeListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (active.attached) {
                        // An active node that is also in targetNodes is invalidated before its
                        // state is read.
                        if (targetNodes.contains(active)) {
                            active.invalidate();
                        }
                        LockState state = active.state();
                        // The ancestor walk expects an attached start node; this check reports the
                        // case where active.node is not attached.
                        if (!active.node.attached) {
                            DebugLog.fail("visitAncestors called on an unattached node");
                        }
                        Modifier.Node current = active.node;
                        ComposeUiNode layoutNode = Closeables.requireLayoutNode(active);
                        // depth counts the nodes on the path whose kindSet has the 0x400 bit,
                        // starting with the focused node itself.
                        int depth = 0;
                        // Walk the ancestors and notify the pending event nodes along the way.
                        while (layoutNode != null) {
                            // A layout node's chain is walked only when its head's
                            // aggregateChildKindSet has a 0x1400 bit; otherwise the walk moves
                            // straight on to the parent layout node.
                            if ((((Modifier.Node) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                for (; current != null; current = current.parent) {
                                    int kindSet = current.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            depth++;
                                        }
                                        if (current instanceof ChangeListener && eventNodes.contains(current)) {
                                            // Listeners met while depth is 0 or 1 get the focused
                                            // node's state, and deeper ones get ActiveParent.
                                            // Example: if the focused node and one ancestor both
                                            // carry the 0x400 bit, a listener at or above that
                                            // ancestor sees depth 2 and is told ActiveParent.
                                            if (depth <= 1) {
                                                ((ChangeListener) current).onFocusEvent(state);
                                            } else {
                                                ((ChangeListener) current).onFocusEvent(LockState.ActiveParent);
                                            }
                                            // Removal also keeps a node reached a second time from
                                            // being notified twice, because the contains check
                                            // then fails.
                                            eventNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            // On a parent layout node the walk resumes from its tail node. A null
                            // parent ends the loop, and a null chain sets current to null so that
                            // level is skipped.
                            layoutNode = layoutNode.parent();
                            if (layoutNode != null) {
                                NodeCoordinator nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    current = (NodeChain) nodes.tail;
                                    continue;
                                }
                            }
                            current = null;
                        }
                        // Event nodes not reached above become inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((ChangeListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is cleared, after all listeners have been told, when no node is active
                    // any more or the root reports the inactive state.
                    if (manager.activeNode() == null || manager.root.state() == inactive) {
                        manager.clearFocus();
                    }
                    // Both sets are emptied and scheduled is reset whichever branch ran above, so
                    // the next pass starts with no pending nodes.
                    targetNodes.clear();
                    eventNodes.clear();
                    receiver.scheduled = false;
                    return Unit.INSTANCE;
                }
            case 9:
                // Returns whatever requestFocusFor gives for the receiver's target.
                return ResponseHolder.requestFocusFor(((NestedEditText) this.receiver).target);
            case 10:
                {
                    BrowseScreenState receiver = (BrowseScreenState) this.receiver;
                    // Hides and sets dismissed only while visible; a call made while already
                    // hidden changes nothing.
                    if ((Boolean) receiver.visible.getValue()) {
                        receiver.setVisible(false);
                        receiver.dismissed = true;
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    SettingsOverview receiver = (SettingsOverview) this.receiver;
                    PreferenceState preferences;
                    // The snapshot is built from four booleans read at call time. The last one
                    // comes from prefs under "enabled" and defaults to true.
                    return new SettingsSnapshot((Boolean) (preferences = receiver.preferences).toggleState.getValue(), (Boolean) preferences.optionState.getValue(),
                            (Boolean) ((BooleanState) receiver.settings.store.flags.state).getValue(),
                            ((PreferenceHolder) receiver.prefsProvider.holder).prefs.getBoolean("enabled", true));
                }
            // Kinds 12 and 15 both hide, and kinds 13 and 14 both show; they differ only in the
            // kind value they were built with.
            case 12:
                ((BrowseScreenState) this.receiver).setVisible(false);
                return Unit.INSTANCE;
            case 13:
                ((BrowseScreenState) this.receiver).setVisible(true);
                return Unit.INSTANCE;
            case 14:
                ((BrowseScreenState) this.receiver).setVisible(true);
                return Unit.INSTANCE;
            case 15:
                ((BrowseScreenState) this.receiver).setVisible(false);
                return Unit.INSTANCE;
            case 16:
                {
                    HomeViewModel receiver = (HomeViewModel) this.receiver;
                    receiver.refreshState.pending = false;
                    SyncGate lock;
                    // lock and gate are the same object, so signal runs while holding that
                    // object's monitor, after pending has been cleared.
                    SyncGate gate = lock = receiver.syncGate;
                    synchronized (lock) {
                        gate.signal();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                // Kinds 17 to 21 return the receiver's value directly; kinds 19 and 21 make the
                // same isConnected call.
                return ((AppClock) this.receiver).nowMillis();
            case 18:
                return ((AtomicInteger) this.receiver).get();
            case 19:
                return ((NetworkConnectivityChecker) this.receiver).isConnected();
            case 20:
                return ((HomeViewModel) this.receiver).currentState();
            case 21:
                return ((NetworkConnectivityChecker) this.receiver).isConnected();
            // Kind 22 (the browser chrome's dragCancelled) is ChromeTabController.dragCancelled now.
            case 23:
                {
                    // The back press is handled by the activity held in BrowserHolder.
                    InAppBrowserActivity activity = ((BrowserHolder) this.receiver).activity;
                    InAppBrowserCompanion companion = InAppBrowserActivity.Companion;
                    activity.handleBackPress();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    InAppBrowserActivity activity = ((BrowserHolder) this.receiver).activity;
                    InAppBrowserCompanion companion = InAppBrowserActivity.Companion;
                    // Forward navigation happens only when the activity has a WebView that can go
                    // forward; otherwise nothing changes.
                    WebView webView = activity.webView;
                    if (webView == null) {
                        webView = null;
                    }
                    if (webView != null) {
                        if (!webView.canGoForward()) {
                            webView = null;
                        }
                        if (webView != null) {
                            // Leaving the page abandons a running sign-in flow.
                            if (activity.pageState.activeFlow() != null) {
                                SignInFlow signInFlow = activity.signInFlow;
                                // signInFlow has to be set once a flow is active; reading it while
                                // unset throws the uninitialized-property exception.
                                if (signInFlow == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("signInFlow");
                                    throw null;
                                }
                                // The job may be null; state and session.pending are cleared
                                // either way.
                                TaskHandle job = signInFlow.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                signInFlow.state.set(null);
                                signInFlow.session.pending = null;
                            }
                            // goForward runs after any active sign-in flow has been torn down.
                            webView.goForward();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    InAppBrowserActivity activity = ((BrowserHolder) this.receiver).activity;
                    InAppBrowserCompanion companion = InAppBrowserActivity.Companion;
                    WebView webView = activity.webView;
                    if (webView != null) {
                        view = webView;
                    }
                    if (view != null) {
                        view.stopLoading();
                    }
                    // Loading is set to false even when there is no WebView to stop.
                    activity.pageState.setLoading(false);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    BrowserHolder receiver = (BrowserHolder) this.receiver;
                    InAppBrowserActivity activity = receiver.activity;
                    // A pending request is resumed instead of reloading. The reload runs only when
                    // no request is pending and a WebView exists.
                    if (activity.pageState.pendingRequest() != null) {
                        receiver.resumeRequest();
                    } else {
                        WebView webView = activity.webView;
                        if (webView != null) {
                            view = webView;
                        }
                        if (view != null) {
                            view.reload();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                ((BrowserHolder) this.receiver).onMenuAction();
                return Unit.INSTANCE;
            case 28:
                ((BrowserHolder) this.receiver).activity.finish();
                return Unit.INSTANCE;
            default:
                ((CourseSyncViewModel) this.receiver).resetter.reset(ResetMode.LIBRARY);
                return Unit.INSTANCE;
        }
   }
}
