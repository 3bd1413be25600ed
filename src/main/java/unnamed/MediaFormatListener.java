/*
 * Callback for a MediaFormat, with its encoder info and two microsecond offsets.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaFormatListener {
    void onMediaFormat(long streamOffsetUs, long timestampOffsetUs, FormatInfo encoder, MediaFormat format);
}
