/*
 * A base class whose defaults report no size (null) and an empty entry list. Subclasses override
 * either one.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ScheduleDefaults {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final ga0 DEFAULT_SPEC = new ga0((byte) 25);

    public Integer getSize() {
        return null;
    }

    public List getEntries() {
        return CollectionsKt.emptyList();
    }
}
