/*
 * Holds one markdown parse request in final fields; equals, hashCode and toString all cover its
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.intellij.markdown.parser.MarkdownParser;

public final class MarkdownInput {
    public final String content;
    public final boolean lookupLinks;
    public final MarkdownFlavour flavour;
    public final MarkdownParser parser;
    public final LinkHandler referenceLinkHandler;

    /**
     * Each getClass call throws on null, so only lookupLinks is unchecked and every other field is
     * non-null once built.
     */
    public MarkdownInput(String str, boolean z, MarkdownFlavour flavour, MarkdownParser parser, LinkHandler linkHandler) {
        str.getClass();
        flavour.getClass();
        parser.getClass();
        linkHandler.getClass();
        this.content = str;
        this.lookupLinks = z;
        this.flavour = flavour;
        this.parser = parser;
        this.referenceLinkHandler = linkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MarkdownInput.class != obj.getClass()) {
            return false;
        }
        MarkdownInput other = (MarkdownInput) obj;
        if (this.lookupLinks != other.lookupLinks || !Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        // Flavour is compared by reference, not with equals.
        if (this.flavour != other.flavour) {
            return false;
        }
        return Intrinsics.areEqual(this.parser, other.parser) && Intrinsics.areEqual(this.referenceLinkHandler, other.referenceLinkHandler);
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash of the always-false retainState
        return (this.referenceLinkHandler.hashCode() + (this.parser.hashCode() + (this.flavour.hashCode() + FloatHasher.combine(Boolean.hashCode(this.lookupLinks) * 31, 31, this.content)) * 31) * 31) * 31 + 1237;
    }

    /**
     * retainState is printed as a fixed false, the same constant that hashCode adds.
     */
    @Override
    public final String toString() {
        return "Input(content=" + this.content + ", lookupLinks=" + this.lookupLinks + ", flavour=" + this.flavour + ", parser=" + this.parser + ", referenceLinkHandler=" + this.referenceLinkHandler + ", retainState=false)";
    }
}
