/*
 * Composable content taking a SourcePair, a composer and change flags, which shows one of two
 * screens built around the held content. Kind 0 emits a full-size layout node and shows the
 * content inside it through ControlLauncher.show. Kind 1 shows an empty state with a sign-in icon
 * and the not-signed-in messages, handing the content to EmptyState. Any other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.holders.ColorStyles;

public final class ScreenLambda implements Function3 {
    /**
     * Only 0 and 1 are valid. Other values make invoke throw.
     */
    public final byte kind;
    /**
     * Displayed inside the node for kind 0 and passed to EmptyState for kind 1.
     */
    public final LambdaAdapter content;

    public ScreenLambda(LambdaAdapter content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this.kind;
        LambdaAdapter content = this.content;
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallback = false;
        switch (kind) {
            case 0:
                {
                    SourcePair pair = (SourcePair) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // The pair is only null-checked and is otherwise unused.
                    pair.getClass();
                    // A masked value of 16 means no argument changed. The body then runs only if
                    // the composer asks for it through bit 0; otherwise the group is skipped.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Emits a centered layout node filling the available size around the content.
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        MeasurePolicy measurePolicy = ColorStyles.colorFor(PageFinder.CENTER, false);
                        // The key hash, local map and materialized modifier are read before the
                        // node starts, then applied to it through the setters below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, modifier);
                        CameraConfigDefaults.defaultValue.getClass();
                        composer.startReusableNode();
                        // While inserting, a new UI node is constructed. On recomposition the
                        // existing node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeHelpers2.set(PageFinder.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedHash = hashCode;
                        ComposeHelpers2.set(PageFinder.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                        ComposeHelpers2.applyDefaultEffect(composer);
                        ComposeHelpers2.set(PageFinder.SET_MODIFIER, composer, materialized);
                        ComposableLambdaImpl spec = Anchors.DEFAULT;
                        ControlLauncher.show(this.content, null, false, null, null, null, null, spec, composer, 805306368);
                        // Closes the node opened by startReusableNode. The two calls must stay
                        // paired for the composer's group structure to remain balanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SourcePair pair = (SourcePair) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    pair.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : fallback, intValue & 1)) {
                        // Title and message are resolved from string resources with the current
                        // composer, so they follow the active locale.
                        CharsKt.EmptyState(Geometry.signInIcon(), CommonHelpers.stringRes(R.string.common_not_signed_in, composer),
                                CommonHelpers.stringRes(R.string.common_sign_in_required_feature, composer),
                                PaddingKt.padding(Modifier.Companion, 0.0F, 32.0F, 0.0F, 0.0F, 13), this.content, null, null, composer, 3072, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Reached only when the constructor was given a kind other than 0 or 1.
                throw new IllegalArgumentException("ScreenLambda has no kind " + kind);
        }
    }
}
