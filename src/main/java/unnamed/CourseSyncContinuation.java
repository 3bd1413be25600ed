/*
 * Coroutine continuation for CourseSyncRepository.syncCourses. Its many fields hold that
 * function's values while it is suspended, and label records which step to resume at. When
 * resumed, invokeSuspend stores the result, marks label, and calls syncCourses again with this
 * object as the continuation. The nested class does the same for CourseSyncService.sync.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.cache.DataCache$CourseSync;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CourseSyncContinuation extends ContinuationImpl {
    public Map map;
    public List list;
    public Set set;
    public Set otherSet;
    public ArrayList arrayList;
    public Object value;
    public Object otherValue;
    public List secondList;
    public ArrayList secondArrayList;
    public List thirdList;
    public Set thirdSet;
    public CourseGroup courseGroup;
    public Set fourthSet;
    public boolean flag;
    public SignIn signIn;
    public Object result;
    public ValueThreshold valueThreshold;
    public String key;
    public int label;
    public PendingRequest2 pendingRequest;
    public DataCache$CourseSync courseSync;
    public final CourseSyncRepository repository;

    public CourseSyncContinuation(CourseSyncRepository courseSyncRepository, Continuation completion) {
        super(completion);
        this.repository = courseSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the lower bits still hold the state number. For
        // example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call. The other arguments are null or
        // false.
        return this.repository.syncCourses(null, this, null, null, null, false);
    }

    // Resumes CourseSyncService.sync; a separate continuation from the enclosing one.
    public static final class ServiceSyncContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final CourseSyncService service;

        public ServiceSyncContinuation(CourseSyncService service, Continuation completion) {
            super(completion);
            this.service = service;
        }

        /**
         * Sets label's sign bit to mark a resume, then re-enters sync with this object.
         */
        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.service.sync(null, this);
        }
    }
}
