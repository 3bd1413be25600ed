/*
 * An abstract Binder that is also an IInterface, with a DEFAULT_FLAG constant set to zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ReminderBinder extends Binder implements IInterface {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
