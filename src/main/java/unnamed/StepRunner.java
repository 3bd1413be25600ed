package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Runs one named step of the sign-out (SignOutCoordinator2.signOut): a step that throws is logged
 * as "The sign-out's NAME step failed" (tag "ClearingSteps", as the sign-out's other steps log) and
 * counts as failed; the other steps still run.
 */
public final class StepRunner {
    private StepRunner() {
    }

    /** True when the step ran without throwing. */
    public static boolean runStep(Function0 step, String name) {
        try {
            step.invoke();
            return true;
        } catch (Throwable error) {
            Log.w("ClearingSteps", "The sign-out's " + name + " step failed: " + ErrorFormatter.format(error));
            return false;
        }
    }
}
