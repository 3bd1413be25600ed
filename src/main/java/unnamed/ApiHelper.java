/*
 * Wraps single Android framework calls in static methods so callers reach newer platform APIs
 * through one class. Each method forwards its arguments and either returns the platform result or
 * discards it. The class is abstract and keeps no state, so its methods are called without an
 * instance.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ApiHelper {

    public static Context attributionContext(Context context, String str) {
        return context.createAttributionContext(str);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        Icon createWithAdaptiveBitmapContentUri = Icon.createWithAdaptiveBitmapContentUri(uri);
        return createWithAdaptiveBitmapContentUri;
    }

    public static String attributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static void touchConversationId(NotificationChannel notificationChannel) {
        // The conversation id is read and discarded, so the method returns nothing.
        notificationChannel.getConversationId();
    }

    public static void applyFullscreen(Window window, boolean z) {
        View decorView = window.getDecorView();
        // With z true the layout-stable flag is cleared (-257 is the complement of 256), otherwise
        // it is set; the same z then goes to setDecorFitsSystemWindows.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x100 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.setSystemUiVisibility(z ? systemUiVisibility & -257 : systemUiVisibility | 256);
        window.setDecorFitsSystemWindows(z);
    }

    public static void requireExtensionVersion(int i) {
        // The extension version is read and dropped; callers get no value back.
        SdkExtensions.getExtensionVersion(i);
    }

    public static void touchParentChannelId(NotificationChannel notificationChannel) {
        notificationChannel.getParentChannelId();
    }

    public static CharSequence stateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static Insets waterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void touchImportantConversation(NotificationChannel notificationChannel) {
        notificationChannel.isImportantConversation();
    }

    public static void setDecorFits(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }

    public static void setImportantForContentCapture(View view) {
        // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, so every call marks the view important for
        // content capture.
        view.setImportantForContentCapture(1);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // Start offset 0 declares that the given text begins at the first character of the
        // editor's content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
