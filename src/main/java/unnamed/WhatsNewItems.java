package unnamed;

import java.util.List;

/** The what's-new pages as WhatsNewMapper builds them (see PageList). */
public final class WhatsNewItems extends WhatsNewState {
    public WhatsNewItems(List items) {
        super(items);
    }
}
