/*
 * Holds the values of a debug date-time override screen as one immutable record: an override
 * switch, draft year, month, day, hour and minute, a frozen flag, and the effective current time.
 * equals, hashCode and toString each cover all eight fields, so instances built from the same
 * values compare equal and hash alike.
 */
package unnamed;

import java.time.LocalDateTime;

public final class DebugUiState {
    /**
     * hashCode calls effectiveNow.hashCode() directly, so a null here makes hashCode throw
     * NullPointerException. equals, by contrast, compares it through st4.t.
     */
    public final LocalDateTime effectiveNow;
    public final boolean draftFrozen;
    public final int draftDay;
    public final int draftHour;
    public final int draftMinute;
    public final int draftMonth;
    public final boolean overrideEnabled;
    public final int draftYear;

    public DebugUiState(boolean overrideEnabled, int draftYear, int draftMonth, int draftDay, int draftHour, int draftMinute, boolean draftFrozen, LocalDateTime effectiveNow) {
        this.overrideEnabled = overrideEnabled;
        this.draftYear = draftYear;
        this.draftMonth = draftMonth;
        this.draftDay = draftDay;
        this.draftHour = draftHour;
        this.draftMinute = draftMinute;
        this.draftFrozen = draftFrozen;
        this.effectiveNow = effectiveNow;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugUiState)) {
            return false;
        }
        DebugUiState debugUiState = (DebugUiState) other;
        // The primitive fields are compared first with ==, so the st4.t call on effectiveNow runs
        // only when all seven of them already match.
        return this.overrideEnabled == debugUiState.overrideEnabled && this.draftYear == debugUiState.draftYear && this.draftMonth == debugUiState.draftMonth && this.draftDay == debugUiState.draftDay && this.draftHour == debugUiState.draftHour && this.draftMinute == debugUiState.draftMinute && this.draftFrozen == debugUiState.draftFrozen && st4.t(this.effectiveNow, debugUiState.effectiveNow);
    }

    public int hashCode() {
        // The fields are folded in declaration order, multiplying by 31 before each addition. With
        // all ints at 0 and both flags false, this gives ((1237*31^6)*31+1237)*31 in wrapping int
        // arithmetic, plus the hash of effectiveNow.
        int result = ((((((((((((Boolean.hashCode(this.overrideEnabled) * 31) + Integer.hashCode(this.draftYear)) * 31) + Integer.hashCode(this.draftMonth)) * 31) + Integer.hashCode(this.draftDay)) * 31) + Integer.hashCode(this.draftHour)) * 31) + Integer.hashCode(this.draftMinute)) * 31) + Boolean.hashCode(this.draftFrozen)) * 31;
        return result + this.effectiveNow.hashCode();
    }

    public String toString() {
        // The output names every field, for example DebugUiState(overrideEnabled=true,
        // draftYear=2020, ..., effectiveNow=...).
        return "DebugUiState(overrideEnabled=" + this.overrideEnabled + ", draftYear=" + this.draftYear + ", draftMonth=" + this.draftMonth + ", draftDay=" + this.draftDay + ", draftHour=" + this.draftHour + ", draftMinute=" + this.draftMinute + ", draftFrozen=" + this.draftFrozen + ", effectiveNow=" + this.effectiveNow + ")";
    }
}
