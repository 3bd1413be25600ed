package unnamed;

import java.util.Comparator;

/**
 * The order of the what's-new entries (WhatsNewMapper.buildWhatsNew): the pages first, then the
 * version summaries. The sort is stable, so each group keeps the ascending version order the
 * mapper built it in.
 */
public final class WhatsNewEntryOrder implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare(a instanceof WhatsNewSummaryItem2, b instanceof WhatsNewSummaryItem2);
    }
}
