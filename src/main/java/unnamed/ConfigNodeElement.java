/*
 * Creates and refreshes ModifierNodeImpl nodes that carry a NodeConfig: create builds a node
 * holding this element's config, update reassigns the config on an existing node, and equality
 * depends only on config identity.
 */
package unnamed;

final class ConfigNodeElement extends NodeElement {
    public final NodeConfig config;

    public ConfigNodeElement(NodeConfig config) {
        this.config = config;
    }

    @Override
    public final ElementNode create() {
        ModifierNodeImpl modifierNodeImpl = new ModifierNodeImpl();
        modifierNodeImpl.config = this.config;
        return modifierNodeImpl;
    }

    @Override
    public final void update(ElementNode node) {
        ((ModifierNodeImpl) node).config = this.config;
    }

    /**
     * Two elements are equal only when they hold the very same config object; hashCode uses that
     * object's hash, so equal elements always hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigNodeElement) {
            return this.config == ((ConfigNodeElement) obj).config;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
