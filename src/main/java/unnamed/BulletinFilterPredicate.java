/*
 * A Kotlin one-argument function that decides whether a BulletinSummary passes the current UI
 * filter held in state. Kind 0 tests the bulletin's canonical org against state.selectedOrgs, and
 * any other kind tests its content tags against state.selectedTags. In both cases an empty
 * selection lets every bulletin through, and the selection sets are read again on each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import kotlin.jvm.functions.Function1;

public final class BulletinFilterPredicate implements Function1 {
    /**
     * Chooses the test in invoke: 0 filters by organisation, and every other value filters by tag.
     */
    public final byte kind;
    public final BulletinUiState state;

    public BulletinFilterPredicate(BulletinUiState bulletinUiState, byte kind) {
        this.kind = kind;
        this.state = bulletinUiState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BulletinSummary bulletinSummary = (BulletinSummary) obj;
                // getClass() serves as a null check, so a null argument throws
                // NullPointerException.
                bulletinSummary.getClass();
                Set set = this.state.selectedOrgs;
                // Example: with selectedOrgs empty the result is true; with {"A"} selected and
                // canonical org "B" the result is false.
                return set.isEmpty() || CollectionsKt.contains((Iterable) set, bulletinSummary.getCanonicalOrg());
            default:
                BulletinSummary bulletinSummary2 = (BulletinSummary) obj;
                bulletinSummary2.getClass();
                Set set2 = this.state.selectedTags;
                if (!set2.isEmpty()) {
                    List<String> contentTags = bulletinSummary2.getContentTags();
                    // Once any tag is selected, a bulletin with null or empty content tags is
                    // rejected.
                    if (contentTags == null || contentTags.isEmpty()) {
                        return false;
                    }
                    Iterator<String> it = contentTags.iterator();
                    // One matching tag is enough. For tags [x, y] and selection {y}, the loop
                    // stops on y and returns true; if the iterator runs out first, the result is
                    // false.
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                    } while (!set2.contains((String) it.next()));
                }
                return true;
        }
    }
}
