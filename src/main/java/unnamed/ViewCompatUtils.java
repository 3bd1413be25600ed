/*
 * Compatibility helpers for views: a per-view cache of insets controllers, insets dispatch,
 * content receiving, accessibility delegates and pane titles. Where the platform API depends on
 * the SDK level, newer devices call helper classes and older ones fall back to view tags and
 * manual handling. A single shared AttachListener tracks the visibility of every view that has a
 * pane title.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.core.view.AccessibilityDelegateCompat;
import android.view.ContentInfo;

public abstract class ViewCompatUtils {
    /**
     * Keys are held weakly, so an entry can be dropped once its view is garbage-collected. The map
     * is created on first use.
     */
    public static WeakHashMap insetsControllers;
    public static final AttachListener onAttachListener = new AttachListener();


    /**
     * Repeated calls for the same view return the same controller. A controller is created and
     * stored only on the first call for that view.
     */
    public static InsetsController getInsetsController(View v) {
        if (insetsControllers == null) {
            insetsControllers = new WeakHashMap();
        }
        InsetsController insetsController = (InsetsController) insetsControllers.get(v);
        if (insetsController == null) {
            insetsController = new InsetsController(v);
            insetsControllers.put(v, insetsController);
        }
        return insetsController;
    }

    public static void applyWindowInsets(View view, SourceState sourceState) {
        WindowInsets windowInsets = sourceState.getWindowInsets();
        if (windowInsets != null) {
            // SDK 30 and above dispatch through Api30Helper, and older versions through
            // WindowInsetsHelper. The result is applied back only when it differs from the source
            // insets.
            WindowInsets dispatchWindowInsets = Build.VERSION.SDK_INT >= 30 ? Api30Helper.dispatchWindowInsets(view, windowInsets) : WindowInsetsHelper.dispatchWindowInsets(view, windowInsets);
            if (!dispatchWindowInsets.equals(windowInsets)) {
                SourceState.applyInsets(dispatchWindowInsets, view);
            }
        }
    }

    public static String[] getReceiveContentMimeTypes(ContentView contentView) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Helper.getMimeTypes(contentView);
        }
        // Before SDK 31 the MIME types are read from a view tag, which is null if none were set.
        return (String[]) contentView.getTag(R.id.tag_on_receive_content_mime_types);
    }

    public static ContentInfo receiveContent(ContentView contentView, ContentInfo contentInfo) {
        if (Log.isLoggable("ViewCompat", 3)) {
            Objects.toString(contentInfo);
            contentView.getId();
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Helper.receiveContent(contentView, contentInfo);
        }
        ContentListener contentListener = (ContentListener) contentView.getTag(R.id.tag_on_receive_content_listener);
        if (contentListener != null) {
            // A null result from the listener means nothing is left over, so the view's own
            // handler is not called. Otherwise only the remainder reaches onReceiveContent.
            ContentInfo handleReceive = ContentListener.handleReceive(contentView, contentInfo);
            return handleReceive == null ? null : contentView.onReceiveContent(handleReceive);
        }
        return contentView.onReceiveContent(contentInfo);
    }

    public static void setAccessibilityDelegateCompat(View view, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        // A null delegate is replaced by an empty AccessibilityDelegateCompat when the view's
        // current delegate is a DelegateMarker.
        if (accessibilityDelegateCompat == null && DelegateMarker.class.isInstance(AccessibilityHelper.getDelegateOf(view))) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }
        // An importance of 0 (auto) is raised to 1 (yes). Explicitly set values are left as they
        // are.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(accessibilityDelegateCompat == null ? null : accessibilityDelegateCompat.delegate);
    }

    public static void setAccessibilityPaneTitle(View view, CharSequence charSequence) {
        PaneTitleHelper.setPaneTitle(view, charSequence);
        AttachListener attachListener = onAttachListener;
        // A non-null title records the view's current visibility (shown and window visible) and
        // registers the listener for attach changes. The global layout listener is added now only
        // if the view is already attached.
        if (charSequence != null) {
            attachListener.visibilityMap.put(view, Boolean.valueOf(view.isShown() && view.getWindowVisibility() == 0));
            view.addOnAttachStateChangeListener(attachListener);
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(attachListener);
                return;
            }
            return;
        }
        // A null title removes the view from the visibility map and unregisters both listeners.
        attachListener.visibilityMap.remove(view);
        view.removeOnAttachStateChangeListener(attachListener);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(attachListener);
    }
}
