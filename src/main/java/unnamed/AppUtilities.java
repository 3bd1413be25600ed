package unnamed;

import org.landevia.app.tigerduck.data.model.AppFeature;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavController;

/**
 * Helpers of the settings hub and of the placeholder screen (the same holder the code also calls
 * SettingsNavigator): opening a settings page by its CategoryType, and the body of the screen of
 * a feature that has no screen yet. Also the course card's assignment icon.
 */
public final class AppUtilities {
    private static ImageVector filledBook;

    private AppUtilities() {
    }

    /** The assignment icon of a course card: a closed book (material Filled.Book). */
    public static ImageVector getFilledBook() {
        if (filledBook == null) {
            filledBook = CourseSlotParts.filledIcon("Filled.Book",
                    "M18,2H6c-1.1,0 -2,0.9 -2,2v16c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V4c0,-1.1 -0.9,-2 -2,-2zM6,4h5v8l-2.5,-1.5L6,12V4z");
        }
        return filledBook;
    }

    /**
     * The route of a settings page, as the navigation graph (AppNavGraphBuilder) registers it, or
     * null for the categories the graph has no page for.
     */
    public static final String settingsRoute(CategoryType category) {
        switch (category) {
            case TAB_EDITOR:
                return "tabEditor";
            case ACCENT_COLOR:
                return "accentColor";
            case DISPLAY_SIZE:
                return "displaySizeSettings";
            case NOTIFICATION_PERMISSIONS:
                return "notificationPermissionSettings";
            case CLOUD_SYNC:
                return "cloudSync";
            case LANGUAGE:
                return "languagePicker";
            case APP_ICON:
                return "appIcon";
            case STORAGE:
                return "storage";
            case VIBRATION:
                return "vibrationSettings";
            case API_ENDPOINT:
                return "apiEndpointDebug";
            case LICENSES:
                return "openSourceLicenses";
            case SOURCE_CODE:
                return "sourceCodePicker";
            case ASSIGNMENT_REMINDERS:
                return "assignmentReminderSettings";
            case LIVE_ACTIVITY:
                return "liveActivitySettings";
            case COURSE_NAME_SIZE:
                return "courseNameSizeSettings";
            case CLASS_REMINDERS:
                return "classReminderSettings";
            case MAIL_NOTIFICATIONS:
                return "schoolMailNotificationSettings";
            case CLASS_TABLE_LIST:
                return "classTableList";
            default:
                return null;
        }
    }

    /**
     * openSettings: the settings hub's and the setting pages' "open this page" action. Opens the
     * page of the category on top of the current screen.
     */
    public static final void navigateToSettingsRoute(NavController nav, CategoryType category) {
        nav.getClass();
        category.getClass();
        String route = settingsRoute(category);
        if (route == null) {
            throw new IllegalArgumentException("No settings page is registered for " + category);
        }
        nav.navigate(route);
    }

    /**
     * The route of a settings page with a route of its own (the graph registers one per
     * Destination): "settings/" and the page's name in lower case, for example "settings/mail".
     */
    public static final String getSettingsPageRoute(Destination destination) {
        return "settings/" + destination.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The route of the paired settings page with [key] (the graph registers one per PairResource). */
    public static final String resourceRoute(String key) {
        return "settings/pair/" + key;
    }

    /** The placeholder screen's body for a feature without a screen of its own. */
    public static final void ComingSoonContent(AppFeature feature, Modifier modifier, Composer composer, int changed) {
        ComingSoonScreensKt.ComingSoonScreen(feature, modifier, composer, changed);
    }

    /**
     * Writes text to file through a temporary file in the same directory, moved over file in one
     * atomic rename, so a reader never sees a half-written file.
     */
    public static final void writeFileAtomically(java.io.File file, String text) throws java.io.IOException {
        java.io.File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        java.io.File tmp = new java.io.File(parent, file.getName() + ".tmp");
        java.nio.file.Files.write(tmp.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.nio.file.Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                java.nio.file.StandardCopyOption.ATOMIC_MOVE);
    }
}
