/*
 * Filters each edit to the hour or minute text of a time input and writes the accepted value into
 * LabelState. Empty text resets the field to its base value. Non-digit, over-long or unparseable
 * text is rejected, and the last two cases also give feedback. Minutes are stored as typed. In
 * 12-hour mode, hours are first converted to 0 to 23 using the AM/PM state. validity is set to
 * FALSE when a stored value changes, and a complete hour entry calls advanceField(1) unless
 * isLocked is set.
 */
package unnamed;

public final class TimeDigitKeyHandler implements ScreenEventHandler {
    public final boolean isMinuteField;
    public final LabelState state;
    public final ValidityHolder validity;
    public final boolean isLocked;

    public final AudioState feedback;

    public TimeDigitKeyHandler(int minuteField, LabelState state, ValidityHolder validity, boolean isLocked, AudioState feedback) {
        // Any non-zero value selects the minute field.
        this.isMinuteField = minuteField != 0;
        this.state = state;
        this.validity = validity;
        this.isLocked = isLocked;
        this.feedback = feedback;
    }

    @Override
    public final void dispatch(TextSnapshot snapshot) {
        LabelState state = this.state;
        CounterState minuteState = state.minuteState;
        CounterState hourState = state.hourState;
        boolean is24Hour = state.is24Hour;
        CharSequence text = snapshot.text;
        StyledText styled = snapshot.styled;
        int length = text.length();
        boolean minuteField = this.isMinuteField;
        ValidityHolder validity = this.validity;
        if (length == 0) {
            if (!minuteField) {
                // In 12-hour mode an emptied hour field becomes 12 when PM, otherwise 0.
                int newHourFrom0 = ChipRow.isPm(state) && !is24Hour ? 12 : 0;
                if (hourState.getValue() != newHourFrom0) {
                    // validity is set to FALSE only when the stored value really changes, and
                    // nothing here sets it back to TRUE.
                    validity.value = Boolean.FALSE;
                }
                state.setHour(newHourFrom0);
                return;
            }
            if (minuteState.getValue() != 0) {
                validity.value = Boolean.FALSE;
            }
            state.setMinute(0);
            return;
        }
        // A single non-digit rejects the whole edit before any length check. Character.isDigit
        // also accepts digits from other scripts.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c)) {
                snapshot.reject();
                return;
            }
        }
        // Compares the new length with the old text minus its selected span. For example, old "12"
        // with no selection and new "123" gives 3 - (2 - 0) = 1, so clearsField is true whenever
        // the edit made the text longer.
        int diff = text.length() - (styled.text.length() - TextRange.length(styled.selection));
        boolean clearsField = diff > 0;

        // A third digit typed into a full two-digit field drops one digit, depending on where the cursor ended up.
        if (TextRange.isCollapsed(styled.selection) && styled.text.length() == 2 && text.length() == 3) {
            // The upper 32 bits of packedSelection give the new cursor. Each branch removes ranges
            // that leave only the character just before it. For example, "12" with 5 typed at the
            // end is "125" with cursor 3, and "5" is left.
            int newCursor = (int) (snapshot.packedSelection >> 32);
            if (newCursor == 1) {
                snapshot.replaceRange(1, 3, "");
            } else if (newCursor == 3) {
                snapshot.replaceRange(0, 2, "");
            } else if (newCursor == 2) {
                snapshot.replaceRange(2, 3, "");
                snapshot.replaceRange(0, 1, "");
            }
        }

        // Rejects with feedback: settings.apply(17), plus a sound effect unless feedback.silent is
        // set.
        if (text.length() > 2) {
            snapshot.reject();

            AudioState feedback = this.feedback;
            FastSequencePool settings = feedback.settings;
            ((ListenerImpl) settings).apply(17);
            if (!feedback.silent) {
                feedback.audioManager.playSoundEffect(9, 0.5f);
            }
            return;
        }

        Integer newFieldNum = StringUtils.parseIntOrNull(text.toString());
        // A parse failure or a value over 99 is rejected with the same feedback as over-long text.
        if (newFieldNum == null || newFieldNum > 99) {
            snapshot.reject();
            AudioState feedback = this.feedback;
            FastSequencePool settings = feedback.settings;
            ((ListenerImpl) settings).apply(17);
            if (!feedback.silent) {
                feedback.audioManager.playSoundEffect(9, 0.5f);
            }
            return;
        }
        if (minuteField) {
            int n = newFieldNum;
            // Values 60 to 99 are stored too. Only a value in 0..59 that differs from the current
            // minute sets validity to FALSE.
            if (n >= 0 && n < 60) {
                if (minuteState.getValue() != newFieldNum) {
                    validity.value = Boolean.FALSE;
                }
                state.setMinute(newFieldNum);
            } else {
                state.setMinute(newFieldNum);
            }
            return;
        }

        // In 12-hour mode, convert the typed hour to a 0-23 hour using the AM/PM state.
        int hour;
        if (is24Hour) {
            hour = newFieldNum;
        } else {
            int n = newFieldNum;
            if (n == 12) {
                hour = ChipRow.isPm(state) ? 12 : 0;
            } else {
                // For example, 7 typed while PM gives 19, and 12 typed while AM gives 0.
                hour = ChipRow.isPm(state) ? n + 12 : n;
            }
        }
        // validity changes only when ChipRow.isValidHour accepts the hour and it differs from the
        // stored one. setHour runs either way.
        if (ChipRow.isValidHour(state, hour) && hourState.getValue() != hour) {
            validity.value = Boolean.FALSE;
        }
        state.setHour(hour);

        boolean typedSecondDigit = text.length() == 2;
        // If the hour 2~9 is typed as the first digit, we consider it typed.
        boolean isTwelveHourMode = 2 <= newFieldNum && newFieldNum < 10 && !is24Hour;
        // For example, in 12-hour mode a single 5 typed into an empty field has diff 1 and lies in
        // 2..9, so it counts as complete, while a single 1 waits for a second digit.
        if (typedSecondDigit || (clearsField && isTwelveHourMode)) {
            // The call is skipped when isLocked is set or when the value of state.limit fails
            // isValidHour.
            if (!isLocked && ChipRow.isValidHour(state, state.limit.getValue())) {
                state.advanceField(1);
            }
        }
    }
}
