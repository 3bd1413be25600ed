package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;

/**
 * The restart lambda of BulletinDetailContent.BulletinContent (ComposeBlock kind 0, moved out):
 * composes the detail column again with the same arguments.
 */
public final class BulletinContentRestart implements Function2<Composer, Integer, Unit> {
    public final int intArg;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public BulletinContentRestart(BulletinSummary bulletinSummary, String str, BulletinBodyState bulletinListState, TaxonomyResponse taxonomyResponse, String str2, int i) {
        this.first = bulletinSummary;
        this.second = str;
        this.fourth = bulletinListState;
        this.fifth = taxonomyResponse;
        this.third = str2;
        this.intArg = i;
    }

    @Override
    public Unit invoke(Composer obj, Integer obj2) {
        int i = this.intArg;
        BulletinSummary bulletinSummary = (BulletinSummary) this.first;
        String str = (String) this.second;
        BulletinBodyState bulletinListState = (BulletinBodyState) this.fourth;
        TaxonomyResponse taxonomyResponse = (TaxonomyResponse) this.fifth;
        String str2 = (String) this.third;
        Composer composer = (Composer) obj;
        // The forwarded int is intArg with bit 0 set, passed through RecomposeScopeImplKt.updateChangedFlags. The second
        // invoke argument is ignored in every case except 8.
        BulletinDetailContent.BulletinContent(bulletinSummary, str, bulletinListState, taxonomyResponse, str2, composer, RecomposeScopeImplKt.updateChangedFlags(1 | i));
        return Unit.INSTANCE;
    }
}
