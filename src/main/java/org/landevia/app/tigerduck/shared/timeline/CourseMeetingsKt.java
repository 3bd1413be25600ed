/*
 * Holds placeChange, a linear scan over a meeting's changes that CourseChangeSummary uses to find
 * the room or online change for one period.
 */
package org.landevia.app.tigerduck.shared.timeline;

import java.util.Iterator;
import java.util.List;

public final class CourseMeetingsKt {

  /** The first room or online change that covers {@code period}, or null. */
  public static final CourseChange placeChange(List<CourseChange> change, String period) {
    change.getClass();
    period.getClass();
    Iterator<CourseChange> iterator = change.iterator();
    while (iterator.hasNext()) {
      CourseChange element = iterator.next();
      // List order decides ties: an earlier matching change hides any later ones.
      if ((element.getKind() == CourseChange.Kind.ROOM || element.getKind() == CourseChange.Kind.ONLINE)
          && element.covers(period)) {
        return element;
      }
    }
    return null;
  }
}
