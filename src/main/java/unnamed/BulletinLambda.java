package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of BulletinDetailContent.LinkedTextBlock: composes it again with the same
 * text and source page. Both of its uses (kind 0, the blank text's early exit, and kind 1) do the
 * same; the kind byte is kept in the constructor only.
 */
public final class BulletinLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final String text;
    public final String sourceUrl;

    public BulletinLambda(byte kind, int changed, String text, String sourceUrl) {
        this.changed = changed;
        this.text = text;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        BulletinDetailContent.LinkedTextBlock(this.text, this.sourceUrl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
