/*
 * Base for saved view state that wraps a parent Parcelable, with EMPTY_STATE as the non-null
 * placeholder for "no parent state". The placeholder is stored and written as null, and reading a
 * null back yields EMPTY_STATE again, so it survives a parcel round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE;
    public static final Parcelable.Creator<BaseSavedState> CREATOR;
    public final Parcelable superState;

    static {
        EMPTY_STATE = new EmptyState();
        CREATOR = new SavedStateCreator((byte) 1);
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            Logger3.reportError("superState must not be null");
            // throw null raises a NullPointerException after the report.
            throw null;
        }
        if (superState == BaseSavedState.EMPTY_STATE) {
            superState = null;
        }
        this.superState = superState;
    }

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(final Parcel parcel, final ClassLoader classLoader) {
        final Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = ((parcelable == null) ? BaseSavedState.EMPTY_STATE : parcelable);
    }

    @Override
    public final int describeContents() {
        // Zero tells the platform these contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
