/*
 * On each ON_RESUME event, refreshes a MutableState from a NotificationPermissionHelper and
 * ignores all other events. eventType picks the refresh: 0 stores getPermissionStates mapped
 * through PermissionUtils.toStates, 1 and 2 call recordGrantedPermissions and then store
 * getPermissionStates, and any other value records them and stores getPendingPermissions.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class LifecycleResumeObserver implements qa5 {
   /**
    * Fixed at construction; the values 1 and 2 behave identically in j.
    */
   public final byte eventType;
   public final NotificationPermissionHelper state;
   public final MutableState target;

   public LifecycleResumeObserver(byte eventType, MutableState target, NotificationPermissionHelper state) {
      this.eventType = eventType;
      this.state = state;
      this.target = target;
   }

   @Override
   public final void j(sa5 source, ca5 event) {
      byte eventType = this.eventType;
      MutableState target = this.target;
      NotificationPermissionHelper state = this.state;
      switch (eventType) {
         case 0:
            // Unlike the other branches, this one stores the states without calling
            // recordGrantedPermissions first.
            if (event == ca5.ON_RESUME) {
               List defaults = PermissionUtils.DEFAULT_STATES;
               target.setValue(PermissionUtils.toStates(state.getPermissionStates()));
            }
            return;
         case 1:
            if (event == ca5.ON_RESUME) {
               state.recordGrantedPermissions();
               target.setValue(state.getPermissionStates());
            }
            return;
         case 2:
            if (event == ca5.ON_RESUME) {
               state.recordGrantedPermissions();
               target.setValue(state.getPermissionStates());
            }
            return;
         default:
            if (event == ca5.ON_RESUME) {
               state.recordGrantedPermissions();
               target.setValue(state.getPendingPermissions());
            }
            return;
      }
   }
}
