/*
 * Static helpers over item sequences: wrapping an iterator, filtering and mapping, limiting,
 * joining to a string, and collecting to a list or set. The collectors pull one element at a time.
 * For zero or one element they return an empty instance or a singleton, so only longer sequences
 * get a fresh ArrayList or LinkedHashSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class SequenceOps extends AbstractContentHolder {
    public static ItemSequence asSequence(Iterator it) {
        it.getClass();
        return new EntryList(new MultiIterable(it, (byte) 2));
    }

    public static FilteringItems transformNotNull(ItemSequence sequence, UnaryFunction function) {
        sequence.getClass();
        function.getClass();
        return new FilteringItems(sequence, true, function);
    }

    public static ItemSequence ofNullable(Object obj, UnaryFunction function) {
        // A null seed gives the empty sequence instead of a sequence that starts with null.
        return obj == null ? EmptyChildren.INSTANCE : new FileWalker(new CourseLoader3(obj, (byte) 13), function, (byte) 2);
    }

    public static String joinToString(ItemSequence sequence, String str) {
        sequence.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        Iterator it = sequence.iterator();
        int i = 0;
        while (it.hasNext()) {
            i++;
            // The separator goes only between elements, so three elements get two separators and
            // an empty sequence gives an empty string.
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            TextAppends.appendElement(sb, it.next(), null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static FilteringItems distinctBy(ItemSequence sequence, UnaryFunction function) {
        sequence.getClass();
        return new FilteringItems(new MappedItems(sequence, function, (byte) 1), false, new SharedLambdas((byte) 21));
    }

    public static ItemSequence take(ItemSequence sequence, int i) {
        // A negative count throws and zero returns the empty sequence without touching the source.
        // Sequences that can limit themselves do so, and the rest are wrapped in LimitedItems.
        if (i < 0) {
            ErrorReporter.throwIllegalArgument(HashMix.wrapNumber(i, "Requested element count ", " is less than zero."));
            return null;
        }
        if (i == 0) {
            return EmptyChildren.INSTANCE;
        }
        return sequence instanceof LimitableSequence ? ((LimitableSequence) sequence).limit(i) : new LimitedItems(sequence, i);
    }

    public static List toList(ItemSequence sequence) {
        sequence.getClass();
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyItemList.INSTANCE;
        }
        Object next = it.next();
        // A single element becomes a singleton list without allocating an ArrayList.
        if (!it.hasNext()) {
            return CollectionUtils.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static Set toSet(ItemSequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return SetsKt.emptySet();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return SetUtils.singletonSet(next);
        }
        // LinkedHashSet keeps first-seen order and drops later duplicates, so a, b, a gives [a,
        // b].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (it.hasNext()) {
            linkedHashSet.add(it.next());
        }
        return linkedHashSet;
    }
}
