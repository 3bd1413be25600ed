/*
 * Value record of where a motion photo's still image and video sit in the file, given by start
 * position and size, plus the photo's presentation timestamp in microseconds. equals compares all
 * five fields and requires the exact same class. hashCode folds the fields in declaration order,
 * and toString lists them by name.
 */
package unnamed;

public final class MotionPhotoMetadata implements Metadata {

    public final long photoStartPosition;

    public final long photoSize;

    public final long photoPresentationTimestampUs;

    public final long videoStartPosition;

    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class check, so an object of any other Metadata class is never equal, even with
        // the same numbers.
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        long startPosition = this.photoStartPosition;
        long size = this.photoSize;
        long timestampUs = this.photoPresentationTimestampUs;
        // Expands to the usual 17/31 chain, since 527 is 17 * 31. The result is ((((527 +
        // h(photoStart)) * 31 + h(photoSize)) * 31 + h(timestamp)) * 31 + h(videoStart)) * 31 +
        // h(videoSize), where h is hashLong.
        return ComposeLayoutRenderer.hashLong(this.videoSize) + ((ComposeLayoutRenderer.hashLong(this.videoStartPosition) + ((ComposeLayoutRenderer.hashLong(timestampUs) + ((ComposeLayoutRenderer.hashLong(size) + ((ComposeLayoutRenderer.hashLong(startPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        long startPosition = this.photoStartPosition;
        long size = this.photoSize;
        long timestampUs = this.photoPresentationTimestampUs;
        long videoStart = this.videoStartPosition;
        long videoLength = this.videoSize;
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(startPosition);
        sb.append(", photoSize=");
        sb.append(size);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(timestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStart);
        sb.append(", videoSize=");
        sb.append(videoLength);
        return sb.toString();
    }
}
