/*
 * The two timetable layouts: Blocks with ordinal 0 and PeriodTiles with ordinal 1.
 */
package unnamed;

public enum TimetableStyle {
   Blocks,
   PeriodTiles;

   private TimetableStyle() {
   }
}
