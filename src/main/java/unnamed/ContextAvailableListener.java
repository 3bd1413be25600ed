package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.landevia.app.tigerduck.widget.WidgetClassTableActivity;

/** Injects the widget configuration activity once its context is available, once per instance. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final WidgetClassTableActivity activity;
    public final byte kind;

    public ContextAvailableListener(WidgetClassTableActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ActivityComponent) this.activity.generatedComponent()).inject(this.activity);
        }
    }
}
