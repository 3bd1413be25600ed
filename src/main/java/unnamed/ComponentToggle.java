/*
 * Turns an app component on or off through the package manager. It first reads the component's
 * current setting so that nothing is written when the setting already matches the request.
 * Failures are caught and logged at debug level instead of propagating to the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class ComponentToggle {

    public static final String TAG = LoggerFactory.createTag("PackageManagerHelper");

    public static void setComponentEnabled(
            Context context,
            Class componentClass,
            boolean enabled
    ) {
        String action = enabled ? "enabled" : "disabled";

        try {
            String className = componentClass.getName();

            int current = context.getPackageManager()
                    .getComponentEnabledSetting(
                            new ComponentName(context, className)
                    );

            // Only an explicit enabled state counts as enabled, and the default state counts as
            // not enabled. So a request to disable a component in its default state is skipped,
            // while enabling one writes an explicit setting.
            boolean alreadyEnabled = current != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                    && current == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

            if (enabled == alreadyEnabled) {
                LoggerFactory.getInstance().debug(
                        TAG,
                        "Skipping component enablement for " + componentClass.getName()
                );
                return;
            }

            // DONT_KILL_APP keeps the running process alive when the setting changes.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, componentClass.getName()),
                    enabled
                            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );

            LoggerFactory.getInstance().debug(
                    TAG,
                    componentClass.getName() + " " + action
            );

        } catch (Exception e) {
            // Any exception, including a failed lookup, ends here. Nothing is rethrown, and the
            // debug log is written only when the logger's level allows it.
            LoggerFactory logger = LoggerFactory.getInstance();

            String message = new StringBuilder()
                    .append(componentClass.getName())
                    .append("could not be ")
                    .append(action)
                    .toString();

            if (logger.level <= 3) {
                Log.d(TAG, message, e);
            }
        }
    }
}
