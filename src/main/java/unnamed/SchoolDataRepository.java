/*
 * Holds API clients, a token store and preferences, and builds two values lazily on first use: a
 * session and a course index map, made by LazyInitializer kinds 0 and 1, each given this
 * repository. getSession forces the session, and resolveCourses looks course keys up in the index.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.landevia.app.tigerduck.shared.Course;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SchoolDataRepository {
    public final ApiClient client;
    public final Lazy courseIndex;
    public final CameraGraphHolder prefs;
    public final ApiClient remoteClient;
    public final Lazy sessionState;
    public final TokenStore store;

    public SchoolDataRepository(ApiClient client, TokenStore store, CameraGraphHolder prefs, ApiClient remoteClient) {
        this.client = client;
        this.store = store;
        this.prefs = prefs;
        this.remoteClient = remoteClient;
        this.sessionState = LazyKt.lazy(new LazyInitializer(this, (byte) 0));
        this.courseIndex = LazyKt.lazy(new LazyInitializer(this, (byte) 1));
    }

    public final Session3 getSession() {
        Object value = this.sessionState.getValue();
        // getClass() forces a NullPointerException if the initializer produced null.
        value.getClass();
        return (Session3) value;
    }

    public final LinkedHashSet resolveCourses(List list) {
        // Keys without a course are skipped and repeated courses are kept once, in first-seen
        // order: keys [A, B, A, X] with X unknown give {course A, course B}.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            Object obj = ((Map) this.courseIndex.getValue()).get((CourseKey) it.next());
            if (obj != null) {
                linkedHashSet.add((Course) obj);
            }
        }
        return linkedHashSet;
    }
}
