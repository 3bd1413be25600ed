package unnamed;

/**
 * What FileTypeDetector.detectType makes of a file: Recognized (with its FileType), Ignored (web
 * or XML content, never shown in the viewer) or Unrecognized.
 */
public interface DetectionResult {
}
