/*
 * Continuation state for the suspending loadCourseOverrides call, holding a tag, the resume label
 * and the last result passed in.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class SuspendResultContinuation3 extends ContinuationImpl {
        public String tag;
        public int label;
        public Object result;

        @Override
        public final Object invokeSuspend(Object arg) {
            this.result = arg;
            // Stores the result and sets the sign bit of label, then calls loadCourseOverrides
            // again with a null first argument and this continuation.
            this.label |= Integer.MIN_VALUE;
            return CourseOverrideUtils.INSTANCE.loadCourseOverrides(null, this);
        }

        public SuspendResultContinuation3(kotlin.coroutines.Continuation cont) {
            super(cont);
        }
    }
