package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;

/**
 * The content of one content-tag chip (ContentTagChips): the tag's label from the taxonomy
 * ({@link BulletinBodyTextKt#ContentTagLabel}). The context is the one the chips read once.
 */
public final class ContentTagRow implements Function2<Composer, Integer, Unit> {
    public final TaxonomyResponse taxonomy;
    public final String tag;
    public final Context context;

    public ContentTagRow(TaxonomyResponse taxonomy, String tag, Context context) {
        this.taxonomy = taxonomy;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BulletinBodyTextKt.ContentTagLabel(this.taxonomy, this.tag, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
