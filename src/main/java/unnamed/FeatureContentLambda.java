/*
 * Defers the drawing of one feature. When invoked with a composer, it renders either a feature row
 * or a coming-soon placeholder for the captured feature and modifier, chosen by the kind byte.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AppFeature;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FeatureContentLambda implements Function2 {
    public final byte kind;
    public final AppFeature $feature;
    public final Modifier $modifier;

    /**
     * The int argument is not stored; only the kind byte, the feature and the modifier are kept.
     */
    public FeatureContentLambda(AppFeature appFeature, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.$feature = appFeature;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 selects the feature row, and any other kind value reaches the placeholder
            // branch.
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BottomBarPreviews.FeatureRow(this.$feature, this.$modifier, composer, ChangedBits.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppUtilities.ComingSoonContent(this.$feature, this.$modifier, composer2, ChangedBits.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
