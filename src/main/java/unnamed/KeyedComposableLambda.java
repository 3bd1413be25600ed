/*
 * Saver element that creates an ActionImpl node and refreshes it with the provider and content.
 * Equality and hashing use the provider's identity and the key, but leave out the content.
 */
package unnamed;

final class KeyedComposableLambda extends SaverBase {
    public final ProviderKey provider;
    public final TwoArgFunction content;
    public final Object key;

    public KeyedComposableLambda(ProviderKey provider, TwoArgFunction content, Object key) {
        this.provider = provider;
        this.content = content;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Requires an exact class match.
                if (KeyedComposableLambda.class == cls) {
                    KeyedComposableLambda other = (KeyedComposableLambda) obj;
                    // The provider is compared by reference and the key by equals. Content is
                    // ignored, so a new content lambda with the same key and provider still counts
                    // as equal.
                    if (this.provider != other.provider || !this.key.equals(other.key)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final SaverState create() {
        ActionImpl node = new ActionImpl();
        node.provider = this.provider;
        node.content = this.content;
        return node;
    }

    @Override
    public final void update(SaverState state) {
        // Assumes the state came from create; any other type throws ClassCastException.
        ActionImpl node = (ActionImpl) state;
        node.provider = this.provider;
        node.content = this.content;
    }

    @Override
    public final int hashCode() {
        // Mixes in a constant false, so the hash depends only on the provider and the key, which
        // matches equals.
        int hash = BooleanHash.mix(this.provider.hashCode() * 31, 31, false);
        return this.key.hashCode() + hash;
    }
}
