package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;
import kotlinx.coroutines.CoroutineScope;

public final class SyncToggle {

   public final TaskDispatch loadFlag;
   public final TaskDispatch onChange;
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
      TaskDispatch changeHandler = new TaskDispatch(lifecycleStore, preferences, (byte)13);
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
      SwitchedLambda2 callback = new SwitchedLambda2((boolean)enabled, this, (byte)6);
      holder.updateIfChanged(enabled, new DefaultLocalProvider((byte)27), callback);
      // onChange runs whenever the flag reads false, even if the stored value did not change.
      if (!enabled) {
         this.onChange.invoke();
      }

      return enabled;
   }
}
