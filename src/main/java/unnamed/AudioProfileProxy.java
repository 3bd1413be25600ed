/*
 * Immutable value holding an audio encoding setup: codec, media type, bitrate, sample rate,
 * channel count and profile. A null media type is refused, and equals, hashCode and toString all
 * cover the same six fields, so two instances with matching values compare and hash alike.
 */
package unnamed;

public final class AudioProfileProxy {
    public final int channels;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int codec;
    public final int profile;

    /**
     * Arguments arrive as codec, bitrate, sampleRate, channels, profile, then mediaType last,
     * which differs from the field order. If yg5.r returns, throw null raises a
     * NullPointerException, so no instance is built with a null mediaType.
     */
    public AudioProfileProxy(int i, int i2, int i3, int i4, int i5, String str) {
        this.codec = i;
        if (str == null) {
            yg5.r("Null mediaType");
            throw null;
        } else {
            this.mediaType = str;
            this.bitrate = i2;
            this.sampleRate = i3;
            this.channels = i4;
            this.profile = i5;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AudioProfileProxy)) {
            return false;
        }
        AudioProfileProxy audioProfileProxy = (AudioProfileProxy) obj;
        return this.codec == audioProfileProxy.codec && this.mediaType.equals(audioProfileProxy.mediaType) && this.bitrate == audioProfileProxy.bitrate && this.sampleRate == audioProfileProxy.sampleRate && this.channels == audioProfileProxy.channels && this.profile == audioProfileProxy.profile;
    }

    public final int hashCode() {
        // Field order codec, mediaType, bitrate, sampleRate, channels, profile must match equals;
        // int overflow in the multiplications wraps.
        return ((((((((((this.codec ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile;
    }

    public final String toString() {
        return gg9.m(new StringBuilder("AudioProfileProxy{codec=").append(this.codec).append(", mediaType=").append(this.mediaType)
                .append(", bitrate=").append(this.bitrate).append(", sampleRate=").append(this.sampleRate).append(", channels=").append(this.channels)
                .append(", profile="), this.profile, "}");
    }
}
