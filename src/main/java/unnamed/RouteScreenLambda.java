package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The screens of the navigation graph that need only the navigation controller, chosen by kind
 * (the graph's order): 2 more, 3 apiEndpointDebug, 4 appIcon, 5 storage, 6 openSourceLicenses,
 * 7 openSourceLicenses/{key}, 8 vibrationSettings, 9 displaySizeSettings, 10 courseNameSizeSettings,
 * 11 languagePicker, 12 accentColor, 13 liveActivitySettings, 14 schoolMailNotificationSettings,
 * 15 notificationPermissionSettings, 16 classReminderSettings, 17 assignmentReminderSettings,
 * 18 cloudSync, 19 syncContent, 20 sourceCodePicker, 21 placeholder/{feature}, 22 the member detail.
 * Each screen gets a back action for its own entry.
 *
 * Written are the kinds whose screen exists in the code and needs nothing but the back action and
 * the route's arguments: 3 (ApiEndpointSettingsScreen.ApiEndpointSettings), 6 (the licence list,
 * LicenseScreens.ExpandableSection, whose entries open route 7), 7 (LicenseScreens.LicenseDetailScreen
 * with the "key" argument), 11 (LanguagePickerScreen.LanguagePicker), 17
 * (AssignmentDueReminderScreen.AssignmentDueReminderSetting), 18 (CloudSyncScreen, whose
 * details link opens route 19) and 21 (the placeholder screen of a
 * feature without a screen, ComingSoonScreensKt.PlaceholderRouteScreen with the "feature" argument).
 * The other kinds call the settings pages written for their routes: 2 MoreScreen, 4/8/9/10/12
 * AppearanceRouteScreens, 5/20 StorageRouteScreens, 13-16 NotificationRouteScreens, 19
 * SyncContentScreen and 22 MemberDetailScreen (NotificationSettingsDemoKt.SchoolMailNotificationSettings
 * is a settings demo's animated picture of kind 14's screen, not the screen itself).
 */
public final class RouteScreenLambda implements Function3 {
    public final NavHostController nav;
    public final byte kind;

    public RouteScreenLambda(NavHostController nav, byte kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        entry.getClass();
        switch (this.kind) {
            case 3: {
                ApiEndpointSettingsScreen.ApiEndpointSettings(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                // The view model is left to the screen, which takes it from the entry's owner.
                LicenseScreens.ExpandableSection(backAction(entry, composer), openLicense(composer), null, composer, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Bundle arguments = entry.getArguments();
                String key = arguments != null ? arguments.getString("key") : null;
                if (key == null) {
                    key = "";
                }
                // The view model is left to the screen, which takes it from the entry's owner.
                LicenseScreens.LicenseDetailScreen(key, backAction(entry, composer), null, composer, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                // The view model is left to the screen, which takes it from the entry's owner.
                LanguagePickerScreen.INSTANCE.LanguagePicker(0, backAction(entry, composer), composer, null);
                return Unit.INSTANCE;
            }
            case 18: {
                // The details link opens the sync content route (kind 19). The view model is left
                // to the screen, which takes it from the entry's owner.
                CloudSyncScreen.CloudSyncScreen(backAction(entry, composer), openRoute("syncContent", composer), null, composer, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                Bundle arguments = entry.getArguments();
                String featureId = arguments != null ? arguments.getString("feature") : null;
                ComingSoonScreensKt.PlaceholderRouteScreen(featureId, backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                // The "more" tab opens the features' routes itself; it has no back action.
                MoreScreen.More(this.nav, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                AppearanceRouteScreens.AppIcon(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                StorageRouteScreens.Storage(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                AppearanceRouteScreens.Vibration(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                AppearanceRouteScreens.DisplaySize(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                AppearanceRouteScreens.CourseNameSize(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                AppearanceRouteScreens.AccentColor(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                NotificationRouteScreens.LiveActivity(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                NotificationRouteScreens.SchoolMailNotifications(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                NotificationRouteScreens.NotificationPermissions(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                NotificationRouteScreens.ClassReminder(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                AssignmentDueReminderScreen.AssignmentDueReminderSetting(backAction(entry, composer), null, composer, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                SyncContentScreen.SyncContent(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                StorageRouteScreens.SourceCodePicker(backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            case 22: {
                // The member's id is the route's int argument; the course comes from the entry's
                // saved state, which the screen's view model reads.
                Bundle arguments = entry.getArguments();
                int memberId = arguments != null ? arguments.getInt("memberId") : 0;
                MemberDetailScreen.MemberDetail(memberId, backAction(entry, composer), composer, 0);
                return Unit.INSTANCE;
            }
            default:
                // Every kind the graph creates (2 to 22) has its case; any other kind draws nothing.
                return Unit.INSTANCE;
        }
    }

    // A link to a fixed route is remembered per controller.
    private OpenRouteAction openRoute(String route, Composer composer) {
        boolean changed = composer.changedInstance(this.nav);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new OpenRouteAction(this.nav, route);
            composer.updateRememberedValue(remembered);
        }
        return (OpenRouteAction) remembered;
    }

    // The licence list's open action is remembered per controller.
    private SettingsLinkAction openLicense(Composer composer) {
        boolean changed = composer.changedInstance(this.nav);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new SettingsLinkAction(this.nav, (byte) 2);
            composer.updateRememberedValue(remembered);
        }
        return (SettingsLinkAction) remembered;
    }

    // The back action is remembered per entry, so it stays the same object across recompositions.
    private RouteBackAction backAction(NavBackStackEntry entry, Composer composer) {
        boolean changed = composer.changedInstance(this.nav) | composer.changedInstance(entry);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new RouteBackAction(this.nav, entry);
            composer.updateRememberedValue(remembered);
        }
        return (RouteBackAction) remembered;
    }
}
