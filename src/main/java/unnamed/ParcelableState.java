/*
 * Saved view state that carries one extra Parcelable after the superclass data. The parcel
 * constructor and writeToParcel must read and write in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseSavedState {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new SavedStateCreator((byte) 2);
    public Parcelable savedState;

    public ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null loader falls back to the class loader of SavedStateOwner so the nested Parcelable
        // can still be rebuilt.
        if (loader == null) {
            loader = SavedStateOwner.class.getClassLoader();
        }
        this.savedState = source.readParcelable(loader);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.savedState, 0);
    }

    /**
     * savedState stays null here until a caller assigns it.
     */
    public ParcelableState(Parcelable superState) {
        super(superState);
    }
}
