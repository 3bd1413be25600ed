/*
 * Abstract random-access base that passes false to its y2 constructor and leaves e(int) and
 * d(boolean) to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends y2 implements RandomAccess, yk7 {
    public abstract void e(int i);

    public abstract void d(boolean z);

    protected AbstractBooleanList() {
        super(false);
    }
}
