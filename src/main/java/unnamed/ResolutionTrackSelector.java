/*
 * Builds one track candidate for each format in a group and flags whether each is within a pixel
 * cap. The viewport comes from targetSize when it is set, otherwise from the config defaults; if
 * either side is Integer.MAX_VALUE, no cap applies. The cap is the smallest pixel count among
 * formats that nearly fill the viewport, so larger formats are marked out while smaller ones stay
 * in.
 */
package unnamed;

import android.graphics.Point;
import androidx.media3.common.util.Util;

public final class ResolutionTrackSelector implements TrackCandidateFactory {
    public final SelectionConfig config;
    public final String cacheKey;
    public final int[] groupIndexes;
    public final Point targetSize;

    public ResolutionTrackSelector(SelectionConfig config, String cacheKey, int[] groupIndexes, Point targetSize) {
        this.config = config;
        this.cacheKey = cacheKey;
        this.groupIndexes = groupIndexes;
        this.targetSize = targetSize;
    }

    @Override
    public final FrozenCollection createTrackSelections(int groupIndex, FormatGroup group, int[] supports) {
        int maxPixels;
        // groupIndexes translates the local group index into the index stored in each candidate;
        // groupIndex must be within its length.
        int mappedIndex = this.groupIndexes[groupIndex];
        SelectionConfig config = this.config;
        int viewportWidth = config.defaultWidth;
        int viewportHeight = config.defaultHeight;
        Point point = this.targetSize;
        if (point != null) {
            viewportWidth = point.x;
            viewportHeight = point.y;
        }
        boolean swapAxes = config.swapAxes;
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < group.length; i++) {
                MediaEncoder format = group.mediaEncoders[i];
                int width = format.width;
                int height = format.height;
                if (width > 0 && height > 0) {
                    int fitWidth;
                    int fitHeight;
                    // Swap the viewport axes when its orientation differs from the track's
                    if (swapAxes && (width > height) != (viewportWidth > viewportHeight)) {
                        fitWidth = viewportHeight;
                        fitHeight = viewportWidth;
                    } else {
                        fitHeight = viewportHeight;
                        fitWidth = viewportWidth;
                    }
                    int scaledWidth = width * fitHeight;
                    int scaledHeight = height * fitWidth;
                    // The viewport is scaled to the track's aspect ratio. For a 1920x1080 track in
                    // a 1280x720 viewport, both products are 1382400, so fitted is (1280,
                    // ceil(1382400/1920)=720).
                    Point fitted = scaledWidth >= scaledHeight ? new Point(fitWidth, Util.ceilDivide(scaledHeight, width)) : new Point(Util.ceilDivide(scaledWidth, height), fitHeight);
                    int formatWidth = format.width;
                    int pixels = formatWidth * height;
                    // A format counts as filling the viewport if both sides reach 98% of the
                    // fitted size; 1920x1080 passes against (1254, 705), so the cap becomes at
                    // most 2073600.
                    if (formatWidth >= ((int) (fitted.x * 0.98f)) && height >= ((int) (fitted.y * 0.98f))) {
                        maxPixels = Math.min(maxPixels, pixels);
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        FrozenListBuilder builder = FrozenList.builder();
        for (int i = 0; i < group.length; i++) {
            MediaEncoder format = group.mediaEncoders[i];
            int width = format.width;
            // A width or height of -1 leaves pixels at -1, and such a format is kept only when no
            // cap was found.
            int pixels = -1;
            if (width != -1) {
                int height = format.height;
                if (height != -1) {
                    pixels = width * height;
                }
            }
            // The last argument is true when there is no cap or the pixel count is within it; with
            // a cap of 2073600, 1280x720 is kept and 3840x2160 is not.
            builder.add(new TrackCandidate(groupIndex, group, i, config, supports[i], this.cacheKey, mappedIndex, maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels)));
        }
        return builder.build();
    }
}
