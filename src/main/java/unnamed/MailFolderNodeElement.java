/*
 * Modifier element that builds a NestedScrollNodeImpl from a NestedScrollDelegate and an optional
 * ScrollDispatcher, and on update rewires an existing node to the new pair. Update first unbinds
 * the node's old dispatcher, then picks the dispatcher to use, and binds it again only while the
 * node is attached. Equality and hashing cover both fields, with a null dispatcher hashing as 0.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

final class FolderNodeElement extends ModifierElement {
    public final NestedScrollDelegate folder;
    public final ScrollDispatcher node;

    public FolderNodeElement(NestedScrollDelegate folder, ScrollDispatcher node) {
        this.folder = folder;
        this.node = node;
    }

    @Override
    public final Modifier.Node create() {
        return new NestedScrollNodeImpl(this.folder, this.node);
    }

    @Override
    public final void update(Modifier.Node base) {
        NestedScrollNodeImpl impl = (NestedScrollNodeImpl) base;
        impl.delegate = this.folder;
        ScrollDispatcher existing = impl.nestedScrollState;
        // Clears the old dispatcher only while it still points at this node, so a dispatcher now
        // bound to another node is left alone.
        if (existing.node == impl) {
            existing.node = null;
            existing.scope = null;
            existing.scopeSource = NestedScrollState.DETACHED;
        }

        ScrollDispatcher provided = this.node;
        // With no dispatcher supplied, each update gives the node a fresh one; a supplied
        // dispatcher that the node already uses is kept and rebound.
        if (provided == null) {
            existing = new ScrollDispatcher();
            impl.nestedScrollState = existing;
        } else if (provided != existing) {
            impl.nestedScrollState = provided;
            existing = provided;
        }

        // A detached node stays unbound here; the dispatcher receives its node, scope and
        // scopeSource only while the node is attached.
        if (impl.attached) {
            existing.node = impl;
            existing.parent = null;
            impl.ancestorNode = null;
            existing.scopeSource = new ScrollAction(impl, (byte)20);
            existing.scope = impl.nodeScope();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FolderNodeElement) {
            FolderNodeElement that = (FolderNodeElement) other;
            if (Intrinsics.areEqual(that.folder, this.folder) && Intrinsics.areEqual(that.node, this.node)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.folder.hashCode() * 31;
        ScrollDispatcher node = this.node;
        return result + (node != null ? node.hashCode() : 0);
    }
}
