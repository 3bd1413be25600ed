/*
 * Protobuf unknown-field support. ensureUnknownFields swaps the shared default field set on a
 * message for a fresh mutable one before anything is written to it. parseField reads one tagged
 * field from the input according to its wire type, stores it under its full tag and recurses for
 * groups. It returns false only on an end-group tag, which is how the enclosing group loop knows
 * to stop.
 */
package unnamed;

/**
 * Reads unknown protobuf fields into a field set.
 */
public final class UnknownFieldSupport {

    public static vj4 ensureUnknownFields(Object message) {
        vj4 currentSet = ((tg1) message).unknownFields;
        // Identity check against the shared vj4.f instance, which must not be written to, so it is
        // replaced by a new mutable set with room for 8 entries.
        if (currentSet == vj4.f) {
            vj4 newSet = new vj4(0, new int[8], new Object[8], true);
            ((tg1) message).unknownFields = newSet;
            return newSet;
        }

        return currentSet;
    }

    public static boolean parseField(int depth, ParseInput input, Object target) {
        try {
            int tag = input.tag;
            ValueReader reader = (ValueReader) input.reader;
            // Low three bits are the wire type and the rest is the field number. Example: tag 26
            // gives field 26>>>3 = 3 and wire type 26&7 = 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 0x7;
            if (wireType == 0) {
                input.expectWireType(0);
                long value = reader.readVarint64();
                ((vj4) target).addField(fieldNumber << 3, value);
                return true;
            }
            if (wireType == 1) {
                input.expectWireType(1);
                long value = reader.readFixed64();
                ((vj4) target).addField((fieldNumber << 3) | 1, value);
                return true;
            }
            if (wireType == 2) {
                i00 value = input.readBytes();
                ((vj4) target).addField((fieldNumber << 3) | 2, value);
                return true;
            }
            if (wireType == 3) {
                vj4 group = new vj4(0, new int[8], new Object[8], true);
                // For field 3 the start tag here is 24, the end-group tag is 28, and the group is
                // stored under 24|3 = 27.
                int startTag = fieldNumber << 3;
                int endTag = startTag | 4;
                int nextDepth = depth + 1;
                // Each nested group adds one level, and reaching 100 aborts so deep nesting cannot
                // exhaust the stack.
                if (nextDepth >= 100) {
                    throw new dw1("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Nested fields are parsed into the group set until a call returns false, which an
                // end-group tag causes.
                while (input.bytesUntilLimit() != Integer.MAX_VALUE) {
                    if (!parseField(nextDepth, input, group)) {
                        break;
                    }
                }
                // The tag that stopped the loop must be this group's own end tag, or the input is
                // rejected.
                if (endTag != input.tag) {
                    throw new dw1("Protocol message end-group tag did not match expected tag.");
                }
                // The group set is frozen before it is stored, so later writes cannot alter it.
                if (group.mutable) {
                    group.mutable = false;
                }
                ((vj4) target).addField(startTag | 3, group);
                return true;
            }
            if (wireType == 4) {
                return false;
            }
            if (wireType == 5) {
                input.expectWireType(5);
                int value = reader.readFixed32();
                ((vj4) target).addField((fieldNumber << 3) | 5, value);
                return true;
            }
            // Wire types 6 and 7 reach this throw.
            throw dw1.b();
        } catch (Throwable e) {
            // Every throwable, checked ones included, is rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates as it
        // is.
        throw (T) thrown;
    }
}
