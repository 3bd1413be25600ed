package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.landevia.app.tigerduck.ui.screen.files.FileViewerActivity;

/** Injects the file viewer once its context is available (before onCreate), once per instance. */
public final class InjectionListener implements OnContextAvailableListener {
    public final FileViewerActivity activity;
    public final byte kind;

    public InjectionListener(FileViewerActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.componentInjected) {
            this.activity.componentInjected = true;
            ((ActivityComponent) this.activity.generatedComponent()).inject(this.activity);
        }
    }
}
