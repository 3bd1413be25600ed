package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import org.landevia.app.tigerduck.shared.AccentGradient;

/**
 * The accent settings as the UI shows them: the accent gradient, whether the wallpaper colors
 * replace it (dynamic color) and where the gradient is drawn. The states are loaded from the
 * preferences; writers store the preference and then update the state.
 */
public final class AccentState {
    /** Fires whenever an accent setting changed, for what draws with the accent outside the UI. */
    public static final ChangeSignal updates = new ChangeSignal();

    public final AppPreferences preferences;
    /** The preferences again, under the name some writers use. */
    public final AppPreferences holder;
    /** Called after a change of the accent color or of the wallpaper-colors switch. */
    public final Function0 onChanged;
    /** Called after a change of the gradient itself. */
    public final Function0 onReset;

    public final MutableState gradient;
    public final MutableState accentGradient;
    public final MutableState useWallpaperColors;
    public final MutableState wallpaperFlag;
    public final MutableState dynamicColorState;
    public final MutableState gradientOnWidgets;
    public final MutableState gradientOnWatch;
    public final MutableState gradientOnLiveActivities;

    public AccentState(AppPreferences preferences, Function0 onChanged, Function0 onReset) {
        this.preferences = preferences;
        this.holder = preferences;
        this.onChanged = () -> {
            updates.emit(UnitValue.INSTANCE);
            return onChanged.invoke();
        };
        this.onReset = () -> {
            updates.emit(UnitValue.INSTANCE);
            return onReset.invoke();
        };
        this.gradient = SnapshotStateKt.mutableStateOf(preferences.getAccentGradient(), SnapshotStateKt.structuralEqualityPolicy());
        this.accentGradient = this.gradient;
        this.useWallpaperColors = SnapshotStateKt.mutableStateOf(preferences.prefs.getBoolean("useWallpaperColors", false), SnapshotStateKt.structuralEqualityPolicy());
        this.wallpaperFlag = this.useWallpaperColors;
        this.dynamicColorState = this.useWallpaperColors;
        this.gradientOnWidgets = SnapshotStateKt.mutableStateOf(preferences.prefs.getBoolean("accentGradientOnWidgets", false), SnapshotStateKt.structuralEqualityPolicy());
        this.gradientOnWatch = SnapshotStateKt.mutableStateOf(preferences.prefs.getBoolean("accentGradientOnWatch", false), SnapshotStateKt.structuralEqualityPolicy());
        this.gradientOnLiveActivities = SnapshotStateKt.mutableStateOf(preferences.prefs.getBoolean("accentGradientOnLiveActivities", false), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** One callback for both kinds of change. */
    public AccentState(AppPreferences preferences, Function0 onChanged) {
        this(preferences, onChanged, onChanged);
    }

    /** The accent gradient as stored. */
    public final AccentGradient getAccent() {
        return (AccentGradient) this.gradient.getValue();
    }

    /** What the accent looks like now: its anchor color, and whether the wallpaper colors win. */
    public final Pair2<Integer, Boolean> currentState() {
        return new Pair2<>(getAccent().getFirst(), (Boolean) this.useWallpaperColors.getValue());
    }

    /** The same as currentState(), under the name the app theme reads it by. */
    public final Pair2<Integer, Boolean> getAll() {
        return currentState();
    }

    public final Snapshot snapshot() {
        return new Snapshot(getAccent(), (Boolean) this.useWallpaperColors.getValue(),
                (Boolean) this.gradientOnWidgets.getValue(), (Boolean) this.gradientOnWatch.getValue(),
                (Boolean) this.gradientOnLiveActivities.getValue());
    }

    /** The accent settings at one moment; the gradient is null while the accent is a single color. */
    public static final class Snapshot {
        public final AccentGradient gradient;
        public final boolean useWallpaperColors;
        public final boolean onWidgets;
        public final boolean onWatch;
        public final boolean onLiveActivities;

        Snapshot(AccentGradient accent, boolean useWallpaperColors, boolean onWidgets, boolean onWatch, boolean onLiveActivities) {
            this.gradient = accent.isGradient() ? accent : null;
            this.useWallpaperColors = useWallpaperColors;
            this.onWidgets = onWidgets;
            this.onWatch = onWatch;
            this.onLiveActivities = onLiveActivities;
        }
    }
}
