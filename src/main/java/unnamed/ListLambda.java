package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The course syllabus screen's lambdas over a list of grading rows: 1 GradingItems' restart, 2 the
 * teaching-method section's content (the chart), any other kind GradingChart's restart.
 */
public final class ListLambda implements Function2 {

  public final byte label;
  public final ArrayList indices;

  /**
   * extra is not stored; only label and indices are kept.
   */
  public ListLambda(ArrayList indices, int extra, byte label) {
    this.label = label;
    this.indices = indices;
  }

  public ListLambda(ArrayList indices, byte label) {
    this.label = label;
    this.indices = indices;
  }

  @Override
  public final Object invoke(Object scoreResult, Object filteredArray) {
    byte b = this.label;
    UnitValue unitValue = UnitValue.INSTANCE;
    ArrayList indices = this.indices;
    switch (b) {
      case 1:
        CourseSyllabusKt.GradingItems(
          indices, (Composer) scoreResult, ChangedBits.updateFlags(1));
        return unitValue;
      case 2: {
        Composer composer = (Composer) scoreResult;
        int i = ((Integer) filteredArray).intValue();
        // The chart is drawn unless the bits under mask 3 equal 2; otherwise the group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
          CourseSyllabusKt.GradingChart(indices, composer, 0);
        }
        else {
          composer.skipToGroupEnd();
        }
        return unitValue;
      }
      default:
        CourseSyllabusKt.GradingChart(
          indices, (Composer) scoreResult, ChangedBits.updateFlags(1));
        return unitValue;
    }
  }
}
