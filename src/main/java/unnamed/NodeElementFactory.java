/*
 * Compose modifier element whose node is a SettingsStateHolder wrapping a NodeDelegate, which the
 * resolver makes from the key. create attaches a fresh delegate to a new holder. update runs on an
 * existing node when an unequal element replaces this one, and it swaps in a newly resolved
 * delegate. Key and resolver define equality and hash, so they decide when update runs.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElementFactory extends ModifierNodeElement {
	public final NodeKey key;
	public final Converter resolver;

	public NodeElementFactory(NodeKey key, Converter resolver) {
		this.key = key;
		this.resolver = resolver;
	}

	@Override
	public final Modifier.Node create() {
		NodeDelegate delegate = this.resolver.convert(key);
		SettingsStateHolder holder = new SettingsStateHolder();
		// The attached delegate is recorded so that update can later detach exactly this one.
		holder.delegate = delegate;
		holder.attachDelegate(delegate);
		return holder;
	}

	@Override
	public final void update(Modifier.Node node) {
		SettingsStateHolder holder = (SettingsStateHolder) node;
		NodeDelegate delegate = this.resolver.convert(this.key);
		// Detaching before attaching means the holder never has two delegates attached at once.
		holder.detachDelegate(holder.delegate);
		holder.delegate = delegate;
		holder.attachDelegate(delegate);
	}

	@Override public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NodeElementFactory)) {
			return false;
		}
		NodeElementFactory other = (NodeElementFactory) obj;
		NodeKey otherKey = other.key;
		if (!StringUtils.areEqual(this.key, otherKey)) {
			return false;
		}
		if (!StringUtils.areEqual(this.resolver, other.resolver)) {
			return false;
		}
		return true;
	}

	@Override public final int hashCode() {
		int i = this.key.hashCode() * 31;
		return this.resolver.hashCode() + i;
	}
}
