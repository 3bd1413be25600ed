/*
 * Value holding an upload or file-pick request: host, source list, accepted types, the image-only
 * and multiple-selection switches, and a deliver callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class UploadRequest {
    public final String host;
    public final List sources;
    public final boolean imagesOnly;
    public final List acceptTypes;
    public final boolean multiple;
    public final Function1 deliver;

    public UploadRequest(String host, List sources, boolean imagesOnly, List acceptTypes, boolean multiple, Function1 deliver) {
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
        // host may be null, but sources, acceptTypes and deliver must be non-null; deliver is
        // compared by identity, so two requests with distinct but equal callbacks differ.
        return Intrinsics.areEqual(this.host, uploadRequest.host) && this.sources.equals(uploadRequest.sources) && this.imagesOnly == uploadRequest.imagesOnly && this.acceptTypes.equals(uploadRequest.acceptTypes) && this.multiple == uploadRequest.multiple && this.deliver == uploadRequest.deliver;
    }

    @Override
    public final int hashCode() {
        String str = this.host;
        // A null host hashes as 0; the remaining fields are folded in with factor 31 in
        // declaration order, consistent with equals.
        return ((((((str == null ? 0 : str.hashCode()) * 31 + this.sources.hashCode()) * 31 + Boolean.hashCode(this.imagesOnly)) * 31 + this.acceptTypes.hashCode()) * 31 + Boolean.hashCode(this.multiple)) * 31) + this.deliver.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadRequest(host=" + this.host + ", sources=" + this.sources + ", imagesOnly=" + this.imagesOnly + ", acceptTypes=" + this.acceptTypes + ", multiple=" + this.multiple + ", deliver=" + this.deliver + ")";
    }
}
