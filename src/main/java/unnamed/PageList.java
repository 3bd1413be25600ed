package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The what's-new pages shown at start: the entries (pages and version summaries) in the order the
 * pager shows them. `pages` and `items` are the same list under the two names readers use.
 */
public class PageList {
    public final List items;
    public final List pages;

    public PageList(List items) {
        items.getClass();
        this.items = items;
        this.pages = items;
    }

    /**
     * The ids of the page entries, in order. The activity saves them across recreation so the
     * rebuilt list keeps exactly these pages.
     */
    public final List<String> getPageIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (Object entry : this.items) {
            if (entry instanceof Identifiable) {
                ids.add(((Identifiable) entry).getId());
            }
        }
        return ids;
    }
}
