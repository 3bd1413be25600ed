package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;

/**
 * The bulletin's content tags in the detail column's flow row (OnboardingLambda kind 3, moved
 * out): one rounded chip per tag, labelled from the taxonomy (ContentTagRow).
 */
public final class ContentTagChips implements Function3 {
    public final Object captured;
    public final Object captured2;

    public ContentTagChips(BulletinSummary summary, TaxonomyResponse taxonomy) {
        this.captured = summary;
        this.captured2 = taxonomy;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        Unit unit = Unit.INSTANCE;
        BulletinSummary bulletin = (BulletinSummary) captured;
        TaxonomyResponse tags = (TaxonomyResponse) captured2;
        FlowRowScope $this$BulletinListItem = (FlowRowScope) a1;
        Composer $composer4 = (Composer) a2;
        int $changed4 = ((Integer) a3).intValue();
        $this$BulletinListItem.getClass();
        if ($composer4.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
            // Context is read once and shared by every tag row.
            Context context = (Context) $composer4.consume(CompositionLocals.LOCAL_CONTEXT);
            // One rounded tag background per content tag, at 12% primary alpha. An empty
            // tag list draws nothing.
            for (String indicatorTag : bulletin.getContentTags()) {
                Surfaces.surface(null, DimenFactory.roundedPercent(50), InlineColor.withAlpha(0.12F, ((ThemeValues) $composer4.consume(LocalStyles.THEME)).colorScheme.primary), 0L, 0.0F, 0.0F, null,
                        ComposableLambdaKt.rememberComposableLambda(1542663469, true, new ContentTagRow(tags, indicatorTag, context), $composer4, 6), $composer4, 12582912, 121);
            }
        } else {
            $composer4.skipToGroupEnd();
        }
        return unit;
    }
}
