package unnamed;

/**
 * The version of a compatible timetable share code (TIMETABLE.EXAMPLE/S/...), told apart by its
 * leading tag (ClassTableDecoder).
 */
public enum ShareVersion implements ShareCodeFormat {
    TAT1,
    TAT2
}
