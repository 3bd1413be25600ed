/*
 * Names three media sources: photos, camera and files.
 */
package unnamed;

/**
 * 媒體來源
 */
public enum MediaSource2
{
    PHOTOS,
    CAMERA,
    FILES
}
