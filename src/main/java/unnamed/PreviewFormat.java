/*
 * Three preview format values; their declaration order gives ordinals 0, 1 and 2.
 */
package unnamed;

public enum PreviewFormat {
    UNKNOWN,
    DEFAULT,
    YUV;
}
