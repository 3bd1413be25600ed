/*
 * Builds a lookup table from each AppFeature constant's ordinal to a case number from 1 to 19, so
 * switches over AppFeature can branch on small fixed integers instead of on ordinals. The table is
 * filled once in the static initializer and afterwards is only read through the public array. Each
 * entry is guarded on its own, so a constant missing at run time skips just that entry.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.AppFeature;

public abstract class AppFeatureOrdinals {
    /**
     * Indexed by AppFeature.ordinal(); a slot holds that feature's case number, or 0 when no case
     * was assigned to it.
     */
    public static final int[] $SwitchMap$org$landevia$app$tigerduck$data$model$AppFeature;

    static {
        // Sized from values() so every current ordinal has a slot; all slots start at 0, a value
        // no case uses.
        int[] is = new int[AppFeature.values().length];
        // A NoSuchFieldError here means the constant is absent; its slot stays 0 and the later
        // entries are still filled.
        try {
            is[AppFeature.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.CLASS_TABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.ANNOUNCEMENTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.SCHOOL_MAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.LIBRARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.SCORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.INFORMATION_SYSTEM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.COURSE_SELECTION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.GRADUATION_REQUIREMENTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.DISCUSSION_ROOM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.LIBRARY_LECTURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.FREE_LUNCH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.CLUBS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.EMPTY_CLASSROOM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.SCHOLARSHIP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.ENGLISH_VOCAB.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.MORE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[AppFeature.SETTINGS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been written.
        $SwitchMap$org$landevia$app$tigerduck$data$model$AppFeature = is;
    }
}
