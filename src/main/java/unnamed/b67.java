package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose's saveable snapshot MutableState (ParcelableSnapshotMutableState): the real snapshot state with
 * its policy, written to a Parcel as the value and the policy's code (0 never equal, 1 structural, 2 referential).
 */
public final class b67<T> extends SnapshotMutableStateImpl<T> implements Parcelable {
    public static final Parcelable.Creator<b67<Object>> CREATOR = new Parcelable.ClassLoaderCreator<b67<Object>>() {
        @Override
        public b67<Object> createFromParcel(Parcel parcel, ClassLoader loader) {
            Object value = parcel.readValue(loader == null ? b67.class.getClassLoader() : loader);
            int code = parcel.readInt();
            SnapshotMutationPolicy policy;
            if (code == 0) {
                policy = SnapshotStateKt.neverEqualPolicy();
            } else if (code == 1) {
                policy = SnapshotStateKt.structuralEqualityPolicy();
            } else if (code == 2) {
                policy = SnapshotStateKt.referentialEqualityPolicy();
            } else {
                throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
            }
            return new b67<Object>(value, policy);
        }

        @Override
        public b67<Object> createFromParcel(Parcel parcel) {
            return createFromParcel(parcel, null);
        }

        @Override
        public b67<Object>[] newArray(int size) {
            return new b67[size];
        }
    };

    public b67(T value, SnapshotMutationPolicy<T> policy) {
        super(value, policy);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        SnapshotMutationPolicy<T> policy = getPolicy();
        int code;
        if (policy == SnapshotStateKt.neverEqualPolicy()) {
            code = 0;
        } else if (policy == SnapshotStateKt.structuralEqualityPolicy()) {
            code = 1;
        } else if (policy == SnapshotStateKt.referentialEqualityPolicy()) {
            code = 2;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
