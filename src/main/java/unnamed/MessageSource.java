/*
 * Declares three constants, SCHOOL, MAIL and LIBRARY, with ordinals 0 to 2.
 */
package unnamed;

public enum MessageSource {
    SCHOOL, MAIL, LIBRARY
}
