package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * An action run once a view is about to be drawn for the first time (OneShotPreDrawListener), for
 * example the in-app browser's page setup once its window's decor view is ready.
 */
public final class PreDrawAction implements Runnable {
    public final View view;
    public final Function0 action;

    public PreDrawAction(View view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
