/*
 * Immutable pair of a SelectionEntry and a PeriodInfo, both fixed at construction and not checked
 * for null.
 */
package unnamed;

public final class ResultPair {
    public final SelectionEntry first;
    public final PeriodInfo second;

    public ResultPair(SelectionEntry selectionEntry, PeriodInfo periodInfo) {
        super();
        this.first = selectionEntry;
        this.second = periodInfo;
    }
}
