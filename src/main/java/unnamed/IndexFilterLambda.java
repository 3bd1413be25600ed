/*
 * Function2 that, for label 0, narrows a request's selection to the stored indices the request
 * accepts, returning a modified copy only when that changes the selected ids; any other label
 * throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class IndexFilterLambda implements Function2 {

  public final byte label;
  public final ArrayList indices;

  public IndexFilterLambda(ArrayList indices, int extra, byte label) {
    this.label = label;
    this.indices = indices;
  }

  public IndexFilterLambda(ArrayList indices, byte label) {
    this.label = label;
    this.indices = indices;
  }

  @Override
  public final Object invoke(Object scoreResult, Object filteredArray) {
    byte b = this.label;
    UnitValue unitValue = UnitValue.INSTANCE;
    ArrayList indices = this.indices;
    switch (b) {
      case 0: {
        Request request = (Request) scoreResult;
        SelectionMapper scoredRanks = (SelectionMapper) filteredArray;
        // Keeps first-seen order and drops duplicates: indices [3, 1, 3], all accepted, give [3,
        // 1].
        LinkedHashSet filtered = new LinkedHashSet();
        int i = 0;
        int size = indices.size();
        for (; i < size; ++i) {
          int idx = ((Number) indices.get(i)).intValue();
          if (request.accepts(idx)) filtered.add(idx);
        }
        List allowed = ListUtils.toList(filtered);
        // When the lists are equal the original request is returned as is; otherwise the copy gets
        // a SelectIdsLambda built from the allowed ids and the scored ranks.
        if (!allowed.equals(request.selectedIds())) {
          request = Request.copy(request, null, new SelectIdsLambda(allowed, scoredRanks), 1);
        }
        return request;
      }
      // Kinds 1, 2 and the others were the course syllabus's lambdas; they stand in ListLambda now.
      default:
        throw new IllegalStateException("no index filter of kind " + b);
    }
  }
}
