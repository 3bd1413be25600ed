/*
 * One shared factory whose p returns null for every worker class name and set of parameters, so it
 * never supplies a worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends d33 {
    public static final NullWorkerFactory INSTANCE = new NullWorkerFactory();

    @Override
    public final g92 p(Context context, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }
}
