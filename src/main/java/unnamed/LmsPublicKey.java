/*
 * Holds a leaf index, an LmOtsSignature, the LmsSigParameters chosen by a type code, and an array
 * of fixed-length path values, and converts them to and from bytes. parse accepts several input
 * forms and sends them all into its DataInputStream branch. That branch reads the fields in the
 * same order getEncoded writes them: a four-byte index, the LmOtsSignature bytes, a four-byte type
 * code, then height values of hashLength bytes each. equals and hashCode compare by content,
 * nested byte arrays included.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * An LMS signature: leaf index, OTS part, parameter type and path values.
 */
public final class LmsPublicKey
    implements EncodedKey
{

    /**
     * Written big-endian as the first four bytes of the encoding.
     */
    public final int leafIndex;
    /**
     * Holds an LmOtsSignature, whose bytes sit between the index and the type code in the
     * encoding.
     */
    public final LmOtsSignature lmsParameters;
    /**
     * Found by type code during parse. Its height sets how many path values there are, and its
     * hashLength sets the size of each.
     */
    public final LmsSigParameters otsParameters;
    /**
     * When built by parse, holds otsParameters.height arrays of otsParameters.hashLength bytes
     * each. The constructor keeps whatever array reference it is given.
     */
    public final byte[][] authPath;

    /**
     * Stores all four arguments as given, without checking authPath against the parameters' height
     * or hash length.
     */
    public LmsPublicKey(int leafIndex, LmOtsSignature lmsparameters, LmsSigParameters otsParameters, byte[][] authPath)
    {
        this.leafIndex = leafIndex;
        this.lmsParameters = lmsparameters;
        this.otsParameters = otsParameters;
        this.authPath = authPath;
    }

    /**
     * Dispatches on the runtime type of o. The DataInputStream test must stay ahead of the
     * InputStream test: a DataInputStream is also an InputStream and would otherwise be read in
     * full and re-parsed instead of read in place.
     */
    public static LmsPublicKey parse(final Object o)
        throws IOException
    {
        if (o instanceof LmsPublicKey)
        {
            // An already parsed value is returned as is, not copied.
            return (LmsPublicKey)o;
        }
        else if (o instanceof DataInputStream)
        {
            final DataInputStream d = (DataInputStream)o;
            int l = d.readInt();
            // LmOtsSignature.parse gets the same stream object, so it consumes its bytes after the
            // index and before the type code is read.
            LmOtsSignature lmsParameters = LmOtsSignature.parse(o);
            int otsTypeVal = d.readInt();
            // An unknown type code gives null from BY_TYPE and leads to the report below instead
            // of a path read.
            LmsSigParameters ots = (LmsSigParameters) LmsSigParameters.BY_TYPE.get(otsTypeVal);
            if (ots != null)
            {
                // For example, a type with height 5 and hashLength 32 reads 5 arrays of 32 bytes,
                // 160 bytes in all. readFully throws EOFException if the stream ends first.
                byte[][] authPath = new byte[ots.height][];
                for (int i = 0; i < authPath.length; i++)
                {
                    authPath[i] = new byte[ots.hashLength];
                    d.readFully(authPath[i]);
                }

                return new LmsPublicKey(l, lmsParameters, ots, authPath);
            }
            else
            {
                // If this report returns instead of throwing, parse falls through to return null.
                PlatformLogger.reportInvalid(HashMix.withPrefix(otsTypeVal, "unknown LMS type code: "));
            }
        }
        else if (o instanceof byte[])
        {
            DataInputStream dis = null;
            try
            {
                // Wrapping the array sends the recursive call into the DataInputStream branch.
                dis = new DataInputStream(new ByteArrayInputStream((byte[])o));

                LmsPublicKey key = parse(dis);

                // Rejects trailing bytes, so the array must hold exactly one encoding.
                if (dis.available() != 0)
                {
                    throw new IOException("unexpected data found after LMS signature");
                }

                return key;
            }
            finally
            {
                // The stream is closed on both the success and the error paths.
                if (dis != null)
                {
                    dis.close();
                }
            }
        }
        else if (o instanceof InputStream)
        {
            // Reads the whole stream into memory and parses it as an array, so trailing data after
            // one encoding is rejected here too.
            return parse(StreamUtils.readAll((InputStream)o));
        }
        else
        {
            // Any other type, null included, is reported here. If the report returns, the result
            // is null.
            PlatformLogger.reportUnparsable(o, "cannot parse ");
        }

        return null;

    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        LmsPublicKey that = (LmsPublicKey)o;

        if (leafIndex != that.leafIndex)
        {
            return false;
        }
        // lmsParameters may be null on either side, and two nulls count as equal.
        if (lmsParameters != null ? !lmsParameters.equals(that.lmsParameters) : that.lmsParameters != null)
        {
            return false;
        }
        // otsParameters is compared with equals directly, without a null check.
        if (!otsParameters.equals(that.otsParameters))
        {
            return false;
        }
        // deepEquals compares the path arrays element by element, so keys built from separate but
        // equal byte arrays are equal.
        return Arrays.deepEquals(authPath, that.authPath);
    }

    @Override
    public int hashCode()
    {
        int result = leafIndex;
        result = 31 * result + (lmsParameters != null ? lmsParameters.hashCode() : 0);
        // Mixes in the type code of otsParameters rather than its hashCode.
        result = 31 * result + otsParameters.type;
        // deepHashCode hashes array contents, in line with the deepEquals test above.
        result = 31 * result + Arrays.deepHashCode(authPath);
        return result;
    }

    @Override
    public byte[] getEncoded()
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int index = leafIndex;

        // Writes the leaf index as four bytes, most significant first, and write(int) keeps only
        // the low eight bits. For example, 0x01020304 gives 01 02 03 04.
        bos.write((byte)(index >>> 24));
        bos.write((byte)(index >>> 16));
        bos.write((byte)(index >>> 8));
        bos.write((byte)index);

        byte[] encoded = lmsParameters.getEncoded();

        try
        {
            // OutputStream.write(byte[]) declares IOException, hence the try. Any exception goes
            // to Preconditions.rethrow, and null is returned only if that call returns.
            bos.write(encoded);
        }
        catch (Exception e)
        {
            Preconditions.rethrow(e.getMessage(), e);
            return null;
        }

        // Writes the type code in the same big-endian form as the index, matching the second
        // readInt in parse.
        index = otsParameters.type;
        bos.write((byte)(index >>> 24));
        bos.write((byte)(index >>> 16));
        bos.write((byte)(index >>> 8));
        bos.write((byte)index);

        try
        {
            // Path values are written back to back with no length prefix. parse recovers their
            // sizes from the type's height and hashLength.
            for (byte[] authPathSegment : authPath)
            {
                bos.write(authPathSegment);
            }
        }
        catch (Exception e)
        {
            Preconditions.rethrow(e.getMessage(), e);
            return null;
        }

        return bos.toByteArray();
    }
}
