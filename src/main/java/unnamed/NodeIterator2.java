package unnamed;

import java.util.Iterator;

/**
 * Iterator over a range of linked entries that stays valid when entries are removed.
 */
public final class NodeIterator2 extends NodeObserver implements Iterator {

	/**
	 * The pending (known) next element.
	 */
	public ImmutableEntry next;

	/**
	 * The last element the iteration will return.
	 */
	public ImmutableEntry last;

	/**
	 * Keeps next and last on live entries, so iteration continues past a removed entry.
	 */
	@Override
	public final void onNodeRemoved(final ImmutableEntry e) {
		// the only remaining element is removed: nothing is left to iterate
		if (last == e && e == next) {
			last = next = null;
		}

		// Moves the end back one entry, so the range still ends at a live entry.
		if (last == e) {
			last = last.prev;
		}

		if (next == e) {
			// stop once the last element has been reached
			if (next == last || last == null) {
				next = null;
			} else {
				next = next.next;
			}
		}
	}

	@Override
	public final boolean hasNext() {
		return next != null;
	}

	@Override
	public final Object next() {
		final ImmutableEntry ret = next;

		// Stops after this element when the end is reached or no end remains.
		if (next == last || last == null) {
			next = null;
		} else {
			next = next.next;
		}

		return ret;
	}
}
