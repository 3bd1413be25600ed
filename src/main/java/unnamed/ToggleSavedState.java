/*
 * Carries a checked flag through view state saving, writing it as one byte after the superclass
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Saved view state holding a checked flag.
 */
public final class ToggleSavedState extends View.BaseSavedState {
	
	public boolean checked;

	@NonNull
	public static final android.os.Parcelable.Creator<ToggleSavedState> CREATOR = new ToggleSavedStateCreator();
	
	public ToggleSavedState(@NonNull Parcelable parcelable) {
		super(parcelable);
	}
	
	public ToggleSavedState(@NonNull Parcel parcel) {
		super(parcel);
	}
	
	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		
		// The flag is written as 1 for true and 0 for false. A reader must read this byte right
		// after the base state, in the same order.
		parcel.writeByte((byte) (checked ? 1 : 0));
	}
}
