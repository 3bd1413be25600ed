package unnamed;

import java.util.Comparator;
import java.util.List;

import org.landevia.app.tigerduck.shared.Periods;

/**
 * Orders period ids ("1" to "10", "A" to "D") by their place in the school day: by their position
 * in a chronological order, the school's own (Periods) unless one is given. Ids missing from that
 * order come after all others.
 */
public final class PeriodOrderComparator implements Comparator<String> {
    public final int kind;
    public final List<String> chronologicalOrder;

    public PeriodOrderComparator() {
        this(0, Periods.INSTANCE.getChronologicalOrder());
    }

    /** kind tells the call sites apart; every kind orders by chronologicalOrder. */
    public PeriodOrderComparator(int kind, List<String> chronologicalOrder) {
        this.kind = kind;
        this.chronologicalOrder = chronologicalOrder;
    }

    @Override
    public int compare(String a, String b) {
        return Integer.compare(position(a), position(b));
    }

    private int position(String period) {
        int index = chronologicalOrder.indexOf(period);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
