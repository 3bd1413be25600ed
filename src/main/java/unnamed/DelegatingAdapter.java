/*
 * Gives list and spinner views one adapter by forwarding to two optional delegates: enabled-state
 * queries go to listDelegate, and data, views and observers go to spinnerDelegate. Either delegate
 * may be null, and then each method returns an empty or permissive answer instead of failing.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingAdapter implements ListAdapter, SpinnerAdapter {
    public ListAdapter listDelegate;
    public SpinnerAdapter spinnerDelegate;

    @Override
    public final boolean areAllItemsEnabled() {
        ListAdapter delegate = listDelegate;
        return delegate != null ? delegate.areAllItemsEnabled() : true;
    }

    @Override
    public final int getCount() {
        SpinnerAdapter delegate = spinnerDelegate;
        if (delegate == null) return 0;
        return delegate.getCount();
    }

    @Override
    public final View getDropDownView(int position, View recycled, ViewGroup parent) {
        SpinnerAdapter delegate = spinnerDelegate;
        if (delegate == null) return null;
        return delegate.getDropDownView(position, recycled, parent);
    }

    @Override
    public final Object getItem(int position) {
        SpinnerAdapter delegate = spinnerDelegate;
        if (delegate == null) return null;
        return delegate.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        SpinnerAdapter delegate = spinnerDelegate;
        // -1 is reported when there is no spinner delegate to ask.
        if (delegate == null) return -1;
        return delegate.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses view type 0, matching the single type from getViewTypeCount.
        return 0;
    }

    @Override
    public final View getView(int position, View recycled, ViewGroup parent) {
        // The plain view and the drop-down view are the same, both built by the spinner delegate.
        return getDropDownView(position, recycled, parent);
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        SpinnerAdapter delegate = spinnerDelegate;
        return delegate != null && delegate.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        // Derived from getCount, so a missing spinner delegate reads as empty.
        return getCount() == 0;
    }

    @Override
    public final boolean isEnabled(int position) {
        ListAdapter delegate = listDelegate;
        return delegate != null ? delegate.isEnabled(position) : true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Observers are forwarded, not stored; with no spinner delegate they are dropped, and
        // setting a delegate later does not register them.
        SpinnerAdapter delegate = spinnerDelegate;
        if (delegate != null) delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        SpinnerAdapter delegate = spinnerDelegate;
        if (delegate != null) delegate.unregisterDataSetObserver(observer);
    }
}
