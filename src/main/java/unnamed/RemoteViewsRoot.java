/*
 * Root of a tree of remote-view nodes that holds a Glance modifier and a list of children.
 * getNext() returns a deep copy: a new root with the same modifier and a copy of each child made
 * by that child's own getNext().
 */
package unnamed;

import androidx.glance.GlanceModifier;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class RemoteViewsRoot extends RemoteViewsNode {

    public GlanceModifier modifier = GlanceModifier.Companion;

    public RemoteViewsRoot() {
        super(2);
    }

    @Override
    public final ModifierNode2 getNext() {
        RemoteViewsRoot copy = new RemoteViewsRoot();
        copy.modifier = this.modifier;
        ArrayList children = this.children;
        // The copy list is sized from the number of children; collectionSizeOrDefault falls back
        // to 10 only for inputs that are not collections.
        ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            Object child = iterator.next();
            ModifierNode2 node = (ModifierNode2) child;
            copies.add(node.getNext());
        }

        copy.children.addAll(copies);
        return copy;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(GlanceModifier value) {
        this.modifier = value;
    }

    @Override
    public final String toString() {
        return "RemoteViewsRoot(modifier=" + this.getModifier() + ", children=[\n" + this.childrenToString() + "\n])";
    }
}
