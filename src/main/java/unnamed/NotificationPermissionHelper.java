/*
 * Tracks which runtime permissions and special access this app has on the device, records past
 * grants, refusals and mutes in shared preferences, and opens the matching system settings
 * screens. isSupported decides whether a permission exists on the running platform, and isGranted
 * reads its live status; both feed recordGrantedPermissions, getPendingPermissions and
 * getPermissionStates. A permission becomes pending when it was once recorded granted, or sits in
 * forcedGranted, but is no longer granted and is not muted. openSettings routes each permission to
 * its settings intent and falls back through alternatives via launchSafely, which reports whether
 * an activity started.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.content.ContextCompat;
import kotlin.enums.EnumEntries;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

public final class NotificationPermissionHelper {

    public final Context context$delegate;
    /**
     * Preferences come from a PermissionPrefs built for the context, held behind LazyValue and
     * fetched through prefs().
     */
    public final LazyValue prefs$delegate;
    public final MutableState2 refreshFlow;
    public final StateFlowWrapper refreshState;
    /**
     * Supplies the ForceDarkStrategy that decides support and grant status for ordinal 3;
     * isSupported compares it against UNSUPPORTED and isGranted switches on its ordinal.
     */
    public final LazyValue restrictionLazy;

    public NotificationPermissionHelper(Context context) {
        this.context$delegate = context;
        LazyValue lazyPrefs = new LazyValue(new PermissionPrefs(context));
        this.prefs$delegate = lazyPrefs;
        this.forcedGranted = new LinkedHashSet<PermissionType>();
        // Boolean state that starts at FALSE; refreshState wraps this same flow for readers.
        this.refreshFlow = StateFactory.createState(Boolean.FALSE);
        this.refreshState = StateWrappers.wrapAsState(refreshFlow);
        LazyValue lazyRestrictionLazy = new LazyValue(new PromotedNotificationSupport());
        this.restrictionLazy = lazyRestrictionLazy;
    }

    public final SharedPreferences prefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    /**
     * Permissions in this set count as granted in getPendingPermissions even without a granted_
     * flag in preferences.
     */
    public final LinkedHashSet forcedGranted;

    /** The preferences the grants, declines and mutes are recorded in. */
    public final SharedPreferences getPrefs() {
        return prefs();
    }

    /** Whether this platform has the permission at all, so it must be asked for. */
    public final boolean isRequired(PermissionType permission) {
        return isSupported(permission);
    }

    /**
     * The flag set once the user has answered the prompt with a refusal (recordDeclined): the
     * prompt is not shown again after it. For example, NOTIFICATIONS gives "declined_NOTIFICATIONS".
     */
    public static String askedKey(PermissionType permission) {
        return "declined_" + permission.name();
    }

    /**
     * Flag written by setMuted; while it is true the permission is left out of
     * getPendingPermissions, and recordGrantedPermissions removes it for NOTIFICATIONS once that
     * is granted. NOTIFICATIONS gives muted_NOTIFICATIONS.
     */
    public static String mutedKey(PermissionType permission) {
        return "muted_" + permission.name();
    }

    public final boolean shouldShowNotificationPrompt() {
        PermissionType notifications = PermissionType.NOTIFICATIONS;
        // The prompt shows only when all four checks hold: the platform has the permission, it is
        // not currently granted, no grant was ever recorded, and the user has not declined. These
        // literal keys match what askedKey and the granted_ prefix in recordGrantedPermissions
        // produce for NOTIFICATIONS.
        return isSupported(notifications)
                && !isGranted(notifications)
                && !prefs().getBoolean("granted_NOTIFICATIONS", false)
                && !prefs().getBoolean("declined_NOTIFICATIONS", false);
    }

    public final boolean isSupported(PermissionType permission) {
        // Switches on declaration order, so reordering PermissionType changes which rule applies.
        // Ordinal 0 needs API 33, ordinal 1 needs API 31, ordinal 2 exists everywhere, and ordinal
        // 3 depends on the lazily chosen strategy.
        switch (permission.ordinal()) {
            case 0:
                return Build.VERSION.SDK_INT >= 33;
            case 1:
                return Build.VERSION.SDK_INT >= 31;
            case 2:
                return true;
            case 3:
                return (ForceDarkStrategy) this.restrictionLazy.getValue() != ForceDarkStrategy.UNSUPPORTED;
            default:
                PlatformLogger.unexpectedBranch();
                return false;
        }
    }

    public final boolean isGranted(PermissionType permission) {
        switch (permission.ordinal()) {
            case 0:
                Context context = this.context$delegate;
                // Below API 33 notifications need no runtime grant, so they count as granted;
                // otherwise a checkSelfPermission result of 0 means granted.
                if (Build.VERSION.SDK_INT < 33
                        || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    return true;
                }
                return false;
            case 1:
                if (Build.VERSION.SDK_INT >= 31) {
                    Context context2 = this.context$delegate;
                    AlarmManager systemService = (AlarmManager) context2.getSystemService("alarm");
                    // getClass() throws NullPointerException right here if the service lookup
                    // returned null.
                    systemService.getClass();
                    return systemService.canScheduleExactAlarms();
                }
                // Before API 31 exact alarms need no special access, so this reports granted.
                return true;
            case 2:
                Context context3 = this.context$delegate;
                Object systemService2 = context3.getSystemService("activity");
                systemService2.getClass();
                // Granted means the user has not restricted the app's background work.
                return ((ActivityManager) systemService2).isBackgroundRestricted() == false;
            case 3:
                int strategy = ((ForceDarkStrategy) restrictionLazy.getValue()).ordinal();
                // Strategy ordinal 1 asks the notification manager, but only from API 36; earlier
                // versions report not allowed. Ordinal 0 reports granted outright.
                if (strategy == 1) {
                    NotificationHelper nm = new NotificationHelper(this.context$delegate);
                    if (Build.VERSION.SDK_INT >= 36) {
                        return Api36Impl.isPromotedNotificationAllowed(
                                nm.notificationManager);
                    }
                    return false;
                } else if (strategy == 0) {
                    return true;
                } else {
                    PlatformLogger.unexpectedBranch();
                    return false;
                }
            default:
                PlatformLogger.unexpectedBranch();
                return false;
        }
    }

    /**
     * Builds three intents in fallback order: the system-wide battery optimization list, then the
     * app's own battery page keyed by both the package extra and a package: URI, then the app
     * details screen.
     */
    public final ArrayList batterySettingsIntents() {
        Context context = this.context$delegate;
        Uri uri = Uri.parse("package:" + context.getPackageName());
        uri.getClass();
        ArrayList intents = new ArrayList();
        intents.add(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        Intent byPackage = new Intent("android.settings.APP_BATTERY_SETTINGS");
        byPackage.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        byPackage.setData(uri);
        intents.add(byPackage);
        Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        details.setData(uri);
        intents.add(details);
        return intents;
    }

    public final void openSettings(PermissionType permission) {
        // Battery optimization walks every screen from batterySettingsIntents and stops at the
        // first that launches; if none launches, nothing opens.
        if (permission == PermissionType.BATTERY_OPTIMIZATION) {
            ArrayList intents = batterySettingsIntents();
            // Try each settings screen in order until one opens.
            for (int i = 0; i < intents.size(); i++) {
                if (launchSafely((Intent) intents.get(i))) {
                    return;
                }
            }
            return;
        }
        Intent intent;
        switch (permission.ordinal()) {
            case 0:
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context$delegate.getPackageName());
                break;
            case 1:
                // Below API 31 no intent is built and nothing opens, in line with isGranted
                // reporting exact alarms as granted there.
                intent = Build.VERSION.SDK_INT >= 31
                        ? new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                        : null;
                if (intent != null) {
                    Uri uri2 = Uri.parse("package:" + context$delegate.getPackageName());
                    uri2.getClass();
                    intent.setData(uri2);
                }
                break;
            case 2:
                // Takes only the first battery settings intent, without the fallbacks tried for
                // BATTERY_OPTIMIZATION above.
                intent = (Intent) CollectionsKt.firstOrNull(batterySettingsIntents());
                break;
            case 3:
                // The promoted settings intent is only built when supported; otherwise intent
                // stays null and nothing opens.
                if (isSupported(PermissionType.PROMOTED_NOTIFICATIONS)) {
                    String pkg = context$delegate.getPackageName();
                    pkg.getClass();
                    PromotionConfig config = PromotionConfigs.current();
                    config.getClass();
                    intent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                    // The fragment args key is attached only when the current PromotionConfig
                    // reports support for it.
                    String fragmentArgsKey = config.supportsLiveAlertKey() ? "shown_as_live_alert_enable_key" : null;
                    if (fragmentArgsKey != null) {
                        intent.putExtra(":settings:fragment_args_key", fragmentArgsKey);
                    }
                } else {
                    intent = null;
                }
                break;
            default:
                PlatformLogger.unexpectedBranch();
                intent = null;
                break;
        }
        // Short-circuit order matters: launchSafely runs only for a non-null intent, and the
        // fallback to the general app notification settings, carrying the same optional fragment
        // key, happens only for promoted notifications whose own screen failed to launch.
        if (intent != null && !launchSafely(intent) && permission == PermissionType.PROMOTED_NOTIFICATIONS) {
            String pkg2 = context$delegate.getPackageName();
            pkg2.getClass();
            PromotionConfig config2 = PromotionConfigs.current();
            config2.getClass();
            Intent fallback = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            fallback.putExtra("android.provider.extra.APP_PACKAGE", pkg2);
            String fragmentArgsKey2 = config2.supportsLiveAlertKey() ? "shown_as_live_alert_enable_key" : null;
            if (fragmentArgsKey2 != null) {
                fallback.putExtra(":settings:fragment_args_key", fragmentArgsKey2);
            }
            launchSafely(fallback);
        }
    }

    /**
     * Grants are sticky: the granted_ flag is set here and never cleared, so a later revocation
     * shows up as pending instead of being forgotten. Unsupported permissions are skipped, and all
     * edits go out together in one apply().
     */
    public final void recordGrantedPermissions() {
        SharedPreferences.Editor edit = prefs().edit();
        Iterator it = PermissionType.ENTRIES.iterator();
        while (it.hasNext()) {
            PermissionType permission = (PermissionType) it.next();
            if (isSupported(permission)) {
                if (isGranted(permission)) {
                    edit.putBoolean("granted_" + permission.name(), true);
                    if (permission == PermissionType.NOTIFICATIONS) {
                        // Granting notifications again clears any earlier mute, so a later
                        // revocation is reported again.
                        edit.remove(mutedKey(permission));
                    }
                }
            }
        }
        edit.apply();
    }

    /**
     * Only NOTIFICATIONS can be declined here; the flag stops shouldShowNotificationPrompt from
     * offering the prompt again.
     */
    public final void recordDeclined() {
        prefs().edit().putBoolean("declined_NOTIFICATIONS", true).apply();
    }

    public final ArrayList getPendingPermissions() {
        ArrayList pending = new ArrayList();
        Iterator it = PermissionType.ENTRIES.iterator();
        while (it.hasNext()) {
            PermissionType permission = (PermissionType) it.next();
            if (!isSupported(permission)) {
                continue;
            }
            // Example: notifications were granted and recorded, then turned off in system
            // settings; the flag is true and isGranted is false, so unless muted_NOTIFICATIONS is
            // set the permission is added.
            if (prefs().getBoolean("granted_" + permission.name(), false)
                    || this.forcedGranted.contains(permission)) {
                if (!isGranted(permission)) {
                    if (!prefs().getBoolean(mutedKey(permission), false)) {
                        pending.add(permission);
                    }
                }
            }
        }
        return pending;
    }

    public final void setMuted(PermissionType permission, boolean muted) {
        prefs().edit().putBoolean(mutedKey(permission), muted).apply();
    }

    public final ArrayList getPermissionStates() {
        EnumEntries entries = PermissionType.ENTRIES;
        // Sized from the entry count; one PermissionState per entry, in declaration order,
        // carrying the live granted and supported values.
        ArrayList states = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            PermissionType permission = (PermissionType) it.next();
            permission.getClass();
            states.add(new PermissionState(permission, isGranted(permission), isSupported(permission)));
        }
        return states;
    }

    public final boolean launchSafely(Intent intent) {
        // Returns false instead of throwing when no activity handles the intent or the launch is
        // refused, which lets openSettings try its next option.
        try {
            intent.addFlags(268435456);
            this.context$delegate.startActivity(intent);
            return true;
        } catch (SecurityException e) {
            return false;
        } catch (ActivityNotFoundException e2) {
            return false;
        }
    }
}
