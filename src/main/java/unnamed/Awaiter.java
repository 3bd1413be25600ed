package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.landevia.app.tigerduck.network.model.AcademicCalendarDto;

/** Static helpers of the academic calendar's stored state. */
public final class Awaiter {
    private Awaiter() {
    }

    /**
     * The academic calendar stored in prefs (the "payload" the last fetch kept), as a state flow
     * that later fetches update; the empty calendar when none is stored or it no longer decodes.
     */
    public static MutableStateFlow<AcademicCalendarResult> decodeStateProperties(SharedPreferences prefs) {
        AcademicCalendarResult calendar = AcademicCalendarResult.EMPTY;
        String payload = prefs.getString("payload", null);
        if (payload != null) {
            try {
                AcademicCalendarDto dto = new Gson().fromJson(payload, AcademicCalendarDto.class);
                if (dto != null) {
                    calendar = dto.toCalendar();
                }
            } catch (RuntimeException e) {
                Log.w("AcademicCalendar", "stored academic calendar unreadable", e);
            }
        }
        return StateFlowKt.MutableStateFlow(calendar);
    }
}
