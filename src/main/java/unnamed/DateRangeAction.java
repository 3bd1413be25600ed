/*
 * Applies a chosen start and end time to a view model's range state and reports the updated state
 * to a callback held by a repository.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeAction implements Action {
   public final RangeViewModel viewModel;
   public final long startMillis;
   public final long endMillis;
   public final Repository repository;

   public DateRangeAction(RangeViewModel viewModel, long startMillis, long endMillis, Repository repository) {
      this.viewModel = viewModel;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.repository = repository;
   }

   @Override
   public final Object invoke() {
      RangeViewModel viewModel = this.viewModel;
      // The range state is mutated in place, so the callback receives the same object the view
      // model holds, with enabled already cleared.
      viewModel.getRangeState().enabled = false;
      viewModel.getRangeState().startMillis = startMillis;
      viewModel.getRangeState().endMillis = endMillis;
      // The holder may be empty; in that case the fields are still updated but no one is notified.
      Function1 callback = this.repository.holder.get();
      if (callback != null) {
         callback.invoke(viewModel.getRangeState());
      }
      return Unit.INSTANCE;
   }
}
