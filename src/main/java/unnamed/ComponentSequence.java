/*
 * Element group whose encode writes its elements through ProtoWriter.writeElements with the value
 * 49, and whose encodedLength predicts the size of that output.
 */
package unnamed;

public final class ComponentSequence extends ElementGroup {
    public ComponentSequence(Header header) {
        super(header);
    }

    @Override // unnamed.ElementGroup
    public final void encode(ProtoWriter protoWriter, boolean withTag) {
        protoWriter.writeElements(withTag, 49, this.elements);
    }

    @Override // unnamed.ElementGroup
    public final int encodedLength(boolean withTag) {
        // The base is 4 with the tag and 3 without, plus each element's length measured with its
        // own tag. For example, two untagged elements of length 5 give 3 + 5 + 5 = 13.
        int length = withTag ? 4 : 3;
        for (ContentProvider contentProvider : this.elements) {
            length += contentProvider.getContent().encodedLength(true);
        }
        return length;
    }

    public ComponentSequence(boolean flag, ContentProvider[] contents) {
        super(flag, contents);
    }
}
