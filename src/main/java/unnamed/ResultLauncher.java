package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The same registered activity-result request as ActivityLauncher, under the browser's name. */
public final class ResultLauncher extends ActivityLauncher {
    public ResultLauncher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
