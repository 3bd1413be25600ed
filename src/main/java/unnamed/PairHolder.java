package unnamed;

public final class PairHolder {
    public final AvatarImage first;
    public final ColorToken second;

    public PairHolder(AvatarImage avatarImage, ColorToken colorToken) {
        // Throws NullPointerException for a null colorToken. avatarImage may be null.
        colorToken.getClass();
        this.first = avatarImage;
        this.second = colorToken;
    }
}
