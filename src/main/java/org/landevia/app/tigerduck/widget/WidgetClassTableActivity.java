/*
 * Configuration screen for the class table widgets. onCreate reads the AppWidgetId from the
 * intent, presets a RESULT_CANCELED reply, and accepts the widget only if its provider is in this
 * package and listed in WidgetProviderRegistry.widgetClassNames. An accepted id is mapped to a
 * WidgetRequest and passed to WidgetSetupCoroutine in the lifecycle scope; any other id makes the
 * activity finish at once. The component manager is created lazily, attached in performCreate, and
 * has its state holder's extras cleared in onDestroy. attachBaseContext wraps the base context
 * with the stored UI and text scales.
 */
package org.landevia.app.tigerduck.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;
import java.util.Set;

import unnamed.ActivityComponents;
import unnamed.AppPreferences;
import unnamed.AppWidgetIdMapper;
import unnamed.BaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineLauncher;
import unnamed.FontScales;
import unnamed.GeneratedComponentHolder;
import unnamed.ImportedClassTableRepository;
import unnamed.ScaleTarget;
import unnamed.ScaledContextFactory;
import unnamed.SessionHost;
import unnamed.StateHandleHolder;
import unnamed.SyncRunner;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import unnamed.WidgetProviderRegistry;
import unnamed.WidgetRequest;
import unnamed.WidgetSetupCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Configuration Activity for the class table widgets.
 *
 * <p>Resolves the AppWidgetId to a {@link WidgetRequest} and hands it to the
 * setup coroutine; anything that is not one of this app's widgets is rejected.
 */
public final class WidgetClassTableActivity extends BaseActivity implements GeneratedComponentHolder {
    /**
     * Created on first use by componentManager(); volatile so the double-checked creation
     * publishes a fully built instance to other threads.
     */
    public volatile ActivityComponents componentManager;
    public SessionHost appState;
    public ImportedClassTableRepository navigation;
    public SyncRunner widgetUpdater;
    private int appWidgetId;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WidgetClassTableActivity() {
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 4));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void attachBaseContext(Context context) {
        Set options = AppPreferences.OPTIONS;
        // Apply the user's UI and text scale settings
        float uiScale = FontScales.read(context, ScaleTarget.AppUi);
        float textScale = FontScales.read(context, ScaleTarget.AppText);
        // Both scales are read from the incoming context before super.attachBaseContext, because
        // the wrapped context becomes the activity's base and carries the scales from then on.
        super.attachBaseContext(new ScaledContextFactory(uiScale, textScale).wrap(context));
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactories.wrap(this, (ViewModelProvider.Factory) defaultViewModelFactory.getValue());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // performCreate runs super.onCreate and attaches the component manager, so both are done
        // before the intent is read.
        performCreate(savedInstanceState);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        // Cancelled until the widget has been configured
        Intent resultValue = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Until setup replaces this result, finishing returns RESULT_CANCELED for this id, which
        // tells the widget host not to add the widget.
        setResult(Activity.RESULT_CANCELED, resultValue);

        // getAppWidgetInfo gives null for an id that is not bound, such as INVALID_APPWIDGET_ID
        // when the extra is missing, and that leads to finish below.
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        ComponentName provider = info != null ? info.provider : null;

        WidgetProviderRegistry registry = WidgetProviderRegistry.INSTANCE;
        String packageName = getPackageName();

        // Only configure widgets whose provider is one of this app's own widget classes
        if (provider != null
                && Objects.equals(provider.getPackageName(), packageName)
                && WidgetProviderRegistry.widgetClassNames.contains(provider.getClassName())) {
            WidgetRequest widgetRequest = new AppWidgetIdMapper(this).map(appWidgetId);
            // Launched in the lifecycle scope, so the setup coroutine is cancelled if the activity
            // is destroyed first.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new WidgetSetupCoroutine(this, widgetRequest, null), 3);
            return;
        }
        // Reached when the provider is missing, belongs to another package or is not a listed
        // widget class; the canceled result set above is what the host receives.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StateHandleHolder holder = componentManager().stateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * Double-checked creation under componentLock; after the first call the volatile read returns
     * the instance without taking the lock.
     */
    public final ActivityComponents componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponents(this);
                }
            }
        }
        return componentManager;
    }

    /** The id of the widget being configured (INVALID_APPWIDGET_ID before onCreate). */
    public final int getAppWidgetId() {
        return appWidgetId;
    }

    /** The imported class tables the setup screen offers (the injected repository). */
    public final ImportedClassTableRepository getImportedClassTables() {
        return navigation;
    }

    public final SessionHost getAppState() {
        return appState;
    }

    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().attach();
    }

}
