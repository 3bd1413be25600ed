/*
 * Stores one item's span-gap details and writes them to a Parcel; CREATOR is the Parcelable
 * factory used to read them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new SavedStateCreator((byte) 17);
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;
    public int mPosition;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.mPosition + ", mGapDir=" + this.mGapDir + ", mHasUnwantedGapAfter=" + this.mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.mGapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPosition);
        dest.writeInt(this.mGapDir);
        // The boolean is written as 1 or 0, because it goes into the Parcel as an int.
        dest.writeInt(this.mHasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.mGapPerSpan;
        // A null or empty array is written as a bare 0 count with no array after it, so a reader
        // must check the count before it reads an array; for example, {4, 9} writes 2 followed by
        // the array.
        if (iArr == null || iArr.length <= 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(iArr.length);
            dest.writeIntArray(this.mGapPerSpan);
        }
    }
}
