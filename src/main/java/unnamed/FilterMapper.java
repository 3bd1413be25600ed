/*
 * Predicate that returns true when the entry's descriptor name is not a key in the source's
 * registered map. Both label branches run the same check, so label never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterMapper implements Function1 {
    public final int label;
    public final FilterSource map;

    public FilterMapper(FilterSource filterSource, int i) {
        this.label = i;
        this.map = filterSource;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        int i = this.label;
        FilterSource filterSource = this.map;
        FilterEntry filterEntry = (FilterEntry) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException for a null entry.
                filterEntry.getClass();
                return Boolean.valueOf(!filterSource.registered.containsKey(filterEntry.descriptor.name));
            default:
                filterEntry.getClass();
                return Boolean.valueOf(!filterSource.registered.containsKey(filterEntry.descriptor.name));
        }
    }
}
