/*
 * Two dark-mode choices, told apart by constant: not supported, or left to the platform.
 */
package unnamed;

public enum ForceDarkStrategy {
    UNSUPPORTED,
    PLATFORM_DECIDES
}
