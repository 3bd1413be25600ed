/*
 * Holds 13 immutable boolean settings. equals, hashCode and toString all cover those same 13
 * fields, so equal states always hash alike. A fourteenth constructor flag, hasUpdateCheck, is
 * shown as the constant false in the hash and in the string.
 */
package unnamed;

public final class SettingsState {
    public final boolean schoolSignedIn;
    public final boolean mailSignedIn;
    public final boolean librarySignedIn;
    public final boolean tigerSyncOn;
    public final boolean coursesInEnglish;
    public final boolean usesEnglishClassroomNames;
    public final boolean hasFlipToLibrary;
    public final boolean hasWatch;
    public final boolean hasLiveUpdateGradient;
    public final boolean hasWhatsNew;
    public final boolean hasMoodleApp;
    public final boolean hasImportedClassTables;
    public final boolean mailQuietHoursOn;

    // hasUpdateCheck is accepted but not stored; it always reads as false
    public SettingsState(boolean schoolSignedIn, boolean mailSignedIn, boolean librarySignedIn, boolean tigerSyncOn, boolean coursesInEnglish, boolean usesEnglishClassroomNames, boolean hasFlipToLibrary, boolean hasWatch, boolean hasLiveUpdateGradient, boolean hasUpdateCheck, boolean hasWhatsNew, boolean hasMoodleApp, boolean hasImportedClassTables, boolean mailQuietHoursOn) {
        this.schoolSignedIn = schoolSignedIn;
        this.mailSignedIn = mailSignedIn;
        this.librarySignedIn = librarySignedIn;
        this.tigerSyncOn = tigerSyncOn;
        this.coursesInEnglish = coursesInEnglish;
        this.usesEnglishClassroomNames = usesEnglishClassroomNames;
        this.hasFlipToLibrary = hasFlipToLibrary;
        this.hasWatch = hasWatch;
        this.hasLiveUpdateGradient = hasLiveUpdateGradient;
        this.hasWhatsNew = hasWhatsNew;
        this.hasMoodleApp = hasMoodleApp;
        this.hasImportedClassTables = hasImportedClassTables;
        this.mailQuietHoursOn = mailQuietHoursOn;
    }

    /**
     * The class is final, so the instanceof check accepts only SettingsState. Two states are equal
     * only when all 13 stored fields match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        return this.schoolSignedIn == settingsState.schoolSignedIn && this.mailSignedIn == settingsState.mailSignedIn && this.librarySignedIn == settingsState.librarySignedIn && this.tigerSyncOn == settingsState.tigerSyncOn && this.coursesInEnglish == settingsState.coursesInEnglish && this.usesEnglishClassroomNames == settingsState.usesEnglishClassroomNames && this.hasFlipToLibrary == settingsState.hasFlipToLibrary && this.hasWatch == settingsState.hasWatch && this.hasLiveUpdateGradient == settingsState.hasLiveUpdateGradient && this.hasWhatsNew == settingsState.hasWhatsNew && this.hasMoodleApp == settingsState.hasMoodleApp && this.hasImportedClassTables == settingsState.hasImportedClassTables && this.mailQuietHoursOn == settingsState.mailQuietHoursOn;
    }

    public final int hashCode() {
        // The fold starts with schoolSignedIn's Boolean hash times 31. Each of the next seven
        // fields is folded in by FloatHasher.combine with 31 as its middle argument.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int hash = FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(Boolean.hashCode(this.schoolSignedIn) * 31, 31, this.mailSignedIn), 31, this.librarySignedIn), 31, this.tigerSyncOn), 31, this.coursesInEnglish), 31, this.usesEnglishClassroomNames), 31, this.hasFlipToLibrary), 31, this.hasWatch);
        // the constant false of hasUpdateCheck takes its place in the hash
        int hash2 = FloatHasher.combine(FloatHasher.combine(FloatHasher.combine(((Boolean.hashCode(this.hasLiveUpdateGradient) + hash) * 31 + Boolean.hashCode(false)) * 31, 31, this.hasWhatsNew), 31, this.hasMoodleApp), 31, this.hasImportedClassTables);
        // The last field is added without a final multiply by 31. With mailQuietHoursOn true,
        // hash2 grows by 1231; with it false, by 1237.
        return Boolean.hashCode(this.mailQuietHoursOn) + hash2;
    }

    /**
     * Fields print in constructor order, with hasUpdateCheck printed as false between
     * hasLiveUpdateGradient and hasWhatsNew.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsState(schoolSignedIn=");
        sb.append(this.schoolSignedIn);
        sb.append(", mailSignedIn=");
        sb.append(this.mailSignedIn);
        sb.append(", librarySignedIn=");
        sb.append(this.librarySignedIn);
        sb.append(", tigerSyncOn=");
        sb.append(this.tigerSyncOn);
        sb.append(", coursesInEnglish=");
        sb.append(this.coursesInEnglish);
        sb.append(", usesEnglishClassroomNames=");
        sb.append(this.usesEnglishClassroomNames);
        sb.append(", hasFlipToLibrary=");
        sb.append(this.hasFlipToLibrary);
        sb.append(", hasWatch=");
        sb.append(this.hasWatch);
        sb.append(", hasLiveUpdateGradient=");
        sb.append(this.hasLiveUpdateGradient);
        sb.append(", hasUpdateCheck=");
        sb.append(false);
        sb.append(", hasWhatsNew=");
        sb.append(this.hasWhatsNew);
        sb.append(", hasMoodleApp=");
        sb.append(this.hasMoodleApp);
        sb.append(", hasImportedClassTables=");
        sb.append(this.hasImportedClassTables);
        sb.append(", mailQuietHoursOn=");
        // The final value and the closing ")" go through GeneralUtils.prependBool, whose result is
        // returned.
        return GeneralUtils.prependBool(")", sb, this.mailQuietHoursOn);
    }
}
