/*
 * Read-only map holder that is compared and hashed by its contents; EMPTY is a shared instance
 * over an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapWrapper {
	public static final UnmodifiableMapWrapper EMPTY;
	public final Map entries;

	static {
		HashMap map = new HashMap();
		EMPTY = new UnmodifiableMapWrapper(map);
	}

	public UnmodifiableMapWrapper(HashMap map) {
		super();
		// The wrapper is a view, so changes the caller later makes to the passed HashMap still
		// show through.
		this.entries = Collections.unmodifiableMap(map);
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		return other instanceof UnmodifiableMapWrapper ? this.entries.equals(((UnmodifiableMapWrapper)other).entries) : false;
	}

	@Override
	public int hashCode() {
		return this.entries.hashCode();
	}
}
