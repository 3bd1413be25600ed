package unnamed;

import androidx.media3.common.Metadata;

/**
 * media3's Metadata.Entry (one entry of a stream's metadata), under the name its entries use; its
 * members are all defaults.
 */
public interface MetadataEntry extends Metadata.Entry {
}
