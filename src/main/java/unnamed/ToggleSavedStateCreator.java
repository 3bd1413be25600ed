package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ToggleSavedState from its parcel: the view's own saved state, then the checked flag
 * as writeToParcel wrote it after that, one byte (1 or 0).
 */
public final class ToggleSavedStateCreator implements Parcelable.ClassLoaderCreator<ToggleSavedState> {
    @Override
    public ToggleSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return createFromParcel(parcel);
    }

    @Override
    public ToggleSavedState createFromParcel(Parcel parcel) {
        ToggleSavedState state = new ToggleSavedState(parcel);
        state.checked = parcel.readByte() != 0;
        return state;
    }

    @Override
    public ToggleSavedState[] newArray(int size) {
        return new ToggleSavedState[size];
    }
}
