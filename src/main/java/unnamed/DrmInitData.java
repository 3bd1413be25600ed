/*
 * Parcelable value bundling a UUID, an optional MIME type, a license URL string and a byte array.
 * Equality and hashing cover all four fields, with the array compared by content. writeToParcel
 * and the Parcel constructor must keep the same order: two longs for the UUID, then the two
 * strings, then the array. Otherwise a round trip reads values into the wrong fields. CREATOR
 * hands construction to SavedStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new SavedStateCreator((byte) 6);
    public int hashCodeCache;
    public final UUID uuid;
    public final String mimeType;
    public final String licenseUrl;
    public final byte[] data;

    public DrmInitData(Parcel parcel) {
        // Reads the most significant bits first, matching writeToParcel. The URL string is stored
        // as read, without the normalize step the other constructor applies.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String string = parcel.readString();
        String tag = PathUtils.TAG;
        this.licenseUrl = string;
        this.data = parcel.createByteArray();
    }

    public DrmInitData(UUID uuid, String str, String str2, byte[] bArr) {
        // getClass acts as a null check: a null uuid or URL throws NullPointerException before
        // that field is set.
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = str;
        str2.getClass();
        this.licenseUrl = StringUtils2.normalize(str2);
        this.data = bArr;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrmInitData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmInitData drmInitData = (DrmInitData) obj;
        return Objects.equals(this.mimeType, drmInitData.mimeType) && Objects.equals(this.licenseUrl, drmInitData.licenseUrl) && Objects.equals(this.uuid, drmInitData.uuid) && Arrays.equals(this.data, drmInitData.data);
    }

    @Override
    public final int hashCode() {
        int i;
        // 0 marks the cache as empty, so a hash that happens to compute to 0 is recomputed on
        // every call.
        int cached = this.hashCodeCache;
        if (cached != 0) {
            return cached;
        }
        int uuidHash = this.uuid.hashCode() * 31;
        String str = this.mimeType;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int hash = FloatHasher.hash((uuidHash + i) * 31, 31, this.licenseUrl);
        int result = Arrays.hashCode(this.data) + hash;
        this.hashCodeCache = result;
        return result;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.licenseUrl);
        parcel.writeByteArray(this.data);
    }
}
