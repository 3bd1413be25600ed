package unnamed;

import java.util.Objects;

/**
 * One licence of the bundled library list (an entry of raw/aboutlibraries' "licenses", read by
 * LibrariesLoader): its name, url, year, SPDX id, text and the hash it is keyed by.
 */
public final class License {
    public final String name;
    public final String url;
    public final String year;
    public final String spdxId;
    public final String content;
    public final String hash;

    public License(String name, String url, String year, String spdxId, String content, String hash) {
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.content = content;
        this.hash = hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof License)) {
            return false;
        }
        License that = (License) other;
        return Objects.equals(name, that.name) && Objects.equals(url, that.url) && Objects.equals(year, that.year)
                && Objects.equals(spdxId, that.spdxId) && Objects.equals(content, that.content)
                && Objects.equals(hash, that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, year, spdxId, content, hash);
    }
}
