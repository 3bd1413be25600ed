/*
 * Runs one of many bound actions as a no-argument function, with the byte $_classId picking the
 * case and receiver holding the bound object that each case casts. Most cases forward to a single
 * method or flip UI state. A few carry logic of their own: restarting a refresh controller,
 * building an entry action, answering a pending pin-mismatch prompt, tearing down a connection
 * service and starting a grouped sync. Action cases return UnitValue.INSTANCE, and lookup cases
 * return what they read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.network.NetworkHolder;
import org.landevia.app.tigerduck.shared.LibraryService;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class TokenSupplier extends FunctionReferenceImpl implements Function0 {
   // Selects which bound reference invoke() runs.
   public final byte $_classId;

   /**
    * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged; only
    * classId is kept here.
    */
   public TokenSupplier(int arity, Object receiver, Class owner, String name, String signature, int flags, byte classId) {
      super(arity, receiver, owner, name, signature, flags);
      this.$_classId = classId;
   }

   @Override
   public final Object invoke() {
      byte classId = this.$_classId;
      // index is used only by the key loop in case 21, and action only by case 8.
      int index = 0;
      EntryAction action = null;
      switch (classId) {
         case 0:
            return ((LibraryService) this.receiver).storedPasswordRetryAt();
         case 1:
            return ((ResultSource) this.receiver).load();
         case 2: {
            RefreshController controller = (RefreshController) ((PagerHost) this.receiver).controller.delegate;
            // Only an active controller is restarted: attempts go back to zero, and reset runs
            // before start.
            if ((Boolean) controller.active.getValue()) {
               controller.attempts = 0;
               controller.reset();
               controller.start();
            }
            return UnitValue.INSTANCE;
         }
         case 3:
            return ((ValueLoader) this.receiver).load();
         case 4:
            // Cases 4 and 5 both call reload, as cases 11 to 13 all call dismiss and cases 27 and
            // 28 both call refresh; within each group the cases differ only in classId.
            return ((MailRepository) this.receiver).reload();
         case 5:
            return ((MailRepository) this.receiver).reload();
         case 6:
            return ((NetworkHolder) this.receiver).session.current();
         case 7:
            return ((NetworkHolder) this.receiver).fetch();
         case 8: {
            EntryRepository repository = (EntryRepository) this.receiver;
            // Returns null unless the toggle is on and the entry for the current key has details;
            // otherwise it builds an action from those details with two callbacks bound to the
            // repository.
            if (repository.config.toggle.isOn()) {
               RepositoryEntry entry = repository.find(repository.currentKey());
               if (entry != null) {
                  EntryDetails details = entry.details;
                  if (details != null) {
                     action = new EntryAction(details, new SwitchedAction(repository, (byte) 10), new SwitchedCallback(repository, (byte) 19));
                  }
               }
            }
            return action;
         }
         case 9:
            ((ChatScreenState) this.receiver).refresh();
            return UnitValue.INSTANCE;
         case 10:
            return ((DataCache) this.receiver).snapshot();
         case 11:
            ((DialogModel) this.receiver).dismiss();
            return UnitValue.INSTANCE;
         case 12:
            ((DialogModel) this.receiver).dismiss();
            return UnitValue.INSTANCE;
         case 13:
            ((DialogModel) this.receiver).dismiss();
            return UnitValue.INSTANCE;
         case 14: {
            ScreenModel model = (ScreenModel) this.receiver;
            // Cases 14 and 15 set the same two states in opposite order: 14 clears the selection
            // and then expands, while 15 collapses and then clears.
            model.selection.current.setValue(null);
            model.state.expanded.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
         }
         case 15: {
            ScreenModel model = (ScreenModel) this.receiver;
            model.state.expanded.setValue(Boolean.FALSE);
            model.selection.current.setValue(null);
            return UnitValue.INSTANCE;
         }
         case 16: {
            PinPromptController controller = (PinPromptController) this.receiver;
            // Case 16 rejects the pending mismatch: its set id is marked answered, a waiter for it
            // gets false, and advance moves on; holding the controller's lock keeps these steps
            // together.
            synchronized (controller) {
               PinMismatch mismatch = (PinMismatch) controller.pending.getValue();
               if (mismatch != null) {
                  controller.answered.add(mismatch.getSetId());
                  // remove both fetches and unregisters the waiter, so from here each set id's
                  // future completes at most once.
                  CompletableFuture future = (CompletableFuture) controller.waiters.remove(mismatch.getSetId());
                  if (future != null) {
                     future.complete(Boolean.FALSE);
                  }
                  controller.advance();
               }
            }
            return UnitValue.INSTANCE;
         }
         case 17: {
            PinPromptController controller = (PinPromptController) this.receiver;
            synchronized (controller) {
               PinMismatch mismatch = (PinMismatch) controller.pending.getValue();
               if (mismatch != null) {
                  controller.answered.add(mismatch.getSetId());
                  // Case 17 asks confirm first; only a true answer runs accept, and the waiter
                  // receives that same answer.
                  Boolean accepted = (Boolean) controller.confirm.invoke(mismatch);
                  if (accepted) {
                     controller.accept.invoke(mismatch);
                  }
                  CompletableFuture future = (CompletableFuture) controller.waiters.remove(mismatch.getSetId());
                  if (future != null) {
                     future.complete(accepted);
                  }
                  controller.advance();
               }
            }
            return UnitValue.INSTANCE;
         }
         case 18: {
            ConnectionService service = (ConnectionService) this.receiver;
            CoroutineScope coroutineScope = service.coroutineScope;
            // Both late-initialised fields throw if they were never set; the scope is cancelled
            // and the service stopped before the connection is closed.
            if (coroutineScope == null) {
               Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
               throw null;
            }
            JobScopes.cancel(coroutineScope, null);
            service.stop();
            TaskHolder connectionManager = service.connectionManager;
            if (connectionManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
               throw null;
            }
            ((ConnectionHandle) connectionManager.resource).close();
            return UnitValue.INSTANCE;
         }
         case 19: {
            // Case 19 copies the panel state with one flag argument set to true, and case 20 does
            // the same with a different flag; both go through the retry loop, so an update made at
            // the same time is not lost.
            MutableState2 state = ((PanelViewModel) this.receiver).uiState;
            Object value;
            // Retries until the copied state is stored atomically.
            while (!state.compareAndSet(value = state.getValue(),
                    PanelUiState.copyWith((PanelUiState) value, false, null, null, null, true, null, null, null, 0, false, null,
                    null, false, false, false, null, null, null, 1048559))) {}
            return UnitValue.INSTANCE;
         }
         case 20: {
            MutableState2 state = ((PanelViewModel) this.receiver).uiState;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    PanelUiState.copyWith((PanelUiState) value, false, null, null, null, false, null, null, null, 0, false, null,
                    null, true, false, false, null, null, null, 1044479))) {}
            return UnitValue.INSTANCE;
         }
         case 21: {
            SyncViewModel viewModel = (SyncViewModel) this.receiver;
            TaskHolder holder = viewModel.syncHolder;
            SignIn signIn = viewModel.account.signIn();
            // The sign-in, the state snapshot and the pending key are read once, and all the
            // filtering below works from these copies.
            SyncSnapshot snapshot = (SyncSnapshot) viewModel.state.getValue();
            DataHolder2 pending = viewModel.pendingHolder;
            String pendingKey;
            // The pending key counts only while its job is still active; a finished job is treated
            // as absent.
            if (pending != null) {
               if (!((ErrorHandlingJob) pending.secondary).isActive()) {
                  pending = null;
               }
               if (pending != null) {
                  pendingKey = (String) pending.primary;
               } else {
                  pendingKey = null;
               }
            } else {
               pendingKey = null;
            }
            Job job = (ErrorHandlingJob) holder.job;
            // Only start a new sync when no previous one is still running.
            if (job == null || !job.isActive()) {
               // The skipped keys are the excluded set plus whichever of the pending, primary and
               // secondary keys are non-null.
               Set excluded = snapshot.excludedKeys;
               PrimarySelection primary = snapshot.primarySelection;
               String primaryKey = primary != null ? primary.item.key() : null;
               SecondarySelection secondary = snapshot.secondarySelection;
               Set skipped = SetsKt.plus(excluded, ArrayOps.filterNotNull(new String[]{pendingKey, primaryKey, secondary != null ? secondary.item.key() : null}));
               Iterable entries = snapshot.entries();
               ArrayList candidates = new ArrayList<>();
               for (Object entry : entries) {
                  SyncEntry syncEntry = (SyncEntry) entry;
                  // Candidates are the entries that are not hidden, not skipped and have a
                  // timestamp.
                  if (!syncEntry.info.flags.hidden && !skipped.contains(syncEntry.key()) && syncEntry.timestamp != null) {
                     candidates.add(entry);
                  }
               }
               LinkedHashMap groups = new LinkedHashMap<>();
               int size = candidates.size();
               int position = 0;
               while (position < size) {
                  Object entry = candidates.get(position);
                  position++;
                  SyncEntry syncEntry = (SyncEntry) entry;
                  String groupId = syncEntry.groupId;
                  Long timestamp = syncEntry.timestamp;
                  // Entries are grouped by (groupId, timestamp) in first-seen order; for example,
                  // entries A(g1,5), B(g2,5) and C(g1,5) give the groups [A, C] and [B].
                  Pair2 groupKey = new Pair2(groupId, timestamp);
                  Object group = groups.get(groupKey);
                  if (group == null) {
                     group = new ArrayList<>();
                     groups.put(groupKey, group);
                  }
                  ((List) group).add(entry);
               }
               // Nothing is launched when no entry qualifies, so holder.job keeps the previous
               // finished job.
               if (!groups.isEmpty()) {
                  ArrayList flattened = IterableOps.flatten((Iterable) groups.values());
                  // A HashSet drops repeated keys, so each key is passed once to the factory and
                  // to the task.
                  HashSet keys = new HashSet<>();
                  int count = flattened.size();
                  while (index < count) {
                     Object entry = flattened.get(index);
                     index++;
                     keys.add(((SyncEntry) entry).key());
                  }
                  // The factory turns the key list into the callback that is handed to the sync
                  // task.
                  Function1 callback = (Function1) ((FactoryFunction) holder.factory).invoke(CollectionOps.toList(keys));
                  // Storing the launched job lets the check above refuse a second sync until this
                  // one ends.
                  holder.job = CoroutineLauncher.launch((ScopeHandle) holder.scope, null, null, new SyncTask(groups, holder, signIn, keys, callback, null), 3);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 22:
            ((RefreshableModel) this.receiver).refresh();
            return UnitValue.INSTANCE;
         case 23:
            ((DetailViewModel) this.receiver).reload();
            return UnitValue.INSTANCE;
         case 24: {
            MutableState2 state = ((DetailViewModel) this.receiver).messages.state;
            ToastState message = new ToastState(null);
            // Replaces the message state with a ToastState built from null.
            state.updateState(null, message);
            return UnitValue.INSTANCE;
         }
         case 25: {
            DetailViewModel viewModel = (DetailViewModel) this.receiver;
            MutableState2 state = viewModel.uiState;
            // Case 25 loads only when content is LoadedContent with a non-null id and no load is
            // in progress.
            ContentState content = ((DetailUiState) state.getValue()).content;
            LoadedContent loaded;
            if (content instanceof LoadedContent) {
               loaded = (LoadedContent) content;
            } else {
               loaded = null;
            }
            if (loaded != null) {
               String id = loaded.item.id;
               if (id != null && !((DetailUiState) state.getValue()).loading) {
                  CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadTask(viewModel, id, loaded, null, (byte) 12), 3);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 26: {
            DetailViewModel viewModel = (DetailViewModel) this.receiver;
            DetailUiState uiState = (DetailUiState) viewModel.uiState.getValue();
            // Case 26 refreshes only when there is no error and no refresh is already running.
            if (uiState.error == null && !uiState.refreshing) {
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshTask(viewModel, null, (byte) 1), 3);
            }
            return UnitValue.INSTANCE;
         }
         case 27:
            ((SyncViewModel) this.receiver).refresh();
            return UnitValue.INSTANCE;
         case 28:
            ((SyncViewModel) this.receiver).refresh();
            return UnitValue.INSTANCE;
         default: {
            // The default case shows the dialog by setting dialogVisible to true.
            MutableState2 state = ((SyncViewModel) this.receiver).dialogVisible;
            Boolean visible = Boolean.TRUE;
            state.updateState(null, visible);
            return UnitValue.INSTANCE;
         }
      }
   }
}
