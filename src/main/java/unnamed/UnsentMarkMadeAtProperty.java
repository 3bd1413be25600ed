/*
 * Property reference for UnsentMark.madeAt: the shared MADE_AT instance carries the owner class,
 * name and getter signature, and get casts its receiver to UnsentMark and returns getMadeAt().
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import org.landevia.app.tigerduck.data.model.UnsentMark;

public final class UnsentMarkMadeAtProperty extends PropertyReference1Impl {
    public static final UnsentMarkMadeAtProperty MADE_AT = new UnsentMarkMadeAtProperty(UnsentMark.class, "madeAt", "getMadeAt()Lorg/landevia/app/tigerduck/sync/EditTime;", 0);

    public UnsentMarkMadeAtProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((UnsentMark) receiver).getMadeAt();
    }
}
