package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.shared.clock.ClockOverride;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClockViewModel extends ViewModel {
    /**
     * The initial date and time are computed in this zone.
     */
    public final ZoneId zone = TaipeiClock.INSTANCE.getZone();
    public final MutableState2 nowState;

    public ClockViewModel(PreloadCaches preloadCaches) {
        // preloadCaches is only checked for null.
        preloadCaches.getClass();
        ClockOverride initialOverride = AppClock.INSTANCE.currentOverride();
        LocalDateTime now = AppClock.INSTANCE.localDateTime(this.zone);
        // With an override, the fields start from its instant, otherwise from the current time.
        // now is passed unchanged in both cases. The frozen flag is true when there is no
        // override.
        LocalDateTime initial = initialOverride == null ? now : LocalDateTime.ofInstant(
                Instant.ofEpochMilli(initialOverride.getInstantMillis()),
                this.zone);
        this.nowState = StateFactory.createState(
                new DebugUiState(
                        initialOverride != null,
                        initial.getYear(),
                        initial.getMonthValue(),
                        initial.getDayOfMonth(),
                        initial.getHour(),
                        initial.getMinute(),
                        initialOverride == null || initialOverride.getFrozen(),
                        now
                )
        );

        CoroutineLauncher.E(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ClockTick(this, null),
                3
        );
    }

    /**
     * The ticker the constructor launches (the kind 16 body of the merged ResumableLambda, on its
     * own): while the view model's scope is active it refreshes the shown time once a second,
     * keeping every other field of the state.
     */
    public static final class ClockTick extends SuspendLambda2 implements TwoArgFunction {
        public final ClockViewModel second;
        /** The scope the body runs in; kept here so a resume after the delay finds it. */
        public Object first;
        public boolean started;

        public ClockTick(ClockViewModel clockModel, Continuation continuation) {
            super(2, continuation);
            this.second = clockModel;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            ClockTick lambda = new ClockTick(this.second, completion);
            lambda.first = value;
            return lambda;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((ClockTick) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ClockViewModel clockModel = this.second;
            CoroutineScope scope = (CoroutineScope) this.first;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.started) {
                androidx.glance.appwidget.protobuf.o.u0(result);
            } else {
                androidx.glance.appwidget.protobuf.o.u0(result);
                // An inactive scope ends the body before the first wait, so no update happens
                // at all.
                if (!CoroutineUtils.isActive(scope)) {
                    return UnitValue.INSTANCE;
                }
                this.first = scope;
                this.started = true;
                // The first refresh comes only after a full second.
                if (CoroutineDelay.delay(1000L, this) == suspended) return suspended;
            }
            // Refresh the clock time once a second while the scope is active.
            do {
                // Each pass copies every field of the current state except the time, which is
                // read fresh from AppClock in clockModel.zone. A resume after the delay starts
                // here; a delay that finishes without suspending loops directly.
                MutableState2 stateCell = clockModel.nowState;
                DebugUiState current = (DebugUiState) stateCell.getValue();
                LocalDateTime time = AppClock.INSTANCE.localDateTime(clockModel.zone);
                DebugUiState updated = new DebugUiState(current.overrideEnabled, current.draftYear, current.draftMonth,
                        current.draftDay, current.draftHour, current.draftMinute, current.draftFrozen, time);
                stateCell.updateState(null, updated);
                if (!CoroutineUtils.isActive(scope)) {
                    return UnitValue.INSTANCE;
                }
                this.first = scope;
                this.started = true;
            } while (CoroutineDelay.delay(1000L, this) != suspended);
            return suspended;
        }
    }
}
