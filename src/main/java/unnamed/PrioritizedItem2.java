/*
 * Orders items by four keys in turn: the urgent flag, priority, presence and size of extras, and
 * the pinned flag. key takes no part. compareTo casts its argument and delegates to compareWith.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedItem2 implements Comparable
{
	public final ItemKey key;

	public final Bundle extras;
	public final boolean urgent;
	public final int priority;
	public final boolean pinned;

	public PrioritizedItem2(ItemKey key, Bundle extras, boolean urgent, int priority, boolean pinned)
	{
		this.key = key;
		this.extras = extras;
		this.urgent = urgent;
		this.priority = priority;
		this.pinned = pinned;
	}

	public int compareWith(PrioritizedItem2 other)
	{
		boolean pinned = other.pinned;
		boolean urgent = other.urgent;
		var extras = other.extras;

		// For each flag, false sorts before true, so ascending order puts urgent items last.
		if (this.urgent)
		{
			if (urgent == false)
				return 1;
		}
		else if (urgent)
			return -1;

		int priorityDiff = priority - other.priority;

		if (priorityDiff > 0)
			return 1;

		if (priorityDiff < 0)
			return -1;

		// A null bundle sorts before any non-null one, even an empty one. Two bundles compare by
		// size(), so sizes 2 and 5 give -1.
		if (this.extras != null)
		{
			if (extras == null)
				return 1;

			int i = this.extras.size();
			int extraDiff = i - extras.size();

			if (extraDiff > 0)
				return 1;

			if (extraDiff < 0)
				return -1;
		}
		else if (extras != null)
			return -1;

		if (this.pinned)
		{
			if (!pinned)
				return 1;
		}
		else if (pinned)
			return -1;

		return 0;
	}

	@Override
	public int compareTo(Object o)
	{
		return compareWith((PrioritizedItem2) o);
	}
}
