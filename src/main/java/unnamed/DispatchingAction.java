/*
 * Runs one of thirteen branches as a Function0, chosen by caseIndex and applied to the receiver
 * held in the inherited field h. Each branch casts h to the type it expects, so the receiver given
 * to the constructor must match the index given with it, or a ClassCastException results. Ten
 * branches return Unit.INSTANCE; index 0 may return a ct1 or null, and 7 and 9 return whatever the
 * called methods produce. Any throwable raised inside invoke leaves through rethrow without being
 * wrapped.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingAction extends pf1 implements Function0 {
    /**
     * Fixed at construction. Values 0 through 11 each select their own branch; every other value,
     * negative ones included, falls to the default branch that updates ((StateHolder) h).d.
     */
    public final int caseIndex;

    /**
     * The arguments reach the superclass reordered as (i, i2, cls, obj, str, str2); only i3 is
     * kept here, as the branch selector.
     */
    public DispatchingAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.caseIndex = i3;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions (e.g. from close()) propagate unchanged.
        try {
            switch (this.caseIndex) {
                case 0:
                    View view = (View) this.h;
                    // a2.f(view) runs only on API level 30 and above, but the content capture
                    // session is read on every level; a null session makes this branch return null
                    // instead of a ct1.
                    if (Build.VERSION.SDK_INT >= 30) {
                        a2.f(view);
                    }
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        return new ct1(11, session, view);
                    }
                    return null;
                case 1:
                    ((Runnable) this.h).run();
                    return Unit.INSTANCE;
                // Indices 2 and 3 make the same call on h.
                case 2:
                    ((CallbackTarget) this.h).e();
                    return Unit.INSTANCE;
                case 3:
                    ((CallbackTarget) this.h).e();
                    return Unit.INSTANCE;
                case 4:
                    ((BulletinViewModel) this.h).g();
                    return Unit.INSTANCE;
                case 5:
                    BulletinViewModel bulletinViewModel2 = (BulletinViewModel) this.h;
                    // Ids are collected from the list b of the current filter state, in iteration
                    // order and boxed as Integer; a state holding bulletins 4 and 9 gives the list
                    // [4, 9].
                    Iterable<BulletinSummary> iterable = ((FilterState) bulletinViewModel2.g.getValue()).b;
                    ArrayList arrayList = new ArrayList(sa0.S(iterable, 10));
                    for (BulletinSummary bulletinSummary : iterable) {
                        arrayList.add(Integer.valueOf(bulletinSummary.getId()));
                    }
                    ReadStateStore readStateStore = bulletinViewModel2.e;
                    readStateStore.getClass();
                    // Reading the set, deriving remaining and writing it back all happen while
                    // holding readStateStore.b's monitor, so other code that locks the same object
                    // cannot run between the read and the write.
                    synchronized (readStateStore.b) {
                        Set set = (Set) readStateStore.c.getValue();
                        Set remaining = vq3.H(set, arrayList);
                        // When vq3.H returns a set of the same size, nothing is written and
                        // readStateStore.c() is not called.
                        if (remaining.size() != set.size()) {
                            readStateStore.c.j(null, remaining);
                            readStateStore.c();
                        }
                    }
                    return Unit.INSTANCE;
                case 6:
                    SyncRequest syncRequest = (SyncRequest) this.h;
                    az3 mutableStateHolder = syncRequest.u;
                    // The flag in syncRequest.u gates the launch: while it reads true, further
                    // invocations return without starting another SyncJob, and this branch never
                    // sets it back to false.
                    if (!((Boolean) mutableStateHolder.getValue()).booleanValue()) {
                        mutableStateHolder.j(null, Boolean.TRUE);
                        bg2.C(ViewModelKt.getViewModelScope(syncRequest), null, null, new SyncJob(syncRequest, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                case 7:
                    // The result of z0() is returned as it is, not replaced by Unit.
                    return ((PreferencesManager) this.h).z0();
                case 8: {
                    // A pass over scopeOwner's collections c and d in which ta1 entries of d get a
                    // state through X, chosen by the active target that focusOwner.g() returns.
                    // With no target, every occupied entry of d is set to Inactive. When the
                    // target's t flag is false, d is not touched before the cleanup at the end.
                    pb1 inactive = pb1.Inactive;
                    cb1 scopeOwner = (cb1) this.h;
                    fn2 pendingTargets = scopeOwner.c;
                    fn2 pendingEvents = scopeOwner.d;
                    hb1 focusOwner = scopeOwner.a;
                    ub1 activeTarget = focusOwner.g();
                    if (activeTarget == null) {
                        // Visit every occupied slot of the scatter set's metadata groups.
                        Object[] elements = pendingEvents.b;
                        long[] metadata = pendingEvents.a;
                        // Each long in metadata describes a group of eight slots, with the element
                        // index formed as group * 8 + slot below. lastIndex is the last group
                        // scanned; a metadata array shorter than 2 makes it negative, so no group
                        // is visited.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long slots = metadata[index];
                                // A group whose masked value equals the constant is skipped
                                // without checking its eight bytes. Otherwise its bytes are
                                // checked one by one, lowest byte first, shifting right by 8 after
                                // each.
                                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // count is 8 for each group before lastIndex and 7 for
                                    // lastIndex itself. With index 2 and lastIndex 3, ~(-1) is 0
                                    // and the shift gives 0, so count is 8. With index 3, ~0 is
                                    // -1, whose top bit shifted down gives 1, so count is 7.
                                    int count = 8 - ((~(index - lastIndex)) >>> 31);
                                    for (int k = 0; k < count; k++) {
                                        // A byte below 128, with its top bit clear, marks a slot
                                        // whose element is cast to ta1 and given Inactive.
                                        if ((slots & 255) < 128) {
                                            ((ta1) elements[(index << 3) + k]).X(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // A count under 8 means the final group was just scanned, so
                                    // the loop stops here; if that group was skipped by the mask
                                    // test, the index check below stops it instead.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    } else if (activeTarget.t) {
                        // X0() runs on the target only when pendingTargets.c accepts it. The state
                        // is read with W0() afterwards, so whatever X0 changes in that result is
                        // what the ancestors receive.
                        if (pendingTargets.c(activeTarget)) {
                            activeTarget.X0();
                        }
                        pb1 targetState = activeTarget.W0();
                        // i counts the nodes carrying bit 1024 met so far in the walk, starting
                        // from the target's own node g.
                        int i = 0;
                        if (!activeTarget.g.t) {
                            qs1.b("visitAncestors called on an unattached node");
                        }
                        nj2 parent = activeTarget.g;
                        m12 layoutNode = j80.V(activeTarget);
                        while (layoutNode != null) {
                            // 5120 is 1024 plus 4096. A layout node whose L.f.j has neither bit
                            // has none of its chain walked.
                            if ((layoutNode.L.f.j & 5120) != 0) {
                                for (; parent != null; parent = parent.k) {
                                    int i2 = parent.i;
                                    // Nodes carrying either bit are examined, but only those with
                                    // 1024 raise i.
                                    if ((i2 & 5120) != 0) {
                                        if ((i2 & 1024) != 0) {
                                            i++;
                                        }
                                        if ((parent instanceof ta1) && pendingEvents.c(parent)) {
                                            // Entries reached while i is 0 or 1 receive the
                                            // target's own state, and later ones receive
                                            // ActiveParent. For example, the first 1024 node met
                                            // makes i 1 and gets the target state; a second one
                                            // makes i 2 and gets ActiveParent.
                                            if (i <= 1) {
                                                ((ta1) parent).X(targetState);
                                            } else {
                                                ((ta1) parent).X(pb1.ActiveParent);
                                            }
                                            pendingEvents.l(parent);
                                        }
                                    }
                                }
                            }
                            // Moving to the next layout node from v() resets parent to that node's
                            // L.e; the walk ends when v() returns null.
                            layoutNode = layoutNode.v();
                            as2 chain = layoutNode != null ? layoutNode.L : null;
                            parent = chain != null ? chain.e : null;
                        }
                        // The same group sweep as the no-target case, over d's current contents,
                        // setting Inactive.
                        Object[] objArr = pendingEvents.b;
                        long[] jArr = pendingEvents.a;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i3 = 0;
                            while (true) {
                                long j = jArr[i3];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i4; i5++) {
                                        if ((j & 255) < 128) {
                                            ta1 target = (ta1) objArr[(i3 << 3) + i5];
                                            target.X(inactive);
                                        }
                                        j >>= 8;
                                    }
                                    if (i4 != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    // focusOwner.d() runs when, after these updates, there is no active target or
                    // the node in c_2 reports Inactive through W0().
                    if (focusOwner.g() == null || focusOwner.c_2.W0() == inactive) {
                        focusOwner.d();
                    }
                    // Both collections and the flag e are handled on every path through this
                    // branch, including the one where the target's t flag is false.
                    pendingTargets.b();
                    pendingEvents.b();
                    scopeOwner.e = false;
                    return Unit.INSTANCE;
                }
                case 9:
                    return ub1.a1(((zb1) this.h).B);
                case 10:
                    FocusState focusState = (FocusState) this.h;
                    rj0 coroutineScope = focusState.a;
                    // The scope is cancelled first, then f() runs, then the connection is closed.
                    // A missing scope or connection manager reaches Intrinsics.throwUninitializedPropertyAccessException with its field name.
                    if (coroutineScope != null) {
                        u40.h(coroutineScope, null);
                        focusState.f();
                        ConnectionManager connectionManager = focusState.d;
                        if (connectionManager != null) {
                            connectionManager.f.close();
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                case 11:
                    PreferencesHolder preferencesHolder = (PreferencesHolder) this.h;
                    az3 mutableStateHolder2 = preferencesHolder.d;
                    // A state whose d flag is already true returns Unit without writing or
                    // launching anything.
                    if (!((PreferencesState) mutableStateHolder2.getValue()).d) {
                        Object value;
                        do {
                            value = mutableStateHolder2.getValue();
                        } while (!mutableStateHolder2.h(value, PreferencesState.a((PreferencesState) value, false, null, null, true, false, 23)));
                        // The CoroutineTask is launched only once per invocation, after the loop
                        // has succeeded.
                        bg2.C(ViewModelKt.getViewModelScope(preferencesHolder), null, null, new CoroutineTask(preferencesHolder, null, 22), 3);
                    }
                    return Unit.INSTANCE;
                default:
                    // Uses the same retry form as index 11 but with no guard: the loop ends only
                    // when h accepts the StateHolder2 built with StateHolder3.a.
                    az3 mutableStateHolder3 = ((StateHolder) this.h).d;
                    while (true) {
                        Object value = mutableStateHolder3.getValue();
                        if (mutableStateHolder3.h(value, StateHolder2.a((StateHolder2) value, null, null, null, StateHolder3.a, 7))) {
                            return Unit.INSTANCE;
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable is thrown as it is, checked
     * or not, with no wrapper. The RuntimeException return type only lets invoke write throw
     * rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
