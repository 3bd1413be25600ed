package org.landevia.app.tigerduck.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.clock.AppClock;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.DatabaseHelper;
import unnamed.EntryPointLookup;
import unnamed.PeriodTimesHolder;
import unnamed.WidgetKitKt;

/**
 * Posts the reminder shortly before a class starts (the alarm ClassRefreshController sets, lead
 * time 5-240 min), on the class_preparing channel. A tap opens the class table. A reminder set
 * for another account, or one that arrives after the class started, is dropped.
 */
public final class ClassPreparingNotificationReceiver extends BroadcastReceiver {
    public static final String CHANNEL = "class_preparing";

    @Override
    public void onReceive(Context context, Intent intent) {
        String courseName = intent.getStringExtra("course_name");
        if (courseName == null) {
            return;
        }
        long startMs = intent.getLongExtra("start_ms", 0L);
        // The start is in the app's time (AppClock), as the alarm was set.
        long now = AppClock.INSTANCE.nowMillis();
        if (startMs > 0L && now >= startMs) {
            return;
        }
        AppComponent component = (AppComponent) EntryPointLookup.fromContext(context);
        AppPreferences preferences = (AppPreferences) component.appPreferencesProvider.get();
        if (!preferences.isClassNotificationEnabled()) {
            return;
        }
        String forStudent = intent.getStringExtra("student_id");
        if (forStudent != null) {
            String current = ((DatabaseHelper) component.databaseHelperProvider.get()).getUsername();
            if (!forStudent.equals(current)) {
                return;
            }
        }
        List<String> details = new ArrayList<>();
        String classroom = intent.getStringExtra("classroom");
        if (classroom != null && !classroom.isEmpty()) {
            details.add(classroom);
        }
        if (startMs > 0L) {
            // The start by the school's clock, as the class table and the live notification tell
            // class times, whatever zone the phone is set to.
            java.text.DateFormat startFormat = DateFormat.getTimeFormat(context);
            startFormat.setTimeZone(PeriodTimesHolder.ZONE);
            details.add(startFormat.format(new Date(startMs)));
        }
        String instructor = intent.getStringExtra("instructor");
        if (instructor != null && !instructor.isEmpty()) {
            details.add(instructor);
        }
        String assessment = intent.getStringExtra("assessment");
        if (assessment != null && !assessment.isEmpty()) {
            details.add(assessment);
        }
        StringBuilder text = new StringBuilder(courseName);
        for (String detail : details) {
            text.append(" · ").append(detail);
        }

        int notificationId = intent.getIntExtra("notification_id", courseName.hashCode());
        Intent open = new Intent().setClassName(context, WidgetKitKt.MAIN_ACTIVITY_CLASS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("start_route", "classTable");
        PendingIntent content = PendingIntent.getActivity(context, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.live_activity_status_class_preparing))
                .setContentText(text)
                .setCategory(Notification.CATEGORY_REMINDER)
                .setContentIntent(content)
                .setAutoCancel(true);
        if (startMs > 0L) {
            // The reminder is gone once the class has started.
            builder.setTimeoutAfter(Math.max(0L, startMs - now));
            // The class start, which NotificationCleaner reads to remove reminders of started classes.
            builder.getExtras().putLong("org.landevia.app.tigerduck.class_start_ms", startMs);
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.notify(notificationId, builder.build());
        }
    }
}
