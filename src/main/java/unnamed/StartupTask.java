/*
 * Function0 that runs one of several small app actions chosen by the kind byte, each using the
 * stored Context. Some kinds return a value: a file in the cache or no-backup directory, the
 * WebView user agent, a boot count, or a service or state object. Others perform a side effect,
 * such as haptic feedback, cancelling old notifications, enqueuing a one-time mail check or
 * opening a settings screen, and then return UnitValue.INSTANCE. Any kind outside 0–17 falls into
 * the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import java.io.File;
import java.util.ArrayList;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.sync.MailCheckWorker;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class StartupTask implements Function0 {
    public final byte kind;
    public final Context context;

    public StartupTask(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new File(this.context.getCacheDir(), "class_table_export");
            case 1: {
                Object userAgent;
                try {
                    // Any throwable from getDefaultUserAgent is captured as a Result failure and
                    // becomes null instead of propagating.
                    userAgent = WebSettings.getDefaultUserAgent(this.context);
                } catch (Throwable th) {
                    userAgent = ResultKt.createFailure(th);
                }
                return (String) (userAgent instanceof Result.Failure ? null : userAgent);
            }
            case 2:
                return new ContextService(this.context);
            case 3:
                AppUtils3.vibrateWithPrefs(this.context, ThemeEntry.ClassTableLongPress);
                return UnitValue.INSTANCE;
            case 4:
                AppUtils3.vibrate(this.context, 60, 6);
                return UnitValue.INSTANCE;
            case 5:
                AppUtils3.vibrate(this.context, 60, 6);
                return UnitValue.INSTANCE;
            case 6: {
                Object bootCount;
                try {
                    // boot_count is read with -1 as the default; a negative value or a failed read
                    // yields null.
                    bootCount = Integer.valueOf(Settings.Global.getInt(this.context.getContentResolver(), "boot_count", -1));
                } catch (Throwable th) {
                    bootCount = ResultKt.createFailure(th);
                }
                Integer num = (Integer) (bootCount instanceof Result.Failure ? null : bootCount);
                if (num != null && num.intValue() >= 0) {
                    return num;
                }
                return null;
            }
            case 7:
                AppUtils3.vibrateWithPrefs(this.context, ThemeEntry.FlipToLibrary);
                return UnitValue.INSTANCE;
            case 8:
                return new File(this.context.getNoBackupFilesDir(), "imported_class_tables.json");
            case 9: {
                Context existingContext = this.context;
                // Cancels notifications posted before the app was last updated.
                try {
                    // lastUpdateTime is when the package was last installed or updated. Each
                    // matching notification is cancelled by both id and tag, because a
                    // notification posted with a tag is only matched by that pair.
                    long lastUpdateTime = existingContext.getPackageManager().getPackageInfo(existingContext.getPackageName(), 0).lastUpdateTime;
                    NotificationHelper notificationHelper = new NotificationHelper(existingContext);
                    Iterable activeNotifications = notificationHelper.getActiveNotifications();
                    ArrayList earlierNotifications = new ArrayList();
                    for (Object notification : activeNotifications) {
                        if (((StatusBarNotification) notification).getPostTime() < lastUpdateTime) {
                            earlierNotifications.add(notification);
                        }
                    }
                    int size = earlierNotifications.size();
                    for (int i = 0; i < size; i++) {
                        StatusBarNotification statusBarNotification = (StatusBarNotification) earlierNotifications.get(i);
                        String tag = statusBarNotification.getTag();
                        notificationHelper.cancelNotification(statusBarNotification.getId(), tag);
                    }
                } catch (Exception e) {
                    // Any Exception, for example from the package lookup, is logged, and the task
                    // still returns normally.
                    ListFactory.log(e, "could not take down the notifications from before the update: ", "EarlierNotifications");
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                // The work request carries the input hand_off=true and the worker's own
                // constraints.
                OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(MailCheckWorker.class).setConstraints(MailCheckWorker.Companion.getCONSTRAINTS());
                Pair2[] pairs = {new Pair2("hand_off", Boolean.TRUE)};
                Data.Builder dataBuilder = new Data.Builder();
                Pair2 pair = pairs[0];
                dataBuilder.put((String) pair.first, pair.second);
                Data workData = dataBuilder.build();
                workBuilder.setInputData(workData);
                // Expedited execution is requested only on API 31 and above; if the expedited
                // quota is used up, the work runs as normal work.
                if (Build.VERSION.SDK_INT >= 31) {
                    workBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
                }
                WorkManager workScheduler = WorkManager.getInstance(this.context);
                // Under the unique name school_mail_once with KEEP, an unfinished check already
                // queued or running is left in place and this request is dropped.
                workScheduler.enqueueUniqueWork("school_mail_once", ExistingWorkPolicy.KEEP, workBuilder.build());
                return UnitValue.INSTANCE;
            }
            case 11:
                return androidx.glance.appwidget.protobuf.o.C(this.context);
            case 12:
                TigerDuckUiUtils.scheduleDepartingUnregister(this.context);
                return UnitValue.INSTANCE;
            case 13:
                AppUtils.openUrlOrMailto(this.context, "https://status.example/", "inApp");
                return UnitValue.INSTANCE;
            case 14:
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, R.string.error_link_no_app, 0).show();
                return UnitValue.INSTANCE;
            case 15:
                // 0 is PackageManager.PERMISSION_GRANTED, so the state holds whether camera
                // permission is granted at this moment.
                return ComposeHelpers2.createState(ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0);
            case 16:
                this.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.context.getPackageName(), null)));
                return UnitValue.INSTANCE;
            case 17:
                try {
                    // Any failure to start the exact-alarm settings screen, for example when no
                    // activity handles it, is swallowed.
                    this.context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + this.context.getPackageName())));
                    return UnitValue.INSTANCE;
                } catch (Throwable ignored) {
                    return UnitValue.INSTANCE;
                }
            default:
                AppUtils3.vibrateWithPrefs(this.context, ThemeEntry.PullToRefresh);
                return UnitValue.INSTANCE;
        }
    }
}
