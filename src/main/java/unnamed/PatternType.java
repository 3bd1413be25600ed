package unnamed;

/**
 * The shape of a course code in a class-table share code (ClassTableShareCode.classify): one of
 * the four structured patterns, seven plain digits, or anything else. A code is stored in the
 * form of its shape, so each code has a single encoding.
 */
public enum PatternType {
    LEVELED,
    LETTERED,
    GENERAL,
    SHORT,
    DIGITS,
    OTHER
}
