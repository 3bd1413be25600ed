/*
 * Enumerates four levels, NONE, BASIC, HEADERS and BODY, in that ordinal order.
 */
package unnamed;

public enum LoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
