/*
 * Sets and clears alarms that broadcast a fixed action to LiveActivityBoundaryReceiver, with one
 * alarm per request code. Both methods build the same receiver intent and differ only in their
 * PendingIntent flags, so cancelBoundary finds what scheduleBoundary registered under the same
 * request code. The Context and AlarmManager fetched at construction are shared by both calls.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.landevia.app.tigerduck.liveactivity.LiveActivityBoundaryReceiver;
import org.landevia.app.tigerduck.shared.clock.AppClock;

public final class AlarmScheduler {
    public final Context context;
    public final AlarmManager alarmManager;

    public AlarmScheduler(Context context) {
        this.context = context;
        alarmManager = context.getSystemService(AlarmManager.class);
    }

    public final void scheduleBoundary(int requestCode, int alarmType, long triggerMillis) {
        // The caller's time goes through AppClock.realTimeFor first, so the converted value, not
        // triggerMillis, is what reaches AlarmManager.
        long triggerTime = AppClock.INSTANCE.realTimeFor(triggerMillis);
        Context context = this.context;
        Intent intent = new Intent(context, LiveActivityBoundaryReceiver.class)
                .setAction("org.landevia.app.tigerduck.LIVE_ACTIVITY_BOUNDARY");
        intent.getClass();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
        pendingIntent.getClass();

        // Cancelling first clears any alarm still pending under this request code, so calling
        // again moves the boundary instead of adding a second alarm.
        alarmManager.cancel(pendingIntent);
        try {
            // canScheduleExactAlarms exists only from API 31, so older releases go straight to the
            // exact branch; without exact permission the alarm is set inexactly instead.
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                // Only type 0 uses the allow-while-idle variants; every other type uses setExact
                // or set.
                if (alarmType == 0) {
                    alarmManager.setExactAndAllowWhileIdle(alarmType, triggerTime, pendingIntent);
                } else {
                    alarmManager.setExact(alarmType, triggerTime, pendingIntent);
                }
            } else {
                if (alarmType == 0) {
                    alarmManager.setAndAllowWhileIdle(alarmType, triggerTime, pendingIntent);
                } else {
                    alarmManager.set(alarmType, triggerTime, pendingIntent);
                }
            }
        } catch (SecurityException e) {
            // If scheduling still throws SecurityException, for instance when exact permission is
            // lost after the check, the same alarm is set inexactly with the same type split.
            if (alarmType == 0) {
                alarmManager.setAndAllowWhileIdle(alarmType, triggerTime, pendingIntent);
            } else {
                alarmManager.set(alarmType, triggerTime, pendingIntent);
            }
        }
    }

    public final void cancelBoundary(int requestCode) {
        Context context = this.context;
        Intent intent = new Intent(context, LiveActivityBoundaryReceiver.class)
                .setAction("org.landevia.app.tigerduck.LIVE_ACTIVITY_BOUNDARY");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, 603979776);
        // getBroadcast can return null here, and only a returned PendingIntent is cancelled.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }
}
