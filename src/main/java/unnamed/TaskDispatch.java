/*
 * Implements one Thunk class whose invoke runs one of many small actions, chosen by kind. Each
 * branch casts receiver and argument to the types that kind expects, so a mismatched pairing fails
 * with a ClassCastException only when invoked. Branches launch coroutines, update Compose or
 * preference state, forward values to callbacks, or compute a Boolean, String or new object. Most
 * return UnitValue.INSTANCE. The instance holds no mutable state of its own, so repeated invokes
 * repeat the same action on the same two objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.MainActivityHost;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.NetworkSession;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.shared.LibraryService;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;

public final class TaskDispatch implements Thunk {
  /**
   * Selects the switch branch. It must agree with the runtime types of receiver and argument.
   */
  public final byte kind;

  public final Object receiver;

  public final Object argument;

  // The in-app browser's form (kind 3, opening a downloaded file) moved to ViewIntentLauncher.

  public TaskDispatch(final Object receiver, final Object argument, final byte kind) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        final ListenerOwner owner = (ListenerOwner) this.receiver;
        final Ref.ObjectRef holder = (Ref.ObjectRef) this.argument;
        // holder.element is read at invoke time, so the listener gets whatever payload the ref
        // holds then, not the one present when this object was built.
        owner.listener.onEvent(owner, (EventPayload) holder.element);
        return UnitValue.INSTANCE;
      }
      case 1: {
        final CoroutineScope scope = (CoroutineScope) this.receiver;
        final Function1 dispatchItem = (Function1) this.argument;
        // Only starts the coroutine and returns at once, without waiting for dispatchItem to run.
        CoroutineLauncher.launch(scope, null, null, new TaggedSuspendLambda(dispatchItem, null, (byte) 25), 3);
        return UnitValue.INSTANCE;
      }
      case 2: {
        final HomeSession session = (HomeSession) this.receiver;
        final Set routes = (Set) this.argument;
        final CourseColorManager manager = session.colorManager;
        // Without a color manager, the branch fails with an error message instead of updating
        // state.
        if (manager != null) {
          ((MutableState2) manager.overrideStore).updateState(null, routes);
          return UnitValue.INSTANCE;
        }
        CoroutineErrors.fail("a foreground pass runs over Home's state");
        return null;
      }
      // case 3: moved to ViewIntentLauncher.
      case 4: {
        final LayoutNode node = (LayoutNode) this.receiver;
        final Ref.ObjectRef holder = (Ref.ObjectRef) this.argument;
        final NodeChain nodes = node.getNodes$ui_release();
        // Walks every node carrying kind bit 8, including nodes reached through delegates.
        if ((nodes.getHead$ui_release().getAggregateChildKindSet$ui_release() & 8) != 0) {
          // Nodes are visited from the tail upward through parent links. Each match starts its own
          // depth-first pass over its delegates.
          for (Modifier.Node current = nodes.getTail$ui_release(); current != null; current = current.getParent$ui_release()) {
            if ((current.getKindSet$ui_release() & 8) != 0) {
              Modifier.Node pending = current;
              MutableVector<Modifier.Node> stack = null;
              while (pending != null) {
                if (pending instanceof SemanticsModifierNode) {
                  SemanticsModifierNode handler = (SemanticsModifierNode) pending;
                  // A merging handler replaces the holder's contents with a fresh configuration.
                  // It and later handlers write into it.
                  if (handler.getShouldMergeDescendantSemantics()) {
                    SemanticsConfiguration config = new SemanticsConfiguration();
                    holder.element = config;
                    config.setMergingSemanticsOfDescendants(true);
                  }
                  // Clearing is set on whatever configuration the holder has at that point, which
                  // is the caller's one unless a merging handler replaced it earlier.
                  if (handler.getShouldClearDescendantSemantics()) {
                    ((SemanticsConfiguration) holder.element).setClearingSemantics(true);
                  }
                  handler.applySemantics((SemanticsPropertyReceiver) holder.element);
                } else if ((pending.getKindSet$ui_release() & 8) != 0 && pending instanceof DelegatingNode) {
                  Modifier.Node delegate = ((DelegatingNode) pending).getDelegate$ui_release();
                  int matches = 0;
                  // Follows the delegate chain through child links. The first match becomes
                  // pending directly. Later matches push pending and themselves onto a stack of 16
                  // initial slots, created only when needed. Example: delegates A (bit 8), B (no
                  // bit), C (bit 8) leave the stack [A, C], so C is handled before A.
                  for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                    if ((delegate.getKindSet$ui_release() & 8) != 0) {
                      if (++matches == 1) {
                        pending = delegate;
                      } else {
                        if (stack == null) {
                          Modifier.Node[] slots = new Modifier.Node[16];
                          stack = new MutableVector(slots, 0);
                        }
                        if (pending != null) {
                          stack.add(pending);
                          pending = null;
                        }
                        stack.add(delegate);
                      }
                    }
                  }
                  // With exactly one matching delegate, the loop goes straight on with it and the
                  // stack is untouched.
                  if (matches == 1) {
                    continue;
                  }
                }
                // Otherwise the last pushed node is taken next, and the pass ends when the stack
                // is empty or was never created.
                pending = stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
              }
            }
          }
        }
        return UnitValue.INSTANCE;
      }
      case 5: {
        final LazyValue lazyValue = (LazyValue) this.receiver;
        final SupplierBackedSpec spec = (SupplierBackedSpec) this.argument;
        // Forces the lazy value and reads the spec's current input, so each invoke builds a new
        // instance from the latest state.
        final SpecValue value = (SpecValue) lazyValue.getValue();
        final SpecInput input = (SpecInput) ((ObservableValue) spec.config.state).getValue();
        final SpecBinding binding = new SpecBinding(input, value);
        return new SpecInstance(spec, value, binding);
      }
      case 6: {
        final WeightedSource source = (WeightedSource) this.receiver;
        final WeightBounds bounds = (WeightBounds) this.argument;
        // The composition starts with an empty alignment map.
        final Map alignment = MapsKt.emptyMap();
        return new BoundedWeightedComposition(source, alignment, bounds);
      }
      case 7: {
        final UnderReviewScreenState screenState = (UnderReviewScreenState) this.receiver;
        final State state = (MutableState) this.argument;
        final Set routes = QuietHours.routes;
        final boolean ready = screenState.model.snapshot.isReady();
        final boolean enabled = (Boolean) state.getValue();
        // True only when the snapshot is ready and the state flag holds true.
        return ready && enabled;
      }
      case 8: {
        final SettingsSyncAction action = (SettingsSyncAction) this.receiver;
        final SettingsToggleLambda callback = (SettingsToggleLambda) this.argument;
        final ArrayList libraries = LibraryPassScreens.addLibraryIfMissing(action.owner.current());
        // The callback runs only when addLibraryIfMissing returns a list. A null result skips it.
        if (libraries != null) {
          callback.invoke(libraries);
        }
        return UnitValue.INSTANCE;
      }
      case 9: {
        final SettingsSyncAction action = (SettingsSyncAction) this.receiver;
        final SettingsSyncAction other = (SettingsSyncAction) this.argument;
        // The && short-circuits: if action returns true, addLibraryIfMissing is never called and
        // the result is false.
        return !(Boolean) action.invoke() && LibraryPassScreens.addLibraryIfMissing(other.owner.current()) != null;
      }
      case 10: {
        final LibraryViewModel viewModel = (LibraryViewModel) this.receiver;
        final LibraryFormState form = (LibraryFormState) this.argument;
        final String entered = (String) form.primaryField.getValue();
        // The fallback is used only for a null entry. An empty or blank string is passed on as
        // entered.
        final String account = entered == null ? (String) form.fallbackField.getValue() : entered;
        final String secondary = (String) form.secondaryField.getValue();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null,
            new CoroutineTask2(viewModel, account, secondary, null, (byte) 13), 3);
        return UnitValue.INSTANCE;
      }
      case 11: {
        final LibraryService service = (LibraryService) this.receiver;
        final DemoAccountLoader loader = (DemoAccountLoader) this.argument;
        // An existing account wins. Otherwise both stored QR content and the fake signed-in flag
        // are needed. Example: QR content present but flag false gives false.
        if (service.getHasAccount()) {
          return true;
        }
        final LibraryPrefs store = loader.getLibraryStore();
        return store.getPrefs().getString("library_qr_content", null) != null
            && store.getPrefs().getBoolean("library_qr_fake_signed_in", false);
      }
      case 12: {
        final CoroutineScope scope = (CoroutineScope) this.receiver;
        final RefreshRequest request = (RefreshRequest) this.argument;
        // Fire-and-forget: the refresh runs in the given scope after this returns.
        CoroutineLauncher.launch(scope, null, null, new SuspendBodyDispatch(request, null, (byte) 2), 3);
        return UnitValue.INSTANCE;
      }
      case 13: {
        final LifecycleStore store = (LifecycleStore) this.receiver;
        final AppPreferences preferences = (AppPreferences) this.argument;
        // Clears the cache while holding the store's monitor, so code that synchronizes on the
        // store does not see it half-reset.
        synchronized (store) {
          store.cached = null;
        }
        preferences.prefs.edit().remove("librarySyncedAtMs").apply();
        final MutableState2 syncedAt = preferences.librarySyncedAt;
        final Long zero = 0L;
        // apply writes to disk asynchronously. Resetting the state to 0 lets observers see the
        // cleared sync time at once.
        syncedAt.updateState(null, zero);
        return UnitValue.INSTANCE;
      }
      case 15: {
        final ReminderSettingsViewModel viewModel = (ReminderSettingsViewModel) this.receiver;
        final MutableState reminderState = (MutableState) this.argument;
        final MailStore store = viewModel.prefs;
        // Clears every key in the store before emitting, because SharedPreferences apply updates
        // its in-memory copy at once. Listeners reacting to the signal then read cleared values,
        // and the reminder flag is turned off last.
        store.prefs.edit().clear().apply();
        final RefreshSignal changes = store.changes;
        final UnitValue unit = UnitValue.INSTANCE;
        changes.emit(unit);
        viewModel.commitChanges();
        reminderState.setValue(Boolean.FALSE);
        return unit;
      }
      case 16: {
        final MailAccountController controller = (MailAccountController) this.receiver;
        final String address = (String) this.argument;
        // The demo flag is written before selecting, so the selection happens with demo mode
        // already stored.
        ListFactory.putBoolean(controller.mailPrefs.prefs, "demo_mailbox", true);
        // A null address falls back to the source of the currently selected section.
        controller.mailPrefs.select(address == null ? ((Section) controller.defaults.selected.getValue()).source : address);
        return UnitValue.INSTANCE;
      }
      case 17:
        ((Function1) this.receiver).invoke((MailAddress) this.argument);
        return UnitValue.INSTANCE;
      case 18: {
        final Function1 trigger = (Function1) this.receiver;
        final Token token = (Token) this.argument;
        // Wraps the token in an event tagged 18 before passing it to the trigger.
        trigger.invoke(new TokenEvent(token, (byte) 18));
        return UnitValue.INSTANCE;
      }
      case 19: {
        final MailRepository repository = (MailRepository) this.receiver;
        final Thunk action = (Thunk) this.argument;
        final Set sessions = MailRepository.ACTIVE_SESSIONS;
        // The sign-in check runs first. If it throws, the action never runs.
        repository.requireSignedIn();
        final Boolean result = (Boolean) action.invoke();
        return result;
      }
      case 20: {
        final MailRepository repository = (MailRepository) this.receiver;
        final MailSelection selection = (MailSelection) this.argument;
        // Opens only the selection's value in the repository's session.
        repository.session.open(selection.value);
        return UnitValue.INSTANCE;
      }
      case 21: {
        final MainActivityHost host = (MainActivityHost) this.receiver;
        final String version = (String) this.argument;
        final WhatsNewRepository repository = host.whatsNewRepository;
        // An unset repository raises an uninitialized-property error naming whatsNewRepository
        // instead of loading summaries.
        if (repository == null) {
          Intrinsics.throwUninitializedPropertyAccessException("whatsNewRepository");
          throw null;
        }
        return repository.loadSummaries(version);
      }
      case 22: {
        final AssignmentViewModel viewModel = (AssignmentViewModel) this.receiver;
        final AssignmentRecordPair pair = (AssignmentRecordPair) this.argument;
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null,
            new AssignmentTask(viewModel, pair, null, (byte) 0), 3);
        return UnitValue.INSTANCE;
      }
      case 23: {
        final DownloadController controller = (DownloadController) this.receiver;
        final AssignmentViewModel viewModel = (AssignmentViewModel) this.argument;
        // The controller may be null. handled is set either way.
        if (controller != null) {
          controller.invalidate();
        }
        viewModel.handled = true;
        return UnitValue.INSTANCE;
      }
      case 24: {
        final SignOutManager manager = (SignOutManager) this.receiver;
        final NetworkSession session = (NetworkSession) this.argument;
        // True only outside demo mode and when a current token exists.
        return !manager.isDemo() && session.tokens.current() != null;
      }
      case 25: {
        final SignInController controller = (SignInController) this.receiver;
        final SignInCoordinator coordinator = (SignInCoordinator) this.argument;
        final String username = controller.getUsername();
        // A null or blank name such as "  " falls through. The demo school series then yields
        // "demo", and any other series yields null.
        if (username != null && !StringOps.isBlank(username)) {
          return username;
        }
        return coordinator.schoolSeries.isDemo() ? "demo" : null;
      }
      case 26:
        ((Function1) this.receiver).invoke((MoodleForum) this.argument);
        return UnitValue.INSTANCE;
      case 27: {
        final MoodleGradeItem item = (MoodleGradeItem) this.receiver;
        final MutableState selection = (MutableState) this.argument;
        // Toggles the item's id by replacing the state's set. Example: {3, 5} with id 5 becomes
        // {3}, and with id 7 becomes {3, 5, 7}.
        selection.setValue(((Set) selection.getValue()).contains(Integer.valueOf(item.getId()))
            ? SetUtils.minus((Set) selection.getValue(), Integer.valueOf(item.getId()))
            : SetUtils.plus((Set) selection.getValue(), Integer.valueOf(item.getId())));
        return UnitValue.INSTANCE;
      }
      case 28:
        ((DownloadController) this.receiver).enqueue(((DownloadItemImpl) (DownloadItem) this.argument).getTask());
        return UnitValue.INSTANCE;
      // Any kind not matched above lands here and treats the pair as an opener and a material.
      default:
        ((MaterialOpener) this.receiver).open((MoodleMaterial) this.argument);
        return UnitValue.INSTANCE;
    }
  }
}
