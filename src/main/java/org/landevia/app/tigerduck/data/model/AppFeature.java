package org.landevia.app.tigerduck.data.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;

/**
 * The app's features: each can be a bottom-bar tab, an entry of the "more" screen or a quick
 * widget on home. Features without a screen of their own open the placeholder route.
 */
public enum AppFeature {
    HOME("home", R.string.feature_home, R.string.feature_home, false),
    CLASS_TABLE("classTable", R.string.feature_class_table, R.string.feature_class_table, false),
    CALENDAR("calendar", R.string.feature_calendar, R.string.feature_calendar, false),
    ANNOUNCEMENTS("announcements", R.string.feature_announcements, R.string.feature_announcements, false),
    SCHOOL_MAIL("schoolMail", R.string.feature_school_mail, R.string.feature_school_mail, false),
    LIBRARY("library", R.string.feature_library, R.string.feature_library, true),
    SCORE("score", R.string.feature_score, R.string.feature_score, false),
    INFORMATION_SYSTEM("informationSystem", R.string.feature_information_system, R.string.feature_information_system, false),
    COURSE_SELECTION("courseSelection", R.string.feature_course_selection, R.string.feature_course_selection, false),
    GRADUATION_REQUIREMENTS("graduationRequirements", R.string.feature_graduation_requirements, R.string.feature_graduation_requirements, false),
    DISCUSSION_ROOM("discussionRoom", R.string.feature_discussion_room, R.string.feature_discussion_room, true),
    LIBRARY_LECTURE("libraryLecture", R.string.feature_library_lecture, R.string.feature_library_lecture, true),
    FREE_LUNCH("freeLunch", R.string.feature_free_lunch, R.string.feature_free_lunch, false),
    CLUBS("clubs", R.string.feature_clubs, R.string.feature_clubs, false),
    EMPTY_CLASSROOM("emptyClassroom", R.string.feature_empty_classroom, R.string.feature_empty_classroom, false),
    SCHOLARSHIP("scholarship", R.string.feature_scholarship, R.string.feature_scholarship, false),
    ENGLISH_VOCAB("englishVocab", R.string.feature_english_vocab, R.string.feature_english_vocab, false),
    MORE("more", R.string.feature_more, R.string.feature_more, false),
    SETTINGS("settings", R.string.feature_settings, R.string.feature_settings, false);

    public static final Companion Companion = new Companion();

    private final String id;
    private final int displayNameRes;
    private final int shortDisplayNameRes;
    private final boolean libraryRelated;

    AppFeature(String id, int displayNameRes, int shortDisplayNameRes, boolean libraryRelated) {
        this.id = id;
        this.displayNameRes = displayNameRes;
        this.shortDisplayNameRes = shortDisplayNameRes;
        this.libraryRelated = libraryRelated;
    }

    /** Stable id, used in the placeholder route. */
    public final String getId() {
        return this.id;
    }

    public final int getDisplayNameRes() {
        return this.displayNameRes;
    }

    /** Label of the bottom-bar tab, where space is short. */
    public final int getShortDisplayNameRes() {
        return this.shortDisplayNameRes;
    }

    /** Turned off together with the library when the library feature is disabled. */
    public final boolean isLibraryRelated() {
        return this.libraryRelated;
    }

    /** The lists of features the tab editor, the migrations and the home widgets offer. */
    public static final class Companion {
        private static final List<AppFeature> UNFINISHED = Collections.unmodifiableList(Arrays.asList(
                COURSE_SELECTION, GRADUATION_REQUIREMENTS, DISCUSSION_ROOM, LIBRARY_LECTURE,
                FREE_LUNCH, CLUBS, SCHOLARSHIP, ENGLISH_VOCAB));

        Companion() {
        }

        /** Tabs of a new install (the "more" tab is always added after them). */
        public final List<AppFeature> getDefaultTabs() {
            return Collections.unmodifiableList(Arrays.asList(HOME, CLASS_TABLE, SCHOOL_MAIL, LIBRARY));
        }

        /** Tabs of the versions before the library tab existed. */
        public final List<AppFeature> getDefaultTabsBeforeLibrary() {
            return Collections.unmodifiableList(Arrays.asList(HOME, CLASS_TABLE, SCHOOL_MAIL, ANNOUNCEMENTS));
        }

        /** Tabs signed-in users had before tabs could be configured. */
        public final List<AppFeature> getPreviousDefaultTabs() {
            return Collections.unmodifiableList(Arrays.asList(HOME, CLASS_TABLE, CALENDAR, ANNOUNCEMENTS));
        }

        /** Features that only have a placeholder screen yet. */
        public final List<AppFeature> getUnfinishedFeatures() {
            return UNFINISHED;
        }

        /** Features that can be placed in the bottom bar. */
        public final List<AppFeature> getPinnableFeatures() {
            List<AppFeature> features = new ArrayList<>();
            for (AppFeature feature : values()) {
                if (feature != MORE && !UNFINISHED.contains(feature)) {
                    features.add(feature);
                }
            }
            return features;
        }

        /** Features that can be added to home as quick widgets. */
        public final List<AppFeature> getWidgetFeatures() {
            List<AppFeature> features = new ArrayList<>();
            for (AppFeature feature : values()) {
                if (feature != HOME && feature != MORE && feature != SETTINGS && !UNFINISHED.contains(feature)) {
                    features.add(feature);
                }
            }
            return features;
        }
    }
}
