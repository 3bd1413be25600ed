package unnamed;

import android.os.Binder;

public abstract class ReminderBinder extends Binder implements RemoteInterface {
    /**
     * Set to 0 by the static initializer and never changed.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
