package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.landevia.app.tigerduck.shared.clock.AppClock;
import org.landevia.app.tigerduck.shared.clock.ClockOverride;
import org.landevia.app.tigerduck.shared.time.TaipeiClock;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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
                new ResumableLambda(this, null, (byte) 16),
                3
        );
    }
}
