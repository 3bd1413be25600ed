package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UploadRequest {
    public final String host;
    public final List sources;
    public final boolean imagesOnly;
    public final List acceptTypes;
    public final boolean multiple;
    public final KeyTransform deliver;

    public UploadRequest(String host, List sources, boolean imagesOnly, List acceptTypes, boolean multiple, KeyTransform deliver) {
        this.host = host;
        this.sources = sources;
        this.imagesOnly = imagesOnly;
        this.acceptTypes = acceptTypes;
        this.multiple = multiple;
        this.deliver = deliver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadRequest)) {
            return false;
        }
        UploadRequest uploadRequest = (UploadRequest) obj;
        // host may be null and is compared null-safely; sources and acceptTypes must be non-null;
        // deliver is compared by identity, not equals.
        return Intrinsics.areEqual(this.host, uploadRequest.host) && this.sources.equals(uploadRequest.sources) && this.imagesOnly == uploadRequest.imagesOnly && this.acceptTypes.equals(uploadRequest.acceptTypes) && this.multiple == uploadRequest.multiple && this.deliver == uploadRequest.deliver;
    }

    @Override
    public final int hashCode() {
        String str = this.host;
        // Fields fold in declaration order with multiplier 31, a null host counting as 0; deliver
        // must be non-null here. Identical deliver objects share a hash, so this agrees with
        // equals.
        return this.deliver.hashCode() + FloatHasher.hashBoolean(ObjectHasher.hashObject(FloatHasher.hashBoolean(ObjectHasher.hashObject((str == null ? 0 : str.hashCode()) * 31, 31, this.sources), 31, this.imagesOnly), 31, this.acceptTypes), 31, this.multiple);
    }

    @Override
    public final String toString() {
        return "UploadRequest(host=" + this.host + ", sources=" + this.sources + ", imagesOnly=" + this.imagesOnly + ", acceptTypes=" + this.acceptTypes + ", multiple=" + this.multiple + ", deliver=" + this.deliver + ")";
    }
}
