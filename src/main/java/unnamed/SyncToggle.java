package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Collections;

public final class SyncToggle {

   public final LibrarySignedInFlag loadFlag;
   public final LibrarySyncReset onChange;
   public final LibrarySignOutStep updater;
   public final LibraryCredentialsPublish fetchAction;
   public final LibraryNavigator gate;
   public final DataHolder2 stateHolder;
   public final StateFlowWrapper stateFlow;

   public SyncToggle(LibraryService service, DemoAccountLoader repository, LifecycleStore lifecycleStore, AppPreferences preferences, DatabaseHelper database, ReminderStore reminders, CoroutineScope scope, SignInCoordinator signIn) {
      // getClass() makes a null argument fail here with NullPointerException rather than later.
      service.getClass();
      repository.getClass();
      lifecycleStore.getClass();
      preferences.getClass();
      database.getClass();
      reminders.getClass();
      scope.getClass();
      signIn.getClass();
      LibrarySignedInFlag loader = new LibrarySignedInFlag(service, repository);
      LibrarySignOutStep stateUpdater = new LibrarySignOutStep(repository, database);
      LibraryCredentialsPublish fetcher = new LibraryCredentialsPublish(scope, reminders);
      LibraryNavigator navigator = new LibraryNavigator(signIn, (byte)0);
      LibrarySyncReset changeHandler = new LibrarySyncReset(lifecycleStore, preferences);
      this.loadFlag = loader;
      this.onChange = changeHandler;
      this.updater = stateUpdater;
      this.fetchAction = fetcher;
      this.gate = navigator;
      // The initial state is read once through loadFlag during construction.
      this.stateHolder = new DataHolder2((Boolean)this.loadFlag.invoke());
      this.stateFlow = (StateFlowWrapper)this.stateHolder.secondary;
   }

   /**
    * The library account's sign-out for a ResetMode (SignOutCoordinator): the stored library
    * sign-in is dropped for a library or full reset (updater), then the flag is read again so the
    * toggle's state, and what hangs on it, follows; the fetch (fetchAction) runs last, in the order
    * ReceiverDispatcher kind 28 (the decompiled body of this method) gives.
    */
   public final void signOut(ResetMode reason) {
      this.updater.invoke(reason);
      this.toggleEnabled();
      this.fetchAction.invoke();
   }

   /**
    * Synchronized so reading the flag, updating the holder and calling onChange run as one step
    * per instance.
    */
   public final synchronized boolean toggleEnabled() {
      Boolean enabled = (Boolean)this.loadFlag.invoke();
      DataHolder2 holder = this.stateHolder;
      GateOnEnable callback = new GateOnEnable((boolean)enabled, this);
      holder.updateIfChanged(enabled, new AlwaysUpdate(), callback);
      // onChange runs whenever the flag reads false, even if the stored value did not change.
      if (!enabled) {
         this.onChange.invoke();
      }

      return enabled;
   }

   /**
    * The change callback of toggleEnabled: runs the gate when the new value is true and the flag
    * read before the update was true as well.
    */
   public static final class GateOnEnable implements Function1 {
      public final boolean flag;
      public final SyncToggle toggle;

      public GateOnEnable(boolean flag, SyncToggle toggle) {
         this.flag = flag;
         this.toggle = toggle;
      }

      @Override
      public final Object invoke(Object value) {
         if (((Boolean) value).booleanValue() && this.flag) {
            this.toggle.gate.invoke();
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * The first step of a sign-out (the updater): a sign-out that covers the library account (its
    * own, or every account) drops the library sign-in, that is the stored QR fallback with its
    * flag (DemoAccountLoader.signOutFake) and the stored library credentials with their token and
    * refusals. Other sign-outs leave the library alone.
    */
   public static final class LibrarySignOutStep implements Function1 {
      public final DemoAccountLoader repository;
      public final DatabaseHelper database;

      public LibrarySignOutStep(DemoAccountLoader repository, DatabaseHelper database) {
         this.repository = repository;
         this.database = database;
      }

      @Override
      public final Object invoke(Object reason) {
         ResetMode mode = (ResetMode) reason;
         if (mode == ResetMode.LIBRARY || mode == ResetMode.FULL_RESET) {
            this.repository.signOutFake();
            new LibraryCredentialsAction(this.database, (byte) 2).invoke();
            this.database.tokenHolder.set(null);
            this.database.refusalHolder.set(Collections.<Long>emptyList());
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * The flag the toggle reads (loadFlag): signed in to the library. Without a real library
    * account, the stored QR content counts only while its fake sign-in flag is set.
    */
   public static final class LibrarySignedInFlag implements Function0 {
      public final LibraryService service;
      public final DemoAccountLoader loader;

      public LibrarySignedInFlag(LibraryService service, DemoAccountLoader loader) {
         this.service = service;
         this.loader = loader;
      }

      @Override
      public final Object invoke() {
         if (this.service.getHasAccount()) {
            return true;
         }
         LibraryPrefs store = this.loader.getLibraryStore();
         return store.getPrefs().getString("library_qr_content", null) != null
            && store.getPrefs().getBoolean("library_qr_fake_signed_in", false);
      }
   }

   /** The guard of toggleEnabled's update: the stored flag may always be updated. */
   public static final class AlwaysUpdate implements Function0 {
      @Override
      public final Object invoke() {
         return Boolean.TRUE;
      }
   }

   /**
    * The last step of a sign-out (fetchAction): publishes the library credentials through the
    * reminder store (ReminderStore::publishLibraryCredentials, launched in scope). This build
    * bundles no companion to publish to: the store holds nothing, and the same reference's body
    * elsewhere (ActionLambda2 kind 14) does no work either, so neither does this one.
    */
   public static final class LibraryCredentialsPublish implements Function0 {
      public final CoroutineScope scope;
      public final ReminderStore reminders;

      public LibraryCredentialsPublish(CoroutineScope scope, ReminderStore reminders) {
         this.scope = scope;
         this.reminders = reminders;
      }

      @Override
      public final Object invoke() {
         this.reminders.getClass();
         return Unit.INSTANCE;
      }
   }
}
