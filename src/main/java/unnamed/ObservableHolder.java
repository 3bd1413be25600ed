/*
 * Abstract base whose value field depends on the constructor used: the StateSource itself, a
 * Boolean state created as false for byte 3, a fresh Object for any other byte, or null with the
 * no-argument constructor. onAttach and onDetach do nothing unless overridden. addCompatExtras
 * writes the compat template key naming BigTextStyle into the Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class ObservableHolder {
    public Object value;

    public void onAttach(AttachTarget target) {
    }

    public void onDetach() {
    }

    public abstract void start();

    public abstract void stop();

    public ObservableHolder(StateSource source) {
        this.value = source;
    }

    public ObservableHolder(byte b) {
        switch (b) {
            case 3:
                this.value = ComposeHelpers2.createState(Boolean.FALSE);
                return;
            default:
                this.value = new Object();
                return;
        }
    }

    public ObservableHolder() {
    }

    public void addCompatExtras(Bundle bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
    }

    public abstract void bind(BindTarget target);

    public abstract void attach(HostContext host);

    public abstract Object current();

    public abstract Object snapshot();

    public abstract UnaryFunction createCallback(HostContext host);

    public abstract void detach(HostContext host);

    public abstract void update(Object newValue);
}
