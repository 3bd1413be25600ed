package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library page's DisposableEffect bodies, by kind. 27 (keys: the activity, whether the QR
 * card shows): the window runs at full brightness while the QR card shows, so a reader can scan
 * it, and goes back to the brightness it had when the effect ends. 28 (keys: the lifecycle owner,
 * the view model): the page reads the stored pass again each time it comes back to the front, and
 * counts as shown (the view model subscribed to its page presence) until the effect ends.
 */
public final class KeyedEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyedEffect(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (kind == 27) {
            Activity activity = (Activity) first;
            boolean qrVisible = Boolean.TRUE.equals(((State) second).getValue());
            if (activity == null || !qrVisible) {
                return () -> { };
            }
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            float before = params.screenBrightness;
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
            window.setAttributes(params);
            return () -> {
                WindowManager.LayoutParams restore = window.getAttributes();
                restore.screenBrightness = before;
                window.setAttributes(restore);
            };
        }
        LifecycleOwner owner = (LifecycleOwner) first;
        LibraryViewModel model = (LibraryViewModel) second;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                model.reload();
            }
        };
        owner.getLifecycle().addObserver(observer);
        model.pagePresence.subscribe(model);
        return () -> {
            owner.getLifecycle().removeObserver(observer);
            model.pagePresence.release(model, false);
        };
    }
}
