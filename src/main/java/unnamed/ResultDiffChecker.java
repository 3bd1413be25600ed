/*
 * Compares legacy results with web results drawn from an input ResultSet. It returns null when
 * they match and a message when they differ. Kind 0 compares a whole collection against the
 * records picked by the query's filter. Any other kind compares one stored element against the
 * record found by that filter.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.function.Function;

public final class ResultDiffChecker implements Function {
    /**
     * Kind 0 treats the first field as the query and the second as the legacy results. Any other
     * value reverses the roles: the first field is the element and the second is the query.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ResultDiffChecker(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        String message;
        switch (kind) {
            case 0: {
                ResultQuery query = (ResultQuery) first;
                LegacyResults results = (LegacyResults) second;
                AbstractCollection legacy = results;
                AbstractCollection webByFilter = CollectionUtils.filterRecords((ResultSet) input, query.filter);
                Iterator legacyIterator = legacy.iterator();
                Iterator webIterator = webByFilter.iterator();
                boolean same;
                // The loop stops at the first mismatch or when either side runs out. The result
                // counts as the same only when both sides end together. For example, legacy [a, b]
                // against web [a] fails once the web side is exhausted, and sizes 2 and 1 go into
                // the message.
                do {
                    if (!legacyIterator.hasNext() || !webIterator.hasNext()) {
                        same = !legacyIterator.hasNext() && !webIterator.hasNext();
                        break;
                    }
                    Object left = legacyIterator.next();
                    Object right = webIterator.next();
                    // Elements are compared by identity, not by equals.
                    same = left == right;
                } while (same);

                if (same) {
                    message = null;
                } else {
                    message = GeneralUtils.joinWithInts("legacy=", legacy.size(), ", web=", webByFilter.size(), "; results differ");
                }
                return message;
            }
            default: {
                DomElement legacyFirst = (DomElement) first;
                ResultQuery query = (ResultQuery) second;
                DomElement current = RecordFinder.findRecordOrDefault((ResultSet) input, query.filter);
                // Again an identity check, so an equal but distinct record counts as a difference.
                if (legacyFirst != current) {
                    message = "results differ";
                } else {
                    message = null;
                }
                return message;
            }
        }
    }
}
