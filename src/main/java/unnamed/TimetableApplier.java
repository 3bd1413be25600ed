/*
 * Compose tree applier over ButtonAction nodes. Children are attached only in the top-down pass,
 * and the bottom-up insert does nothing. Moves, removals and clearing go to the current node. At
 * the end of a change batch, the root's owner is notified if there is one.
 */
package unnamed;

public final class TimetableApplier extends TreeApplier {
    public TimetableApplier(Object obj) {
        super(obj);
    }

    @Override
    public final void up() {
        ((ButtonAction) this.root).removeAll();
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        ButtonAction node = (ButtonAction) obj;
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        ((ButtonAction) this.current).insertAt(i, (ButtonAction) obj);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        ((ButtonAction) this.current).moveChildren(i, i2, i3);
    }

    @Override
    public final void clear() {
        ((ButtonAction) this.current).resetForReuse();
    }

    @Override
    public final void onEndChanges() {
        // The root may have no owner; then nothing is notified.
        ItemSource mutableViewChild = ((ButtonAction) this.root).owner;
        if (mutableViewChild != null) {
            mutableViewChild.onEndApplyChanges();
        }
    }

    @Override
    public final void remove(int i, int i2) {
        ((ButtonAction) this.current).removeAt(i, i2);
    }
}
