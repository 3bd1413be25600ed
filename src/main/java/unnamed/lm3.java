package unnamed;

import android.util.Log;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Static members merged under one short name: a view model owner's default factory and extras,
 * Log.isLoggable, and Job helpers. Each hands on to the function it stands for.
 */
public final class lm3 {
    private lm3() {}

    /** The owner's default ViewModelProvider factory (as viewModel() reads it). */
    public static ViewModelProvider.Factory L(ViewModelStoreOwner owner) {
        return ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner);
    }

    /** The owner's default CreationExtras (as viewModel() reads them). */
    public static CreationExtras K(ViewModelStoreOwner owner) {
        return ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
    }

    /** Log.isLoggable(tag, level). */
    public static boolean Q(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** CoroutineContext.ensureActive(). */
    public static void D(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Job(): a new job with no parent. */
    public static CompletableJob c() {
        return JobKt.Job((Job) null);
    }
}
