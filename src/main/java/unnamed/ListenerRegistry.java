/*
 * Registry mapping listener functions to the executors they are called on, guarded by one lock
 * object. dispatchState snapshots the map and posts one task per listener for the connected,
 * disconnected and camera-graph-error states.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListenerRegistry {
   public final Object lock;
   public final LinkedHashMap listeners;

   public ListenerRegistry() {
      super();
      this.lock = new Object();
      this.listeners = new LinkedHashMap();
   }

   // Copies the listeners under the lock, then notifies them on their executors outside it.
   public final void dispatchState(ConnectionState state) {
      Map copiedListeners;
      synchronized (this.lock) {
         // An empty map skips the copy and all dispatch.
         if (this.listeners.isEmpty()) {
            copiedListeners = null;
         } else {
            copiedListeners = MapCopier.copyOf(this.listeners);
         }
      }

      if (copiedListeners != null) {
         if (state.equals(ConnectedState.INSTANCE)) {
            dispatchToExecutors(copiedListeners, new ListenerNotifier((byte)27));
            return;
         }
         if (state.equals(DisconnectedState.INSTANCE)) {
            dispatchToExecutors(copiedListeners, new ListenerNotifier((byte)28));
            return;
         }
         // Any other state type reaches no listener.
         if (state instanceof CameraGraphError) {
            dispatchToExecutors(copiedListeners, new ListenerNotifier((byte)29));
         }
      }
   }

   public static void dispatchToExecutors(Map listeners, Function1 send) {
      for (Map.Entry entry : (Set<Map.Entry>)listeners.entrySet()) {
         Function3 listener = (Function3)entry.getKey();
         Executor executor = (Executor)entry.getValue();
         // Each listener gets its own task on its own executor, so listeners on different
         // executors may run concurrently and in any order.
         executor.execute(new StateDispatch(send, listener, (byte)13));
      }
   }
}
