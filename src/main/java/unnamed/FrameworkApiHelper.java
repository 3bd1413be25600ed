/*
 * Static one-call wrappers around Android framework APIs. Each forwards its arguments to a single
 * constructor, builder setter or factory method and returns the framework's result where there is
 * one.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;
import android.util.Size;

import java.util.List;

public abstract class FrameworkApiHelper {
    public static OutputConfiguration createOutputConfiguration(int outputId, Size size) {
        return new OutputConfiguration(outputId, size);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Turns off bounds-based width for the layout being built.
        builder.setUseBoundsForWidth(false);
    }

    public static SessionConfiguration createSessionConfiguration(int type, List<OutputConfiguration> list) {
        return new SessionConfiguration(type, list);
    }

    public static LoudnessCodecController createLoudnessCodecController(int sessionId, LoudnessUpdateListener listener) {
        // DirectExecutor.INSTANCE is given as the executor for the listener's callbacks.
        return LoudnessCodecController.create(
                sessionId,
                DirectExecutor.INSTANCE,
                listener
        );
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void touchTransitionState(PictureInPictureUiState state) {
        // The returned flag is discarded; only the call itself happens.
        state.isTransitioningToPip();
    }
}
