/*
 * Immutable snapshot of the portal link view: the full item list, other items, an English-page
 * flag, the load state, an optional selected category, the search text and the displayed list.
 * equals, hashCode and toString cover all seven fields. copy builds a new snapshot that takes each
 * field either from its argument or from an existing state. The no-argument constructor gives
 * empty lists, InitialLoad, no category and empty search text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.network.model.PortalCategory;
import org.landevia.app.tigerduck.network.model.PortalLink;
import kotlin.collections.CollectionsKt;

public final class PortalState {
    public final List<PortalLink> displayed;
    public final boolean englishPage;
    public final PortalLoadState loadState;
    public final List<PortalLink> otherItems;
    public final List<PortalLink> items;
    public final PortalCategory selectedCategory;
    public final String searchText;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalState)) {
            return false;
        }
        PortalState portalState = (PortalState) obj;
        // selectedCategory is compared by reference with !=; the other fields go through
        // Intrinsics.areEqual, which tolerates nulls.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, portalState.items) || !kotlin.jvm.internal.Intrinsics.areEqual(this.otherItems, portalState.otherItems) || this.englishPage != portalState.englishPage || !kotlin.jvm.internal.Intrinsics.areEqual(this.loadState, portalState.loadState) || this.selectedCategory != portalState.selectedCategory || !kotlin.jvm.internal.Intrinsics.areEqual(this.searchText, portalState.searchText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.displayed, portalState.displayed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, using 0 for a null
        // category, and adds the hash of displayed last without multiplying.
        int f = FloatHasher.mixBoolean(DataClassHelpers.mixList(this.items.hashCode() * 31, 31, this.otherItems), 31, this.englishPage);
        PortalCategory portalCategory = this.selectedCategory;
        return this.displayed.hashCode() + FloatHasher.mixString((((f + this.loadState.hashCode()) * 31) + (portalCategory == null ? 0 : portalCategory.hashCode())) * 31, 31, this.searchText);
    }

    @Override
    public final String toString() {
        // Prints under the label State rather than the class name.
        StringBuilder sb = new StringBuilder("State(items=");
        sb.append(this.items);
        sb.append(", otherItems=");
        sb.append(this.otherItems);
        sb.append(", englishPage=");
        sb.append(this.englishPage);
        sb.append(", loadState=");
        sb.append(this.loadState);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", searchText=");
        sb.append(this.searchText);
        sb.append(", displayed=");
        return HashMix.appendClosing(sb, this.displayed, ")");
    }

    /**
     * List references are stored as passed, not copied.
     */
    public PortalState(List list, List list2, boolean z, PortalLoadState loadState, PortalCategory portalCategory, String str, List list3) {
        this.items = list;
        this.otherItems = list2;
        this.englishPage = z;
        this.loadState = loadState;
        this.selectedCategory = portalCategory;
        this.searchText = str;
        this.displayed = list3;
    }

    // Each set bit in mask keeps the matching value of state instead of the given one.
    public static PortalState copy(PortalState state, List list, List list2, boolean z, PortalLoadState loadState, PortalCategory portalCategory, String str, ArrayList list3, int mask) {
        // Example: mask 95 (every bit but 32) keeps all of state's fields except searchText, which
        // comes from str; mask 0 takes every argument.
        List items = (mask & 1) != 0 ? state.items : list;
        List otherItems = (mask & 2) != 0 ? state.otherItems : list2;
        boolean englishPage = (mask & 4) != 0 ? state.englishPage : z;
        PortalLoadState newLoadState = (mask & 8) != 0 ? state.loadState : loadState;
        PortalCategory category = (mask & 16) != 0 ? state.selectedCategory : portalCategory;
        String searchText = (mask & 32) != 0 ? state.searchText : str;
        List displayed = (mask & 64) != 0 ? state.displayed : list3;
        return new PortalState(items, otherItems, englishPage, newLoadState, category, searchText, displayed);
    }

    public PortalState() {
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, InitialLoad.INSTANCE, null, "", CollectionsKt.emptyList());
    }
}
