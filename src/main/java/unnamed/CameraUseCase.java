package unnamed;

/** The use case of the camera. */
public enum CameraUseCase {

  /**
   * Reordering these constants changes their ordinal() values.
   */
  IMAGE_CAPTURE,

  PREVIEW,

  IMAGE_ANALYSIS,

  VIDEO_CAPTURE,

  STREAM_SHARING,

  METERING_REPEATING

}
