/*
 * Reacts to values delivered to a ClassroomState, with kind choosing the reaction. Kind 0 takes a
 * Boolean: it clears the selection and load job, empties items, rebuilds uiState with the current
 * user name, and reloads and refreshes while the model is active. Kind 1 reloads while active.
 * Kind 2 updates the time and selects the period found for the shown date. Any other kind only
 * updates the time. Every branch returns Unit.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class ViewModelAction implements ds3
{
    public final byte kind;
    public final ClassroomState viewModel;

    public ViewModelAction(ClassroomState viewModel, byte kind)
    {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object value, Continuation continuation)
    {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ClassroomState viewModel = this.viewModel;
        switch (kind)
        {
            case 0:
            {
                ((Boolean) value).getClass();

                // The old selection and any pending loadJob are dropped before items are reset to
                // EmptyList.INSTANCE.
                viewModel.clearSelection();
                iv4 job = viewModel.loadJob;
                if (job != null)
                {
                    job.g(null);
                }
                viewModel.loadJob = null;
                EmptyList newItems = (EmptyList) (viewModel.items = EmptyList.INSTANCE);
                StateFlow mutableState = viewModel.uiState;
                Object snapshot;
                PeriodTimes2 prev;
                PeriodTimes2 updated;
                // Each pass rereads uiState and rebuilds the new value, user name included. The
                // loop repeats while k returns false, so a concurrent change is never overwritten
                // with a stale copy.
                do
                {
                    snapshot = mutableState.getValue();
                    prev = (PeriodTimes2) snapshot;
                    String userName = (String) ((Function0) ((AccountRepository4) ((CourseRepository4) viewModel.repository).accountStore.session.usernameSource).usernameGetter).invoke();

                    updated = PeriodTimes2.copy$default(prev, null, null, 0, StateFlowItem.INSTANCE, newItems, userName, false, false, ReactionState.UNKNOWN, null, null, null, 3079);
                }
                // the selection is dropped when the date changed or it no longer resolves
                while (!mutableState.k(snapshot,
                        updated.selection != null && (!updated.date.equals(prev.date) || updated.resolveSelection() == null)
                                ? PeriodTimes2.copy$default(updated, null, null, 0, null, null, null, false, false, null, null, null, null, 2047)
                                : updated));
                // reload and refresh(false) run only after uiState is settled, and only while
                // isActive is true.
                if (viewModel.isActive)
                {
                    viewModel.reload();
                    viewModel.refresh(false);
                }

                return unit;
            }

            case 1:
            {
                ((Number) value).intValue();

                if (viewModel.isActive)
                {
                    viewModel.reload();
                }

                return unit;
            }

            case 2:
            {
                Unit received = (Unit) value;

                viewModel.updateNow();
                List periods = PeriodFinder.PERIODS;
                LocalDate date = ((PeriodTimes2) viewModel.uiState.getValue()).date;
                ClassPeriod period = PeriodFinder.findCurrent(((CourseRepository4) viewModel.repository).getCourses(), date);
                // When no current period is found, the existing selection stays. Otherwise it is
                // cleared before the found period is selected.
                if (period != null)
                {
                    viewModel.clearSelection();
                    viewModel.select(ClassroomState.toSelection(period));
                }

                return unit;
            }

            default:
            {
                Unit received = (Unit) value;

                viewModel.updateNow();

                return unit;
            }
        }
    }
}
