/*
 * Fills an Android Notification.ProgressStyle from app-side progress data. addProgressSegments
 * converts each segment in list order and appends it, so the style keeps the list's order.
 */
package unnamed;

import android.app.Notification;

import java.util.Iterator;
import java.util.List;

public abstract class ProgressStyleHelper {
   public static void addProgressSegments(Notification.ProgressStyle style, List<ProgressSegmentData> segments) {
      Iterator<ProgressSegmentData> iterator = segments.iterator();

      while(iterator.hasNext()) {
         ProgressSegmentData data = iterator.next();
         Notification.ProgressStyle.Segment segment = toProgressSegment(data);
         style.addProgressSegment(segment);
      }

   }

   public static void addProgressPoints(Notification.ProgressStyle style, List<ProgressPointData> points) {
      Iterator<ProgressPointData> iterator = points.iterator();

      while(iterator.hasNext()) {
         Object point = iterator.next();
         if (point != null) {
            ProgressErrors.fail();
            break;
         }
         style.addProgressPoint(toProgressPoint(null));
      }
   }

   public static Notification.ProgressStyle.Point toProgressPoint(ProgressPointData point) {
      ProgressFactory.createPoint(point);
      throw null;
   }

   public static Notification.ProgressStyle.Segment toProgressSegment(ProgressSegmentData data) {
      // The segment is created from data and then given semantic style 0; a null data makes
      // getClass throw.
      Notification.ProgressStyle.Segment segment = ProgressFactory.createSegment(data);
      data.getClass();
      return segment.setSemanticStyle(0);
   }
}
