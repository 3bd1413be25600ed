/*
 * A Parcelable holder for an IntentSender with an optional fill-in Intent and two flag ints, a
 * mask and values. writeToParcel writes the sender, the fill-in intent, the mask and the values in
 * that order, and the CREATOR built with kind 10 has to read them back in the same order.
 * describeContents returns 0, which flags no special contents such as file descriptors.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelableCreators((byte)10);
   public final IntentSender intentSender;
   public final Intent fillInIntent;
   public final int flagsMask;
   public final int flagsValues;

   public IntentSenderRequest(final IntentSender intentSender,  Intent fillInIntent, final int flagsMask, final int flagsValues) {
      super();
      this.intentSender = intentSender;
      this.fillInIntent = fillInIntent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel( Parcel dest, int flags) {
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.fillInIntent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }
}
