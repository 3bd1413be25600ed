/*
 * Composable lambda that renders the search bar through SearchBarComposable.render. It uses the
 * query, flags, callbacks, color lambdas, shape and duration provider it captured, plus the
 * content slot passed in at call time.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent2 implements Function3 {
    public final String query;
    public final boolean expanded;
    public final boolean enabled;
    public final PlatformLogger logger;
    public final FocusCallback focusCallback;
    public final ComposableLambdaImpl containerColors;
    public final ComposableLambdaImpl contentColors;
    public final ComposableLambdaImpl iconColors;
    public final Shape colorToken;
    public final DurationProvider durationProvider;

    public SearchBarContent2(String query, boolean expanded, boolean enabled, PlatformLogger logger,
            FocusCallback focusCallback, ComposableLambdaImpl containerColors, ComposableLambdaImpl contentColors, ComposableLambdaImpl iconColors,
            Shape colorToken, DurationProvider durationProvider) {
        this.query = query;
        this.expanded = expanded;
        this.enabled = enabled;
        this.logger = logger;
        this.focusCallback = focusCallback;
        this.containerColors = containerColors;
        this.contentColors = contentColors;
        this.iconColors = iconColors;
        this.colorToken = colorToken;
        this.durationProvider = durationProvider;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the content's change bits clear, instance comparison records 4 if
        // the content lambda changed and 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        // Rendering is skipped only when shouldExecute returns false; its first argument is false
        // just when the masked flags equal 18.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Compose packs three change bits per parameter, and content is render's second
            // parameter, so shifting by 3 moves its bits into that slot and 0x70 drops all other
            // bits. Example: changed 4 becomes 32.
            SearchBarComposable.INSTANCE.render(query, content, expanded, enabled, logger, focusCallback,
                    containerColors, contentColors, iconColors, colorToken, durationProvider, null, null, composer,
                    changed << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
