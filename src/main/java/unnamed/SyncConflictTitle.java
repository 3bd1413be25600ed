package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The title of the cloud sync conflict dialog (CloudSyncScreen's AlertDialog): the text
 * sync_conflict_title. Moved out of ActionMenuLambda (its id 10); {@link #LAMBDA} is the composable
 * lambda the screen passes as the dialog's title slot.
 */
public final class SyncConflictTitle implements Function2 {
    public static final ComposableLambda LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1180383262, false, new SyncConflictTitle());

    @Override
    public final Object invoke(Object a, Object b) {
                Composer composer = (Composer) a;
                int flags = (Integer) b;

                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    bs9.b(
                            StringResources_androidKt.stringResource(R.string.sync_conflict_title, composer, 0),
                            null, 0, 0, null, null, null, 0, null, null, 0, 0,
                            false, 0, 0, null, null, composer, 0, 0, 0x3FFFE
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
    }
}
