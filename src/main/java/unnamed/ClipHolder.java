/*
 * Immutable wrapper that carries a single ClipData value.
 */
package unnamed;

import android.content.ClipData;

public final class ClipHolder
{
	public ClipHolder(ClipData clip)
	{
		this.clip = clip;
	}

	public final ClipData clip;
}
