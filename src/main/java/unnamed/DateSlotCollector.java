/*
 * Reacts to each emitted month key in four steps. It records the key in the shared counter. It
 * moves the date to the first day of that month through onDateChange. It clears the one-shot
 * selectedIndex. Finally, it replaces the PositionController's pending job with a newly launched
 * slot update, cancelling the old job first.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Date;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

/**
 * Collects month keys: moves the selected date when the month differs and relaunches
 * the slot update when the month changed without a matching pending selection.
 */
public final class DateSlotCollector implements ds3 {
	
	public final CounterDelta counter;
	public final PositionController state;
	public final MutableState dateSource;
	public final MutableState onDateChange;
	public final MutableState slotsSource;
	public final MutableState updateAction;
	
	public DateSlotCollector(
		@NonNull final CounterDelta counter,
		@NonNull final PositionController state,
		@NonNull final MutableState dateSource,
		@NonNull final MutableState onDateChange,
		@NonNull final MutableState slotsSource,
		@NonNull final MutableState updateAction
	) {
		this.counter = counter;
		this.state = state;
		this.dateSource = dateSource;
		this.onDateChange = onDateChange;
		this.slotsSource = slotsSource;
		this.updateAction = updateAction;
	}
	
	@Override
	public Object d(Object value, Continuation completion) {
		// The emitted value must be a Number. Its int value is compared with the key from the
		// previous emission, then stored, so the next emission compares against this one.
		final int monthKey = ((Number) value).intValue();
		final int previousKey = this.counter.count;
		final boolean monthChanged = monthKey != previousKey;
		this.counter.count = monthKey;
		
		final Date newDate = CommonUtils.monthStartDate(monthKey);
		final Date currentDate = (Date) this.dateSource.getValue();
		final int currentMonthKey = CommonUtils.monthIndex(currentDate);
		
		// The date callback fires only when the current date lies in another month. Re-emitting
		// the month already shown leaves lastUpdated and the date untouched.
		if (currentMonthKey != monthKey) {
			this.state.lastUpdated = newDate;
			Function1 dateChangeCallback = (Function1) this.onDateChange.getValue();
			dateChangeCallback.invoke(newDate);
		}
		
		MultiCaseLambda caseLambda = new MultiCaseLambda(newDate, this.slotsSource, (byte) 10);
		DispatchingCallback dispatchingCallback = new DispatchingCallback(this.updateAction, (byte) 10);
		
		PositionController selectionState = this.state;
		Integer selectedIndex = selectionState.selectedIndex;
		// If a selection is pending for exactly this key, the change counts as already handled and
		// no relaunch happens. The index is cleared either way, so it affects only one emission.
		final boolean isIndexSelected = selectedIndex != null && monthKey == selectedIndex.intValue();
		
		selectionState.selectedIndex = null;
		
		if (monthChanged && !isIndexSelected) {
			Job slotsJob = selectionState.pendingJob;
			
			// Cancelling the earlier job first keeps an update for a previous month from
			// completing after this one has been launched.
			if (slotsJob != null) {
				slotsJob.cancel(null);
			}
			
			selectionState.pendingJob = CoroutineLauncher.launch(
				selectionState.scope,
				null,
				null,
				new m05(dispatchingCallback, caseLambda, null, (byte) 11),
				3
			);
		}
		
		return UnitValue.INSTANCE;
	}
}
