/*
 * Runnable whose byte variant selects one startup job for a context. Variant 0 restores saved app
 * locales on API 33 and up, 1 calls gx.m, 2 queues variant 3 on a background executor, and any
 * other value installs a baseline profile through MenuIcons. Variant 0 runs its restore only while
 * a metadata service component is not enabled, and then enables that component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
    public final byte variant;
    public final Context context;

    public LocaleInitTask(Context context, byte b) {
        this.variant = b;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        Context context = this.context;
        switch (b) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Setting 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state, including the
                    // default, means the restore has not yet run.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        th5 locales;
                        if (sdkInt >= 33) {
                            Object localeList = gx.b();
                            if (localeList != null) {
                                locales = th5.d(s6.l(localeList));
                            } else {
                                locales = th5.b;
                            }
                        } else {
                            locales = gx.X;
                            if (locales == null) {
                                locales = th5.b;
                            }
                        }
                        // Restore the stored app locales only when none are set yet
                        if (locales.c()) {
                            String localeTags = BundleFactory.readLocales(context);
                            // If the locale service is unavailable, the stored tags are skipped,
                            // but the component is still enabled below.
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                s6.m(localeManager, LocaleList.forLanguageTags(localeTags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP; enabling the component makes later runs skip
                        // the restore.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every variant-0 run, whatever the API level or component state.
                gx.J0 = true;
                return;
            case 1:
                gx.m(context);
                return;
            case 2:
                // Core size 0 and maximum 1 allow at most one worker thread; the queued task
                // re-enters run as variant 3 and takes the default branch.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleInitTask(context, (byte) 3));
                return;
            default:
                MenuIcons.installBaselineProfile(context, new InlineRunner((byte) 6), MenuIcons.decoderHelper, false);
                return;
        }
    }
}
