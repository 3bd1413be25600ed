/*
 * Exposes CourseAdd's addedAt as a Kotlin property reference whose get reads the record's
 * updatedAt and, when it is present, turns it together with the record's clocks into an edit time
 * through EditClocksKt.editTimeOf. A null updatedAt yields null.
 */
package unnamed;

import org.landevia.app.tigerduck.data.CourseAdd;
import org.landevia.app.tigerduck.data.model.EditClocksKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AddedAtProperty extends PropertyReference1Impl
{
    public static final AddedAtProperty instance;
    
    @Override
    public final Object get(final Object o) {
        final CourseAdd editFloorHolder = (CourseAdd)o;
        final Number c = editFloorHolder.getUpdatedAt();
        return (c != null) ? EditClocksKt.editTimeOf(c.longValue(), editFloorHolder.getClocks()) : null;
    }
    
    static {
        // The single shared instance is built once here. The name and the JVM getter descriptor
        // identify the property to Kotlin reflection, while the value itself always comes from get
        // above.
        instance = new AddedAtProperty(CourseAdd.class, "addedAt", "getAddedAt()Lorg/landevia/app/tigerduck/sync/EditTime;", 0);
    }
    
    public AddedAtProperty(final Class clazz, final String name, final String signature, final int flags) {
        super(clazz, name, signature, flags);
    }
}
