/*
 * Header listener that sets the decode size before an image's pixels are decoded. Mode 0 caps the
 * longer side at 4096; mode 1 switches to the software allocator and picks a sample size; any
 * other mode uses the software allocator with a 3000 cap.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageSizeLimiter implements ImageDecoder.OnHeaderDecodedListener {
    public final byte mode;

    public ImageSizeLimiter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (this.mode) {
            case 0:
                int maxSide = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
                if (maxSide > 4096) {
                    // Scales both sides by one factor to keep the aspect ratio, so 8192x2048 gives
                    // 0.5 and 4096x1024; each side is clamped to at least 1, so 10000x1 yields a
                    // height of 1, not 0.
                    float f = 4096.0f / maxSide;
                    int width = (int) (imageInfo.getSize().getWidth() * f);
                    if (width < 1) {
                        width = 1;
                    }
                    int height = (int) (imageInfo.getSize().getHeight() * f);
                    imageDecoder.setTargetSize(width, height >= 1 ? height : 1);
                    break;
                }
                break;
            case 1:
                imageDecoder.setAllocator(1);
                int width2 = imageInfo.getSize().getWidth();
                int height2 = imageInfo.getSize().getHeight();
                // Sample size is the larger of shorter side/1024 (minimum 1) and longer side/4096
                // rounded up; 6000x4000 gives max(3, 2) = 3.
                imageDecoder.setTargetSampleSize(Math.max(Math.max(1, Math.min(width2, height2) / 1024), (Math.max(width2, height2) + 4095) / 4096));
                break;
            default:
                imageDecoder.setAllocator(1);
                int maxSide2 = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
                if (maxSide2 > 3000) {
                    float f2 = 3000.0f / maxSide2;
                    int width3 = (int) (imageInfo.getSize().getWidth() * f2);
                    if (width3 < 1) {
                        width3 = 1;
                    }
                    int height3 = (int) (imageInfo.getSize().getHeight() * f2);
                    imageDecoder.setTargetSize(width3, height3 >= 1 ? height3 : 1);
                    break;
                }
                break;
        }
    }
}
