/*
 * Exposes one shared default CameraStreamMap, built with variant byte 4.
 */
package unnamed;

public interface CameraStreams {
    CameraStreamMap DEFAULT = new CameraStreamMap((byte) 4);
}
