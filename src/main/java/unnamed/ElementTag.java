/*
 * Describes one element tag by name and namespace and carries two bit sets. tagFlags is derived
 * once in the constructor from the namespace and fixed name lists. modifierFlags is set later
 * through setFlag and read by the isX queries and getContentModel. equals compares the names, the
 * namespace and modifierFlags, while hashCode hashes only normalName and namespace, so equal tags
 * still share a hash. clone gives a shallow field copy, which is enough here since every field is
 * a String or an int.
 */
package unnamed;

import java.util.Objects;

public final class ElementTag implements Cloneable {

    public final String namespace;

    public String normalName;

    public final String tagName;
    /**
     * Bit 1 is added by every setFlag call; bits 2, 16, 128 and 256 are read by the query methods
     * below.
     */
    public int modifierFlags = 0;
    public int tagFlags = 0;

    public ElementTag(String normalName, String tagName, String namespace) {
        this.normalName = normalName;
        this.tagName = tagName;
        this.namespace = namespace;
        initTagFlags();
    }

    /**
     * Tests tagFlags, the derived bits, whereas hasModifierFlag tests modifierFlags.
     */
    public final boolean hasTagFlag(int i) {
        return (i & this.tagFlags) != 0;
    }

    public final boolean isSelfClosing() {
        return (this.modifierFlags & 2) != 0;
    }

    public final boolean isBlockLike() {
        int i = this.modifierFlags;
        return (i & 16) != 0 || (i & 2) != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementTag)) {
            return false;
        }
        ElementTag elementTag = (ElementTag) obj;
        return Objects.equals(this.normalName, elementTag.normalName) && Objects.equals(this.namespace, elementTag.namespace) && Objects.equals(this.tagName, elementTag.tagName) && this.modifierFlags == elementTag.modifierFlags;
    }

    public final void setFlag(int i) {
        // Always ORs in bit 1 as well, so setFlag(4) on a fresh tag leaves modifierFlags at 5.
        this.modifierFlags = i | this.modifierFlags | 1;
    }

    // Derives the tag flags from the namespace and the known tag name lists.
    public final void initTagFlags() {
        String namespace = this.namespace;
        int flags = 0;
        int namespaceKind = -1;
        // A switch on a String throws NullPointerException for a null namespace, so namespace must
        // be non-null; any unlisted namespace leaves flags at 0.
        switch (namespace) {
            case "http://www.w3.org/1999/xhtml":
                namespaceKind = 0;
                break;
            case "http://www.w3.org/2000/svg":
                namespaceKind = 1;
                break;
            case "http://www.w3.org/1998/Math/MathML":
                namespaceKind = 2;
                break;
            default:
                break;
        }
        String name = this.tagName;
        switch (namespaceKind) {
            case 0:
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG32_TAGS)) {
                    // Assignment acts like OR here because flags is still 0; later lists add their
                    // bits, so a name found in two lists gets both bits.
                    flags = 32;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG64_TAGS)) {
                    flags |= 0x40;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG16_TAGS)) {
                    flags |= 0x10;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG1_TAGS)) {
                    flags |= 1;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG2_TAGS)) {
                    flags |= 2;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG4_TAGS)) {
                    flags |= 4;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG8_TAGS)) {
                    flags |= 8;
                }
                if (NameLookup.contains(name, TagNameLists.HTML_FLAG128_TAGS)) {
                    flags |= 0x80;
                }
                break;
            case 1:
                if (NameLookup.contains(name, TagNameLists.SVG_FLAGGED_TAGS)) {
                    // SVG and MathML names in their list get 129, that is bits 128 and 1 together,
                    // with no finer split.
                    flags = 129;
                }
                break;
            case 2:
                if (NameLookup.contains(name, TagNameLists.MATHML_FLAGGED_TAGS)) {
                    flags = 129;
                }
                break;
            default:
                break;
        }
        this.tagFlags = flags;
    }

    public final ContentModel getContentModel() {
        // Bit 128 is checked first, so modifierFlags 384 (128 plus 256) yields Rcdata; with
        // neither bit set the result is null.
        return hasModifierFlag(128) ? ContentModel.Rcdata : hasModifierFlag(256) ? ContentModel.Rawtext : null;
    }

    public final boolean hasModifierFlag(int i) {
        return (this.modifierFlags & i) != 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.normalName, this.namespace);
    }

    @Override
    public String toString() {
        return this.normalName;
    }

    @Override
    public final ElementTag clone() {
        try {
            return (ElementTag) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
