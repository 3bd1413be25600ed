/*
 * Routes each broadcast to one of five behaviours picked by kind, with target cast to the type
 * that behaviour needs. Kinds 0 and 1 call the target directly. Kind 2 recomputes audio routing
 * from the target's devices and route config. Kind 3 turns power, battery-level or storage intents
 * into a boolean on a shared state object. Any other kind hands the work to an executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;
import java.util.concurrent.Executor;

public final class ActionBroadcastReceiver extends BroadcastReceiver {
	/**
	 * Selects the branch in onReceive; values above 3 all take the executor hand-off.
	 */
	public final byte kind;
   /**
    * Cast on every receive to the type its kind expects, so a mismatched kind and target fail with
    * ClassCastException only when a broadcast arrives.
    */
   public final Object target;

   public ActionBroadcastReceiver(Object target, byte kind) {
       super();
       this.kind = kind;
       this.target = target;
   }

   @Override
    public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
             ((Dismissible)this.target).run();
             return;
         case 1:
            ((Action)this.target).invoke();
            return;
         case 2:
            StepProcessor dd = (StepProcessor)this.target;
            // Skips the cached sticky intent Android replays when the receiver registers, so
            // routing is recomputed only for broadcasts sent afterwards.
            if (!this.isInitialStickyBroadcast()) {
               List devices = dd.getDevices();
               AudioRouteConfig config = (AudioRouteConfig)dd.route;
               AudioDeviceInfo device = (AudioDeviceInfo)dd.device;
               // The route chosen from the intent, current config, current device and device list
               // goes back to the same processor.
               dd.onDevices(DeviceRouter.route(context, intent, config, device, devices));
            }

            return;
         case 3:
            // These getClass calls act as null checks: a null context or intent throws
            // NullPointerException before any state changes.
            context.getClass();
            intent.getClass();
            BatteryState state = (BatteryState)this.target;
            // mode picks the intent family: 0 is charger connection and charging state, 1 is
            // battery low or okay, and anything else is device storage low or ok.
            switch (state.mode) {
               case 0:
                  String action = intent.getAction();
                  if (action != null) {
                     Logger logger = Logger.get();
                     String tag = ChargingTracker.TAG;
                     logger.getClass();
                     // Connected or charging sets the state true, disconnected or discharging sets
                     // it false, and any other action leaves it unchanged.
                     switch (action) {
                        case "android.intent.action.ACTION_POWER_DISCONNECTED":
                           state.set(false);
                           return;
                        case "android.os.action.DISCHARGING":
                           state.set(false);
                           return;
                        case "android.os.action.CHARGING":
                           state.set(true);
                           return;
                        case "android.intent.action.ACTION_POWER_CONNECTED":
                           state.set(true);
                           return;
                     }
                  }
                  break;
               case 1:
                  if (intent.getAction() != null) {
                     Logger logger = Logger.get();
                     String tag = ByteArrayDataOutputCompat.TAG;
                     intent.getAction();
                     logger.getClass();
                     String batteryAction = intent.getAction();
                     if (batteryAction != null) {
                        // The hash switch only narrows the candidate; the equals check decides, so
                        // an unrelated action with a colliding hash changes nothing.
                        switch (batteryAction.hashCode()) {
                           case -1980154005:
                              if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                 state.set(true);
                              }
                              return;
                           case 490310653:
                              if (batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                 state.set(false);
                              }

                              return;
                           default:
                              return;
                        }
                     }
                  }
                  break;
               default:
                  if (intent.getAction() != null) {
                     Logger logger = Logger.get();
                     int tag = StorageTracker.TAG;
                     intent.getAction();
                     logger.getClass();
                     String storageAction = intent.getAction();
                     if (storageAction != null) {
                        switch (storageAction.hashCode()) {
                           case -1181163412:
                              if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                 state.set(false);
                              }

                              return;
                           case -730838620:
                              if (storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                 state.set(true);
                              }

                              return;
                           default:
                              return;
                        }
                     }
                  }
            }

            return;
         default:
            // Hands the broadcast off to the holder's executor.
            ((Executor)((ExecutorHolder)this.target).executor).execute(new PendingReceiveTask(this, context, (byte) 5));
      }
   }
}
