package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Compose's composable-lambda remembering (rememberComposableLambda), moved out of the merged
 * holder CourseComposeHelpers.
 */
public final class RememberedLambdas {
    private RememberedLambdas() {
    }

    /**
     * Compose's rememberComposableLambda: the composable lambda kept in the slot table under key,
     * its block updated on each pass.
     */
    public static final ComposableLambdaImpl rememberLambda(int key, boolean tracked, Object block, Composer composer) {
        return (ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 6);
    }

    /**
     * Reuses the remembered entry for this call site; key and tracked are used only when the entry
     * is first created. A different block (by equals) replaces the stored one.
     */
    public static final ComposableLambdaImpl rememberCachedLambda(int key, boolean tracked, Object block, Composer composer) {
        Object rememberedObj = composer.rememberedValue();
        if (rememberedObj == Composer.Companion.getEmpty()) {
            rememberedObj = new ComposableLambdaImpl(key, tracked, block);
            composer.updateRememberedValue(rememberedObj);
        }
        ComposableLambdaImpl lambdaEntry = (ComposableLambdaImpl) rememberedObj;

        lambdaEntry.update(block);

        return lambdaEntry;
    }

    /** rememberComposableLambda(key, tracked, block): the same as rememberCachedLambda. */
    public static ComposableLambdaImpl composableLambda(int key, boolean tracked, Object block, Composer composer) {
        return rememberCachedLambda(key, tracked, block, composer);
    }
}
