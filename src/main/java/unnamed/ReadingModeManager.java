package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji2 library's EmojiCompat as WrappingTransformationMethod uses it: the shared instance, its
 * load state (1 = loaded) and its emoji processing of a text range.
 */
public final class ReadingModeManager {

    private static final ReadingModeManager INSTANCE = new ReadingModeManager();

    private ReadingModeManager() {
    }

    /** The shared instance (EmojiCompat.get() is read on each call, so it must be configured first). */
    public static ReadingModeManager getInstance() {
        return INSTANCE;
    }

    /** EmojiCompat's load state: 0 loading, 1 loaded, 2 failed, 3 not loading by default. */
    public int getMode() {
        return EmojiCompat.get().getLoadState();
    }

    /** EmojiCompat.process over [start, end) with no emoji count limit and the given replace strategy. */
    public CharSequence applyTransform(int start, int end, int replaceStrategy, CharSequence text) {
        return EmojiCompat.get().process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }
}
