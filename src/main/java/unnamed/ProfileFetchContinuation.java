/*
 * Suspension state for CourseSync.syncCourseItems. The sign-in, map, iterator, course and text
 * fields keep its locals alive between suspension points. invokeSuspend records the resumed value
 * and calls syncCourseItems again with this object, so it continues at the saved label.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFetchContinuation extends ContinuationImpl {

	public SignIn signIn;
	public Map map;
	public Iterator firstIterator;
	public String firstText;
	public Course course;
	public String secondText;
	public Iterator secondIterator;
	public Object result;
	public int label;
	public final CourseSync courseSync;

	public ProfileFetchContinuation(CourseSync courseSync, Continuation completion) {
		super(completion);
		this.courseSync = courseSync;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark the state machine as resumed before re-entering it.
		this.label |= Integer.MIN_VALUE;
		// syncCourseItems gets this object back, so its saved fields and label are there on
		// re-entry.
		return this.courseSync.syncCourseItems(null, this);
	}
}
