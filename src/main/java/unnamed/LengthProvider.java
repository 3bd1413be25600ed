/*
 * Returns a packed color value chosen by kind. Kind 0 reads a size from the owner's settings and
 * falls back when it is unset, kind 1 returns the theme's accent, and any other kind returns its
 * surface.
 */
package unnamed;

public final class LengthProvider implements Colors {
    public final byte kind;
    public final StyleOwner owner;

    public LengthProvider(StyleOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final long color() {
        byte kind = this.kind;
        StyleOwner owner = this.owner;
        switch (kind) {
            case 0: {
                // owner.config.settings must be a SizeSettings, or this cast throws; any value
                // other than 16 is returned unchanged.
                long size = ((SizeSettings) owner.config.settings).size;
                // 16 marks an unspecified value; fall back to the override, then the default.
                if (size == 16) {
                    // The override wins if it is present and not 16; otherwise the fallback's
                    // packedValue is used without checking it. Example: settings 16 with override
                    // 5 gives 5; settings 16 with override 16 or null gives the fallback; settings
                    // 7 gives 7.
                    SizeOverride override = (SizeOverride) MathUtils.currentValue(owner, SizeKeys.overrideKey);
                    if (override != null) {
                        long value = override.value;
                        if (value != 16) {
                            return value;
                        }
                    }
                    size = ((InlineColor) MathUtils.currentValue(owner, FallbackKeys.fallbackKey)).packedValue;
                }
                return size;
            }
            case 1: {
                SizeOverride override = (SizeOverride) MathUtils.currentValue(owner, SizeKeys.overrideKey);
                return ((ThemeValues) MathUtils.currentValue(owner, LocalStyles.values)).colorScheme.accent;
            }
            default: {
                SizeOverride override = (SizeOverride) MathUtils.currentValue(owner, SizeKeys.overrideKey);
                return ((ThemeValues) MathUtils.currentValue(owner, LocalStyles.values)).colorScheme.surface;
            }
        }
    }
}
