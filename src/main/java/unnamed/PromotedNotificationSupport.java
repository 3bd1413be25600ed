package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * NotificationPermissionHelper's restriction strategy for promoted notifications: from API 36 the
 * platform decides whether the app may promote them (Api36Impl); before it they do not exist.
 */
public final class PromotedNotificationSupport implements Function0<ForceDarkStrategy> {
    @Override
    public ForceDarkStrategy invoke() {
        return Build.VERSION.SDK_INT >= 36 ? ForceDarkStrategy.PLATFORM_DECIDES : ForceDarkStrategy.UNSUPPORTED;
    }
}
