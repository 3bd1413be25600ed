package unnamed;

import java.util.List;

/** The what's-new pages the main activity holds while they are shown (see PageList). */
public class WhatsNewState extends PageList {
    public WhatsNewState(List items) {
        super(items);
    }
}
