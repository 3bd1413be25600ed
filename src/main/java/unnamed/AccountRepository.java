/*
 * Coroutine-style account and semester data contract: every method except clearCache and getId
 * takes a Kotlin Continuation and returns Object; loadCourses resumes with ClockSourceData, the
 * rest with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.landevia.app.tigerduck.shared.account.SignIn;

public interface AccountRepository {
    Object fetchProfile(SignIn sign, Continuation<? super Unit> $completion);

    Object refreshSession(SignIn sign, Continuation<? super Unit> $completion);

    Object loadCourses(String key, ClockSourceData data, Continuation<? super ClockSourceData> $completion);

    Object saveSemester(String key, ClockSourceData first, ClockSourceData second, SignIn sign, Continuation<? super Unit> $completion);

    void clearCache();

    CourseChangeKind getId();
}
