package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import kotlin.jvm.functions.Function0;

/**
 * The course-changes store's lazy state (SwitchedLambda kind 2 split out): the stored payload when
 * it came from the endpoint now set, else EMPTY.
 */
public final class StoredCourseChangesLoader implements Function0 {
    public final Object target;

    public StoredCourseChangesLoader(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CourseChangesRepository courseChangesRepository = (CourseChangesRepository) this.target;
        SharedPreferences sharedPreferences = courseChangesRepository.prefs;
        String string = sharedPreferences.getString("payload", null);
        CourseChanges current;
        if (string == null) {
            current = CourseChanges.Companion.getEMPTY();
        } else if (!Intrinsics.areEqual(sharedPreferences.getString("endpoint", null), courseChangesRepository.endpointProvider.invoke())) {
            current = CourseChanges.Companion.getEMPTY();
        } else {
            Object decoded;
            try {
                decoded = CourseChanges.Companion.decode(string);
            } catch (Throwable th) {
                decoded = ResultKt.createFailure(th);
            }
            Throwable decodeError = SuccessResult2.exceptionOrNull(decoded);
            if (decodeError != null) {
                Log.w("CourseChanges", "stored course changes unreadable; discarding: ".concat(ThrowableMessage.messageOf(decodeError)));
                // payload and etag are removed together so that no etag outlives the
                // payload it described.
                sharedPreferences.edit().remove("payload").remove("etag").apply();
                decoded = CourseChanges.Companion.getEMPTY();
            }
            current = (CourseChanges) decoded;
        }
        return StateFactory.createState(current);
    }
}
