/*
 * Shows one file full-screen, using the URI, MIME type, display name and file kind taken from the
 * launching intent. It closes at once when any of these is absent or the kind matches no FileType
 * constant. Before the base context is attached, stored UI and text scale values are read and
 * applied to the context, and the incoming configuration is copied as a baseline for later
 * configuration changes. A ComponentManager is built lazily under a lock, attached in onCreate,
 * and has its saved state dropped in onDestroy.
 */
package org.landevia.app.tigerduck.ui.screen.files;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.FailureResult;
import unnamed.FileType;
import unnamed.FileViewerContent;
import unnamed.InjectionListener;
import unnamed.ListCursor;
import unnamed.SavedStateHolder;
import unnamed.ScaleConfig;
import unnamed.ScaleOptions;
import unnamed.ScaleReader;
import unnamed.ScaleTarget;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import unnamed.WindowSetup;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;
import kotlin.enums.EnumEntries;

/**
 * Full-screen in-app viewer for a file passed as intent data together with its
 * name and kind extras; finishes immediately when any of them is missing.
 */
public final class FileViewerActivity extends BaseActivity implements ComponentHolder {
    public static final int STABILITY = 0;

    public volatile ComponentManager componentManager;
    public AppState appState;
    public Configuration savedConfiguration;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    public ScaleConfig fontScale;

    public FileViewerActivity() {
        // Registered in the constructor so injection runs once a context is available, which is
        // before onCreate.
        this.addOnContextAvailableListener(new InjectionListener(this, (byte)1));
        // Placeholder only; attachBaseContext replaces it with the stored scales before any
        // configuration change can consult it.
        this.fontScale = ScaleConfig.DEFAULT;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = newBase;
        Set sizes = ScaleOptions.ALL;
        float cn = ScaleReader.readScale(context, ScaleTarget.AppUi);
        float ct = ScaleReader.readScale(context, ScaleTarget.AppText);
        this.fontScale = new ScaleConfig(cn,ct);
        Configuration configuration = context.getResources().getConfiguration();
        // A copy rather than the live object, so later changes to the resources' configuration
        // cannot alter the baseline used in onConfigurationChanged.
        this.savedConfiguration = new Configuration(configuration);
        // The wrapped context carries the scaled configuration, so every resource lookup in this
        // activity sees the stored scales.
        Context newContext = fontScale.wrap(context);
        super.attachBaseContext(newContext);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory viewModelFactory() {
        return ViewModelFactories.forActivity(this, (ViewModelProvider.Factory)defaultViewModelFactory.getValue());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration saved = this.savedConfiguration;
        // The null check covers a change arriving before attachBaseContext ran. Recreating runs
        // attachBaseContext again, which rereads the scales and takes a fresh baseline.
        if (saved != null && fontScale.needsRecreate(saved, newConfig)) {
            recreate();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate and component attachment must finish before the content is built from
        // the intent.
        onCreateBase(savedInstanceState);
        Uri data = this.getIntent().getData();
        String type = this.getIntent().getType();
        String name = this.getIntent().getStringExtra("org.landevia.app.tigerduck.files.NAME");
        String kindName = this.getIntent().getStringExtra("org.landevia.app.tigerduck.files.KIND");
        FileType fileKind = null;
        if (kindName != null) {
            // Look the kind up by its enum constant name
            EnumEntries entries = FileType.ENTRIES;
            ListCursor cursor = new ListCursor(entries, (byte) 0);
            while (cursor.hasNext()) {
                Object candidate = cursor.next();
                // The match is exact and case-sensitive. A kind string that names no constant
                // leaves fileKind null, and the activity then finishes.
                if (Intrinsics.areEqual(((FileType) candidate).name(), kindName)) {
                    fileKind = (FileType) candidate;
                    break;
                }
            }
        }
        // All four values are required. For example, a valid URI and kind with no MIME type still
        // ends in finish().
        if (data != null && type != null && name != null && fileKind != null) {
            WindowSetup.apply(this);
            FileViewerContent viewer = new FileViewerContent(this, data, type, name, fileKind);
            ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-1570256246, true, viewer));
        } else {
            this.finish();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the holder's state reference so it is not kept past this activity's destruction.
        SavedStateHolder holder = this.getComponentManager().savedStateHolder;
        if (holder != null) {
            holder.state = null;
        }

    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once an instance
     * exists, and the second check stops two threads from each creating one.
     */
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Throws instead of returning null when appState has not been assigned yet, for example before
     * injection.
     */
    public final AppState getAppState() {
        AppState state = this.appState;
        if (state != null) {
            return state;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appState");
            return null;
        }
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentManager manager = this.getComponentManager();
        manager.attach();
    }

    /**
     * Any Throwable from startActivity, such as no app handling the intent, becomes a failure
     * result and a short toast, so it never reaches the caller.
     */
    public final void startActivitySafely(Intent intent) {
        Object result;
        try {
            this.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        if (result instanceof Result.Failure) {
            Toast toast = Toast.makeText(this, this.getString(R.string.browser_download_no_app), 0);
            toast.show();
        }

    }
}
