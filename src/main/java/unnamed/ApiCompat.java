/*
 * Static pass-throughs, each calling one platform method on the given notification manager,
 * notification builder or accessibility node and returning its result unchanged. No version check
 * or fallback is made here, so a caller must reach them only where the running platform has these
 * methods.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ApiCompat {
   public static boolean isPromotedNotificationAllowed(NotificationManager manager) {
      return manager.canPostPromotedNotifications();
   }

   public static void setShortCriticalText(Notification.Builder builder, String text) {
      builder.setShortCriticalText(text);
   }

   public static int getCheckedState(AccessibilityNodeInfo node) {
      return node.getChecked();
   }

   public static int getExpandedState(AccessibilityNodeInfo node) {
      return node.getExpandedState();
   }

   public static CharSequence getSupplementalDescription(AccessibilityNodeInfo node) {
      return node.getSupplementalDescription();
   }

   public static boolean isFieldRequired(AccessibilityNodeInfo node) {
      return node.isFieldRequired();
   }
}
