package unnamed;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * Each method returning Object takes its completion argument last, in suspend-function style.
 */
public interface AccountRepository {
    Object fetchProfile(SignIn sign, SuspendCallback $completion);

    Object refreshSession(SignIn sign, RefreshSessionContinuation $completion);

    Object loadCourses(String key, ClockSourceData data, SuspendCallback $completion);

    Object saveSemester(String key, ClockSourceData first, ClockSourceData second, SignIn sign, SuspendCallback $completion);

    void clearCache();

    CourseChangeKind getId();
}
