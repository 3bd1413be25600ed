/*
 * Message holding an ObservableList of fields that can be frozen, plus a static writer that
 * encodes one value as a protobuf field. The writer emits a tag, then a body whose encoding is
 * chosen by the FieldType ordinal. freeze marks the list immutable and sets frozen, and both
 * constructors start with an empty list. clone, equals and hashCode all work from that list.
 */
package unnamed;

public final class ProtoMessage2 {
    public static final int DEFAULT_TAG;
    public final ObservableList fields;
    public boolean frozen;

    static {
        DEFAULT_TAG = 0;
        new ProtoMessage2(0);
    }

    public ProtoMessage2() {
        this.fields = new ObservableList();
    }

    public ProtoMessage2(int value) {
        ObservableList list = new ObservableList();
        this.fields = list;
        this.freeze();
        this.freeze();
    }

    /**
     * For an ordinal outside 0 to 17, only the tag is written. value must be the boxed type its
     * case casts to; otherwise a ClassCastException is thrown after the tag has already gone out.
     */
    public static void writeField(CodedWriter writer, FieldType type, int fieldNumber, Object value) {
        if (type == FieldType.GROUP) {
            androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a)value;
            // start-group and end-group tags around the nested message
            writer.writeTag(fieldNumber, 3);
            ((androidx.datastore.preferences.protobuf.e)message).k(writer);
            writer.writeTag(fieldNumber, 4);
            return;
        }
        // The tag combines fieldNumber with the type's wire type; the group branch above returns
        // first because it writes its own start and end tags.
        writer.writeTag(fieldNumber, type.wireType);

        switch (type.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bit patterns, so NaN payload
                // bits are kept as they are.
                writer.writeFixed64(Double.doubleToRawLongBits((Double)value));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits((Float)value));
                return;
            case 2:
                writer.writeUInt64((Long)value);
                return;
            case 3:
                writer.writeUInt64((Long)value);
                return;
            case 4:
                writer.writeInt32((Integer)value);
                return;
            case 5:
                writer.writeFixed64((Long)value);
                return;
            case 6:
                writer.writeFixed32((Integer)value);
                return;
            case 7:
                // A boolean takes one raw byte: 1 for true, 0 for false.
                writer.writeRawByte((byte)(((Boolean)value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // A ProtoBytes value is written as bytes even in this case; any other value must
                // be a String.
                if (value instanceof ProtoBytes) {
                    writer.writeBytes((ProtoBytes)value);
                } else {
                    writer.writeString((String)value);
                }
                return;
            case 9:
                ((androidx.datastore.preferences.protobuf.e)(androidx.datastore.preferences.protobuf.a)value).k(writer);
                return;
            case 10: {
                androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a)value;
                // The int from a(null) is written as a uint32 before k(writer) is called on the
                // same message.
                writer.writeUInt32(((androidx.datastore.preferences.protobuf.e)message).a(null));
                ((androidx.datastore.preferences.protobuf.e)message).k(writer);
                return;
            }
            case 11: {
                if (value instanceof ProtoBytes) {
                    writer.writeBytes((ProtoBytes)value);
                } else {
                    // A plain array is written as its length as a uint32 followed by the raw
                    // bytes; for example, a length-3 array writes 3 and then its three bytes.
                    byte[] bytes = (byte[])value;
                    int length = bytes.length;
                    writer.writeUInt32(length);
                    writer.writeRaw(bytes, 0, length);
                }
                return;
            }
            case 12:
                writer.writeUInt32((Integer)value);
                return;
            case 13:
                writer.writeInt32((Integer)value);
                return;
            case 14:
                writer.writeFixed32((Integer)value);
                return;
            case 15:
                writer.writeFixed64((Long)value);
                return;
            case 16: {
                // zigzag encoding
                int intValue = (Integer)value;
                // Worked values: -1 gives (-2) ^ (-1) = 1, and 1 gives 2 ^ 0 = 2, so small
                // magnitudes of either sign encode as small unsigned numbers.
                writer.writeUInt32(intValue << 1 ^ intValue >> 31);
                return;
            }
            case 17: {
                long longValue = (Long)value;
                // The same mapping for 64-bit values, with the arithmetic shift by 63 spreading
                // the sign bit.
                writer.writeUInt64(longValue << 1 ^ longValue >> 63);
                return;
            }
            default:
        }
    }

    /**
     * Does nothing once frozen, which is why the second call in the int constructor has no effect.
     * On an empty list it marks the list immutable before setting frozen.
     */
    public final void freeze() {
        if (!this.frozen) {
            ObservableList list = this.fields;
            list.prepare();
            int count = list.entryCount;
            if (count > 0) {
                list.firstEntry();
                throw null;
            } else {
                if (!list.immutable) {
                    list.prepare();
                    Object[] entries = list.entries;
                    if (entries != null && list.entryCount > 0) {
                        throw GeneralUtils.classCastException(entries[0]);
                    }

                    list.immutable = true;
                }

                this.frozen = true;
            }
        }
    }

    @Override
    public final Object clone() {
        // The copy gets its own new list rather than sharing this one, and starts unfrozen even
        // when this message is frozen.
        ProtoMessage2 copy = new ProtoMessage2();
        ObservableList list = this.fields;
        list.prepare();
        if (list.entryCount > 0) {
            list.firstEntry();
            throw null;
        } else {
            return copy;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProtoMessage2)) {
            return false;
        } else {
            ObservableList otherFields = ((ProtoMessage2)other).fields;
            ObservableList ownFields = this.fields;
            ownFields.prepare();
            int count = ownFields.entryCount;
            otherFields.prepare();
            // Entry counts and key sets must match before entries are walked, and two messages
            // with empty lists compare equal.
            if (count == otherFields.entryCount && ownFields.keySet().equals(otherFields.keySet())) {
                ObservableListIterator iterator = (ObservableListIterator)((EntrySetView)ownFields.entrySet()).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the field list, just as equals judges by that list.
        return this.fields.hashCode();
    }
}
