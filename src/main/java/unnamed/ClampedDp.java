/*
 * Awaits the deferred value in the job handle, treating any failure as zero, and subtracts it from
 * maxValue without going below zero. The gap is passed through density.B0 and returned wrapped in
 * an iw0.
 */
package unnamed;

public final class ClampedDp implements Action {
    public final at0 density;
    public final JobHandle2 jobHandle;
    public final float maxValue;

    public ClampedDp(at0 density, JobHandle2 jobHandle, float maxValue) {
        this.density = density;
        this.jobHandle = jobHandle;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke() {
        JobHandle2 jobHandle = this.jobHandle;
        Object result;
        try {
            result = jobHandle.deferred.await();
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Float zero = 0.0F;
        // A FailureResult, whether built in the catch block or returned by await, is replaced by
        // zero before the cast.
        float floatValue = ((Number) (result instanceof FailureResult ? zero : result)).floatValue();
        float diff = maxValue - floatValue;
        // For example, maxValue 10 and an awaited 12 give -2, which is clamped to 0.
        float clamped = !(diff < 0.0F) ? diff : 0.0F;
        float dp = density.B0(clamped);
        return new iw0(dp);
    }
}
