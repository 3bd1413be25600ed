package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncToggle {

   public final TaskDispatch loadFlag;
   public final LibrarySyncReset onChange;
   public final StateMachineLambda2 updater;
   public final TaskDispatch fetchAction;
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
      TaskDispatch loader = new TaskDispatch(service, repository, (byte)11);
      StateMachineLambda2 stateUpdater = new StateMachineLambda2(repository, database, (byte)10);
      TaskDispatch fetcher = new TaskDispatch(scope, reminders, (byte)12);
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
    * Synchronized so reading the flag, updating the holder and calling onChange run as one step
    * per instance.
    */
   public final synchronized boolean toggleEnabled() {
      Boolean enabled = (Boolean)this.loadFlag.invoke();
      DataHolder2 holder = this.stateHolder;
      GateOnEnable callback = new GateOnEnable((boolean)enabled, this);
      holder.updateIfChanged(enabled, new DefaultLocalProvider((byte)27), callback);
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
}
