package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussionList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class DiscussionListFetcher implements Function1 {
    /**
     * 0 from the lock-state constructor, 1 from the list constructor; `invoke` treats any non-zero
     * value as the list role.
     */
    public final byte label;
    public final Object loadState;
    public final Object discussionState;
    public final CoroutineScope scope;
    public final Object repository;
    public final Object pageState;
    public final Object listener;
    public final boolean forceReload;
    public final Object flowState;
    public final Object context;

    /**
     * Lock-state role; `invoke` must then receive a `LockState`, or the cast throws
     * `ClassCastException`.
     */
    public DiscussionListFetcher(final Obfuscator loadState, final boolean forceReload, final ReloadTarget discussionState, final ReloadSource repository, final ReloadConfig pageState, final IndexMapper listener, final ReceiverOwner flowState, final CoroutineScope scope, final CallbackDispatcher context) {
        this.label = 0;
        this.loadState = loadState;
        this.forceReload = forceReload;
        this.discussionState = discussionState;
        this.repository = repository;
        this.pageState = pageState;
        this.listener = listener;
        this.flowState = flowState;
        this.scope = scope;
        this.context = context;
    }

    /**
     * List role; `invoke` must then receive a `ListContentScope`.
     */
    public DiscussionListFetcher(final List loadState, final MutableState discussionState, final CoroutineScope scope, final ForumDiscussionLoader repository, final MutableState pageState, final Function1 listener, final boolean forceReload, final MutableState flowState, final MutableState context) {
        this.label = 1;
        this.loadState = loadState;
        this.discussionState = discussionState;
        this.scope = scope;
        this.repository = repository;
        this.pageState = pageState;
        this.listener = listener;
        this.forceReload = forceReload;
        this.flowState = flowState;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.label) {
            case 0: {
                final Obfuscator obfuscator = (Obfuscator)this.loadState;
                final ReloadTarget reloadTarget = (ReloadTarget)this.discussionState;
                final ReloadSource reloadSource = (ReloadSource)this.repository;
                final ReloadConfig reloadConfig = (ReloadConfig)this.pageState;
                final IndexMapper indexMapper = (IndexMapper)this.listener;
                final ReceiverOwner receiverOwner = (ReceiverOwner)this.flowState;
                final CallbackDispatcher callbackDispatcher = (CallbackDispatcher)this.context;
                final LockState lockState = (LockState)arg;
                // Only react when the lock state actually changed
                if (obfuscator.isLocked() != lockState.isLocked()) {
                    // The new value is stored first, so `isLocked()` on the next line already sees
                    // it. For example, going from unlocked to locked with `forceReload` true calls
                    // `applyState`; going from locked to unlocked calls `resetState`.
                    obfuscator.lockedState.setValue(lockState.isLocked());
                    if (obfuscator.isLocked() && this.forceReload) {
                        AnimationSpecs.applyState(reloadTarget, obfuscator, reloadSource, reloadConfig, indexMapper);
                    }
                    else {
                        AnimationSpecs.resetState(obfuscator);
                    }
                    // These two checks are separate from the branch above. A lock launches work
                    // only when there is an active item. An unlock always cancels the receiver.
                    if (lockState.isLocked()) {
                        final ActiveItem activeItem = obfuscator.activeItem();
                        if (activeItem != null) {
                            CoroutineLauncher.launch(this.scope, null, null, new CoroutineBlock(callbackDispatcher, reloadSource, obfuscator, activeItem, indexMapper, null, (byte) 8), 3);
                        }
                    }
                    if (!lockState.isLocked()) {
                        receiverOwner.cancel(null);
                    }
                }
                // Unit is returned whether or not the state changed.
                return UnitValue.INSTANCE;
            }
            default: {
                final List list = (List)this.loadState;
                final MutableState mutableState3 = (MutableState)this.discussionState;
                final ForumDiscussionLoader forumDiscussionLoader = (ForumDiscussionLoader)this.repository;
                final MutableState mutableState4 = (MutableState)this.pageState;
                final Function1 function1 = (Function1)this.listener;
                final MutableState mutableState5 = (MutableState)this.flowState;
                final MutableState mutableState6 = (MutableState)this.context;
                final ListContentScope listScope = (ListContentScope)arg;
                // This acts as a null check: a null scope throws `NullPointerException` here,
                // before any item is added.
                listScope.getClass();
                final MoodleDiscussionList moodleDiscussionList = (MoodleDiscussionList)mutableState3.getValue();
                final CoroutineScope scope = this.scope;
                // Until a discussion list has loaded, only a single placeholder item is added,
                // with no key, and none of the rows or footers below.
                if (moodleDiscussionList == null) {
                    ListContentScope.addItem(listScope, null, new ComposableLambdaImpl(-1021065003, true, new ComposeLambdaWrapper((byte) 19, mutableState4, scope, forumDiscussionLoader)), 3);
                }
                else {
                    // `pageState` holds a `Result3`; a failure shows as a "failure" item placed
                    // before the rows.
                    final Throwable failure = ((Result3)mutableState4.getValue()).failureCause();
                    if (failure != null) {
                        ListContentScope.addItem(listScope, "failure", new ComposableLambdaImpl(433482993, true, new ComposeLambdaWrapper(failure, scope, forumDiscussionLoader, (byte) 20)), 2);
                    }
                    // One row per element of `list`. Keys and types come from the list by index,
                    // and each row gets the loader, the listener and `forceReload`.
                    listScope.addItems(list.size(), new ColorAssignmentFn(new ModelConverter((byte) 8), list, (byte) 26), new IndexedItemLookup(list, (byte) 13), new ComposableLambdaImpl(802480018, true, new DiscussionRowContent(list, forumDiscussionLoader, function1, this.forceReload)));
                    // A loading footer takes precedence. Retry is considered only when nothing is
                    // loading and `context` holds an error.
                    if ((boolean)mutableState5.getValue()) {
                        ListContentScope.addItem(listScope, "loading", Anchors.loadingItem, 2);
                    }
                    else if ((Throwable)mutableState6.getValue() != null) {
                        final MoodleDiscussionList moodleDiscussionList2 = (MoodleDiscussionList)mutableState3.getValue();
                        // Offer a retry only while more pages can still be loaded
                        if (moodleDiscussionList2 != null && moodleDiscussionList2.getHasMore()) {
                            ListContentScope.addItem(listScope, "retry", new ComposableLambdaImpl(1028353640, true, new ComposeLambda5(scope, forumDiscussionLoader, list, mutableState6, (byte) 12)), 2);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
