/*
 * A Set base whose bulk removal picks the cheaper direction. When the argument is a Set larger
 * than this one, it walks this set's own iterator and removes members the argument contains.
 * Otherwise it calls remove for each element of the argument. A ViewableCollection argument is
 * first swapped for its cached CollectionSetView so that it can take the Set path.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractRemovableSet extends AbstractSet {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        // getClass throws NullPointerException on a null argument before any element is touched.
        collection.getClass();
        if (collection instanceof ViewableCollection) {
            ViewableCollection viewable = (ViewableCollection) collection;
            CollectionSetView view = viewable.setView;
            // The view is built on first use and stored on the viewable, so later calls reuse it.
            if (view == null) {
                view = new CollectionSetView(viewable);
                viewable.setView = view;
            }
            collection = view;
        }
        boolean z = false;
        // Example: with 3 members here and a 100-element Set argument, this costs three contains
        // lookups instead of 100 remove calls.
        if ((collection instanceof Set) && collection.size() > size()) {
            Iterator<?> it = iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
        for (Object element : collection) {
            z |= remove(element);
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        // Rejects a null argument before delegating.
        collection.getClass();
        return super.retainAll((Collection<?>) collection);
    }
}
