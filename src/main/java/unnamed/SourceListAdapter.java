/*
 * Immutable list view that reports size and partial-view status straight from the wrapped
 * ListSource.
 */
package unnamed;

public final class SourceListAdapter extends ImmutableList {
    public final ListSource source;

    public SourceListAdapter(ListSource source) {
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        throw null;
    }

    @Override
    public final boolean isPartialView() {
        return source.isPartialView();
    }

    @Override
    public final int size() {
        return source.size();
    }
}
