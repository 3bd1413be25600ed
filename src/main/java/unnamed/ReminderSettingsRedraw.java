package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The notification settings page's redraw after a save (moved out of BackgroundTaskLambda, kind
 * 17): the live class notification is drawn again with the settings just stored.
 */
public final class ReminderSettingsRedraw extends SuspendLambda2 implements Function2 {
	public final ReminderSettingsViewModel captured;
	public int label;

	public ReminderSettingsRedraw(ReminderSettingsViewModel captured, Continuation continuation) {
		super(2, continuation);
		this.captured = captured;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
				return new ReminderSettingsRedraw((ReminderSettingsViewModel) captured, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UnitValue unit = UnitValue.INSTANCE;
		CoroutineScope scope = (CoroutineScope) obj;
		Continuation cont = (Continuation) obj2;
				ReminderSettingsRedraw backgroundTaskLambda12 = (ReminderSettingsRedraw) create(scope, cont);
				return backgroundTaskLambda12.invokeSuspend(unit);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		if (this.label != 0) {
			// Resumed after the redraw suspended: it has finished (or failed).
			androidx.glance.appwidget.protobuf.o.u0(obj);
			return UnitValue.INSTANCE;
		}
					androidx.glance.appwidget.protobuf.o.u0(obj);
		this.label = 1;
		// The controller's update suspends while it posts; its result is handed back as it is.
		Object updated = ((ReminderSettingsViewModel) this.captured).keys.update(false, this);
		if (updated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return updated;
		}
					return UnitValue.INSTANCE;
	}
}
