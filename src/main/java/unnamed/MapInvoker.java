/*
 * Function1 that takes a Map and returns sync.withTimestamp for that map, the two captured strings
 * and the CourseKey's millis. Both variants make the same call.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MapInvoker implements Function1 {
    public final byte variant;
    public final CourseDeleteSync sync;
    public final String firstString;
    public final String secondString;
    public final CourseKey courseKey;

    public MapInvoker(CourseDeleteSync courseDeleteSync, String str, String str2, CourseKey courseKey, byte b) {
        this.variant = b;
        this.sync = courseDeleteSync;
        this.firstString = str;
        this.secondString = str2;
        this.courseKey = courseKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Map map = (Map) obj;
                // A null map fails here with a NullPointerException before withTimestamp is
                // reached.
                map.getClass();
                // millis is read from the captured CourseKey on each call, not once at
                // construction.
                return this.sync.withTimestamp(map, this.firstString, this.secondString, this.courseKey.millis);
            default:
                Map map2 = (Map) obj;
                map2.getClass();
                return this.sync.withTimestamp(map2, this.firstString, this.secondString, this.courseKey.millis);
        }
    }
}
