/*
 * Wraps one IndexedLambda created for each instance. equals compares that lambda by identity, so
 * two separately built instances are never equal. toString always reports past and future as 0.
 */
package unnamed;

public final class MetadataTransform {
    public final IndexedLambda transform = new IndexedLambda((byte) 16);

    public MetadataTransform() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform metadataTransform = (MetadataTransform) obj;
        // Reference comparison, matching hashCode's use of the same lambda object.
        return this.transform == metadataTransform.transform;
    }

    public final int hashCode() {
        return this.transform.hashCode();
    }

    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transform + ")";
    }
}
