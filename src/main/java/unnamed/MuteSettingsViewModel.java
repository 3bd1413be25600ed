/*
 * Keeps the mute-settings screen state in a MutableState2. The state is built from stored
 * preferences, notification permission and channel status, and whether exact alarms are allowed.
 * sharedState combines the account's enabled flow with its status flow into "enabled and not
 * rejected", and it is started eagerly. saveSettings and setNotificationsEnabled write preferences
 * first and then replace the state through a compare-and-set loop. refreshNotificationStatus
 * rebuilds the state but keeps the current display name.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.time.DayOfWeek;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

public final class MuteSettingsViewModel extends ViewModel {
    public final SettingsStore settingsStore;

    public final MailSender alarmScheduler;

    public final MailSender alarmHelper;

    public final NotificationPermissionHelper permissions;

    public final StateFlowWrapper enabledFlow;

    public final StateFlowWrapper sharedState;

    public final MutableState2 mutableState;

    public final StateFlowWrapper readOnlyState;

    public MuteSettingsViewModel(SettingsStore settingsStore1,
                                 MailSender alarmScheduler1,
                                 MailSender alarmHelper1,
                                 AccountManager accountManager,
                                 NotificationPermissionHelper permissions1) {
        this.settingsStore = settingsStore1;
        this.alarmScheduler = alarmScheduler1;
        this.alarmHelper = alarmHelper1;
        this.permissions = permissions1;
        // The cast requires the account flow to be a StateFlowWrapper, because its current value
        // is read synchronously below and in saveSettings.
        this.enabledFlow = (StateFlowWrapper) accountManager.flow;
        // The seed value repeats the combine lambda on the flows' current values, so sharedState
        // is already correct before the first combined emission; for example, enabled true with
        // status true starts as false.
        this.sharedState = StateWrappers.wrapAsState(FlowKt.stateIn(
                FlowKt.combine(
                        this.enabledFlow,
                        accountManager.statusFlow,
                        (Function3<Boolean, Boolean, Continuation<? super Boolean>, Object>) (enabled, rejected, continuation) -> enabled && !rejected),
                ViewModelScopes.viewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                (Boolean) this.enabledFlow.getValue()
                        && !(Boolean) accountManager.statusFlow.getValue()));
        // This call runs after the fields that buildState reads have been assigned; moving it
        // earlier would make buildState read null helpers.
        this.mutableState = StateFactory.createState(this.buildState());
        this.readOnlyState = StateWrappers.wrapAsState(this.mutableState);
    }

    public final void saveSettings(Function1 updater) {
        try {
            // When the account flow reports false, nothing is saved and the state is left
            // untouched.
            if ((Boolean) enabledFlow.getValue()) {
                SettingsStore store = this.settingsStore;
                // The updater receives the settings currently stored in preferences, not the
                // in-memory state, and returns the settings to persist.
                MailMuteSettings settings = (MailMuteSettings) updater.invoke(store.loadMuteSettings());
                SharedPreferences.Editor editor = store.prefs.edit();
                JSONObject root = new JSONObject();
                JSONObject quietHoursJson = new JSONObject();
                RequestCopier quietHours = settings.quietHours;
                quietHoursJson.put("enabled", quietHours.enabled)
                        .put("start", quietHours.startMinute)
                        .put("end", quietHours.endMinute);
                // Days are sorted and stored as DayOfWeek numbers (1 for Monday through 7 for
                // Sunday), so equal day sets produce the same array.
                Iterable sortedDays = ListUtils.sorted((Iterable) quietHours.days);
                ArrayList dayNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedDays, 10));
                for (DayOfWeek day : (Iterable<DayOfWeek>) sortedDays) {
                    dayNumbers.add(Integer.valueOf(day.getValue()));
                }
                root.put("quietHours", quietHoursJson.put("days", new JSONArray(dayNumbers)));
                // Presets are sorted and saved by key only; rules keep their list order and are
                // saved with id, field key, op key and value.
                Iterable sortedPresets = ListUtils.sorted((Iterable) settings.presets);
                ArrayList presetKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedPresets, 10));
                for (MailFilterPreset preset : (Iterable<MailFilterPreset>) sortedPresets) {
                    presetKeys.add(preset.key);
                }
                root.put("presets", new JSONArray(presetKeys));
                Iterable rules = settings.rules;
                ArrayList ruleObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
                for (MailMuteRule rule : (Iterable<MailMuteRule>) rules) {
                    ruleObjects.add(new JSONObject()
                            .put("id", rule.id)
                            .put("field", rule.field.key)
                            .put("op", rule.op.key)
                            .put("value", rule.value));
                }
                String json = root.put("rules", new JSONArray(ruleObjects)).toString();
                // apply updates the preferences in memory and writes them to disk in the
                // background; the state is updated right after without waiting for that write.
                editor.putString("mute_settings", json).apply();
                MutableState2 state;
                Object current;
                // The last argument is a bit mask of the copy parameters left unchanged.
                do {
                    // The loop retries when another update changed the state between the read and
                    // the compare, so fields other than the settings keep their newest values.
                    state = mutableState;
                } while (!state.compareAndSet(current = state.getValue(),
                        MuteSettingsState.copy((MuteSettingsState) current, false, null, settings, 15)));
            }
        } catch (Throwable thrown) {
            // Checked JSON exceptions and any other throwable are rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final MuteSettingsState buildState() {
        SettingsStore store = this.settingsStore;
        SharedPreferences prefs = store.prefs;
        // Stays true when notifications are off, or the mail channel or its group is blocked.
        boolean notificationsBlocked = true;
        // Notifications count as enabled when the preference has never been written.
        boolean notificationsEnabled = prefs.getBoolean("notifications_enabled", true);
        NotificationChannelGroup group = null;
        String displayName = store.prefs.getString("display_name", null);
        if (displayName == null) {
            // A missing display name becomes an empty string, so the state never holds null here.
            displayName = "";
        }
        MailSender helper = alarmHelper;
        boolean canScheduleExact;
        // The exact-alarm check exists only from API 31; on earlier versions exact alarms are
        // treated as allowed.
        if (Build.VERSION.SDK_INT >= 31) {
            canScheduleExact = helper.getAlarmManager().canScheduleExactAlarms();
        } else {
            canScheduleExact = true;
        }
        NotificationPermissionHelper perms = permissions;
        Context context = perms.context$delegate;
        // The flag becomes false only when the permission is granted and the app's notifications
        // are on. A missing manager or a missing school_mail channel also counts as not blocked,
        // while importance 0 or a blocked channel group counts as blocked.
        if (perms.isGranted(PermissionType.NOTIFICATIONS)
                && new NotificationHelper(context).notificationManager.areNotificationsEnabled()) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                NotificationChannel channel = manager.getNotificationChannel("school_mail");
                if (channel != null) {
                    if (channel.getImportance() != 0) {
                        String groupId = channel.getGroup();
                        if (groupId != null) {
                            group = manager.getNotificationChannelGroup(groupId);
                        }
                        if (group == null || !group.isBlocked()) {
                            notificationsBlocked = false;
                        }
                    }
                } else {
                    notificationsBlocked = false;
                }
            } else {
                notificationsBlocked = false;
            }
        }
        MailMuteSettings muteSettings = store.loadMuteSettings();
        return new MuteSettingsState(notificationsEnabled, displayName, canScheduleExact, notificationsBlocked, muteSettings);
    }

    public final void refreshNotificationStatus() {
        MuteSettingsState fresh = buildState();
        MutableState2 state = mutableState;
        // Only the display name is carried over from the current state; every other field comes
        // from the rebuilt state.
        MuteSettingsState updated = MuteSettingsState.copy(fresh, false,
                ((MuteSettingsState) state.getValue()).displayName, null, 29);
        state.updateState(null, updated);
    }

    public final void setNotificationsEnabled(boolean enabled) {
        // The preference is written before the scheduler is started or stopped and before the
        // state changes.
        settingsStore.prefs.edit().putBoolean("notifications_enabled", enabled).apply();
        MailSender scheduler = alarmScheduler;
        if (enabled) {
            scheduler.start();
        } else {
            scheduler.stop();
        }
        MutableState2 state;
        Object current;
        // Uses the same compare-and-set retry as saveSettings, but replaces only the enabled flag.
        do {
            state = mutableState;
        } while (!state.compareAndSet(current = state.getValue(),
                MuteSettingsState.copy((MuteSettingsState) current, enabled, null, null, 30)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
