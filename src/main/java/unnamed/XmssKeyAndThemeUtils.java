/*
 * Decodes XMSS and XMSS^MT private keys from a key payload, and also holds a digest-name lookup
 * and a widget accent colour builder. parsePrivateKey tests the identifier's OIDs in a fixed order
 * and takes the first matching branch: two branches read parameters plus a structured key state
 * and may restore a serialized BDS state, two read raw octets made of a 4-byte OID followed by a
 * public seed. Each branch fills a builder, enforces the same seed rule and wraps runtime parse
 * errors into IOException with the cause kept. accentPalette derives primary, contrast and
 * secondary colours from saved preferences for a light or dark theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.landevia.app.tigerduck.shared.AccentColorsKt;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.Course;

public abstract class XmssKeyAndThemeUtils
{

    /**
     * Returns null when no recognised OID is present, so callers must check; IOException signals a
     * recognised but unreadable key.
     */
    public static PreferenceBase parsePrivateKey(KeyPayload keyInfo)
        throws IOException
    {
        AlgorithmIdentifier algId = keyInfo.identifier;

        // Either of two OID sets marks the structured XMSS form; this test runs before the XMSS^MT
        // and raw checks, so a key listing several OIDs takes this branch.
        if (algId.oids.contains(XmssTreeOids.XMSS) || algId.oids.contains(XmssKeyOids.XMSS))
        {
            try
            {
                // keeps the ClassNotFoundException handler below reachable
                if (false)
                {
                    throw (ClassNotFoundException)null;
                }
                XmssParams params = null;
                ContentProvider parameters = algId.params;
                // Parameters arrive either already typed or as raw content decoded through
                // SlotTable; absent parameters end in an IOException that the handlers below do
                // not catch, so it reaches the caller unchanged.
                if (parameters instanceof XmssParams)
                {
                    params = (XmssParams)parameters;
                }
                else if (parameters != null)
                {
                    params = new XmssParams(SlotTable.decode(parameters));
                }
                if (params == null)
                {
                    throw new IOException("no parameters found in XMSS private key");
                }
                // The same digest names the builder's parameters and rebuilds the BDS state, so
                // both stay on one hash.
                Digest digest = params.parameterSet.digest;
                XmssPrivateKeyState keyState = XmssPrivateKeyState.parse(keyInfo.encoded());

                XmssPrivateKeyBuilder parametersBuilder = new XmssPrivateKeyBuilder(new XmssParameters(params.oid, HashNames.toDigestName(digest)));

                int index = keyState.index;
                byte[] bdsState = keyState.bdsBytes;
                byte[] bdsKey = keyState.bdsKey;

                parametersBuilder.index = index;
                parametersBuilder.secretKeySeed = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(keyState.secretKeySeed));
                parametersBuilder.publicKey = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(keyState.publicKey));
                parametersBuilder.bdsKey = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(bdsKey));
                parametersBuilder.root = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(keyState.root));

                // maxIndex is copied only when flags is non-zero; otherwise the builder keeps its
                // own value.
                if (keyState.flags != 0)
                {
                    parametersBuilder.maxIndex = keyState.maxIndex;
                }

                // The BDS state is restored only when serialized bytes exist; it is deserialized
                // with bdsKey, rewrapped with the parameter digest and -1, then handed to the
                // builder.
                if (ByteHashes.cloneOrNull(bdsState) != null)
                {
                    BdsStateB bdsStateA = (BdsStateB)ObjectDeserializer.deserialize(ByteHashes.cloneOrNull(bdsState), BdsStateB.class, ByteHashes.cloneOrNull(bdsKey));
                    bdsStateA = new BdsStateB(bdsStateA, digest, -1);
                    parametersBuilder.applyBds(bdsStateA);
                }

                // A key needs a public seed, or else both bdsKey and secretKeySeed; failing this
                // throws IllegalStateException, which the handler below turns into a malformed-key
                // IOException.
                if (parametersBuilder.publicSeed == null && (parametersBuilder.bdsKey == null || parametersBuilder.secretKeySeed == null))
                {
                    throw new IllegalStateException("publicSeed or secretKeySeed is null");
                }

                return new XmssPrivateKey(parametersBuilder);
            }
            catch (ClassNotFoundException e)
            {
                // Every handler keeps the original exception as cause and adds its message to the
                // text.
                throw MoodleWidgetUtils.newIOException("ClassNotFoundException processing BDS state: " + e.getMessage(), e);
            }
            catch (IllegalArgumentException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS private key: " + e.getMessage(), e);
            }
            catch (IllegalStateException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS private key: " + e.getMessage(), e);
            }
            catch (ArithmeticException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS private key: " + e.getMessage(), e);
            }
        }
        else if (algId.oids.contains(XmssTreeOids.XMSSMT) || algId.oids.contains(XmssKeyOids.XMSSMT))
        {
            try
            {
                // keeps the ClassNotFoundException handler below reachable
                if (false)
                {
                    throw (ClassNotFoundException)null;
                }
                XmssMtParams params = null;
                ContentProvider parameters = algId.params;
                if (parameters instanceof XmssMtParams)
                {
                    params = (XmssMtParams)parameters;
                }
                else if (parameters != null)
                {
                    params = new XmssMtParams(SlotTable.decode(parameters));
                }
                if (params == null)
                {
                    throw new IOException("no parameters found in XMSS^MT private key");
                }
                Digest digest = params.parameterSet.digest;
                XmssMtPrivateKeyState keyState = XmssMtPrivateKeyState.parse(keyInfo.encoded());

                XmssMtPrivateKeyBuilder parametersBuilder = new XmssMtPrivateKeyBuilder(
                    new XmssMtParameters(params.height, params.layers, HashNames.toDigestName(digest)));

                // A long here, where the XMSS branch holds an int.
                long index = keyState.index;
                byte[] bdsState = keyState.bdsBytes;
                byte[] bdsKey = keyState.bdsKey;

                parametersBuilder.index = index;
                parametersBuilder.secretKeySeed = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(keyState.secretKeySeed));
                parametersBuilder.publicKey = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(keyState.publicKey));
                parametersBuilder.bdsKey = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(bdsKey));
                parametersBuilder.root = ByteHashes.cloneOrNull(ByteHashes.cloneOrNull(keyState.root));

                if (keyState.flags != 0)
                {
                    parametersBuilder.maxIndex = keyState.maxIndex;
                }

                if (ByteHashes.cloneOrNull(bdsState) != null)
                {
                    BdsStateA bdsStateA = (BdsStateA)ObjectDeserializer.deserialize(ByteHashes.cloneOrNull(bdsState), BdsStateA.class, ByteHashes.cloneOrNull(bdsKey));
                    // rebuild takes the deserialized object's own state with the digest and -1, in
                    // place of the wrapping constructor used for XMSS.
                    bdsStateA = bdsStateA.rebuild(bdsStateA.state, digest, -1);
                    parametersBuilder.applyBds(bdsStateA);
                }

                if (parametersBuilder.publicSeed == null && (parametersBuilder.bdsKey == null || parametersBuilder.secretKeySeed == null))
                {
                    throw new IllegalStateException("publicSeed or secretKeySeed is null");
                }

                return new XmssMtPrivateKey(parametersBuilder);
            }
            catch (ClassNotFoundException e)
            {
                throw MoodleWidgetUtils.newIOException("ClassNotFoundException processing BDS state: " + e.getMessage(), e);
            }
            catch (IllegalArgumentException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS^MT private key: " + e.getMessage(), e);
            }
            catch (IllegalStateException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS^MT private key: " + e.getMessage(), e);
            }
            catch (ArithmeticException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS^MT private key: " + e.getMessage(), e);
            }
        }
        else if (algId.oids.contains(XmssPrivateKeyOids.XMSS))
        {
            try
            {
                byte[] keyMaterial = OctetStringDecoder.decode(keyInfo.encoded()).octets;
                // Fewer than 4 bytes cannot hold the OID; this IOException passes the handler
                // below untouched.
                if (keyMaterial.length < 4)
                {
                    throw new IOException("XMSS private key data too short");
                }
                int oid = SetUtils.readInt(keyMaterial, 0);

                // The OID selects predefined parameters from the byOid table; an unknown value is
                // reported with its number.
                XmssParameters xParams = XmssParameters.byOid.get(oid);
                if (xParams == null)
                {
                    throw new IOException("unknown XMSS private key OID: " + oid);
                }

                XmssPrivateKeyBuilder parametersBuilder = new XmssPrivateKeyBuilder(xParams);
                // The seed is everything after the OID, taken with copyRange from offset 4 to the
                // end.
                parametersBuilder.publicSeed = ByteHashes.cloneOrNull(ByteHashes.copyRange(keyMaterial, 4, keyMaterial.length));

                // Only IllegalArgumentException is wrapped in the raw branches, so this
                // IllegalStateException reaches the caller as is.
                if (parametersBuilder.publicSeed == null && (parametersBuilder.bdsKey == null || parametersBuilder.secretKeySeed == null))
                {
                    throw new IllegalStateException("publicSeed or secretKeySeed is null");
                }

                return new XmssPrivateKey(parametersBuilder);
            }
            catch (IllegalArgumentException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS private key: " + e.getMessage(), e);
            }
        }
        else if (algId.oids.contains(XmssPrivateKeyOids.XMSSMT))
        {
            try
            {
                // Same layout as the raw XMSS form, looked up in the XMSS^MT table instead.
                byte[] keyMaterial = OctetStringDecoder.decode(keyInfo.encoded()).octets;
                if (keyMaterial.length < 4)
                {
                    throw new IOException("XMSS^MT private key data too short");
                }
                int oid = SetUtils.readInt(keyMaterial, 0);

                XmssMtParameters params = XmssMtParameters.byOid.get(oid);
                if (params == null)
                {
                    throw new IOException("unknown XMSS^MT private key OID: " + oid);
                }

                XmssMtPrivateKeyBuilder parametersBuilder = new XmssMtPrivateKeyBuilder(params);
                parametersBuilder.publicSeed = ByteHashes.cloneOrNull(ByteHashes.copyRange(keyMaterial, 4, keyMaterial.length));

                if (parametersBuilder.publicSeed == null && (parametersBuilder.bdsKey == null || parametersBuilder.secretKeySeed == null))
                {
                    throw new IllegalStateException("publicSeed or secretKeySeed is null");
                }

                return new XmssMtPrivateKey(parametersBuilder);
            }
            catch (IllegalArgumentException e)
            {
                throw MoodleWidgetUtils.newIOException("malformed XMSS^MT private key: " + e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Maps a tree digest name ({@code "SHA-256"}, {@code "SHA-512"}, {@code "SHAKE128"},
     * {@code "SHAKE256"}) to its {@link AlgorithmIdentifier}.
     *
     * @param digestName the digest name string
     * @return the corresponding {@code AlgorithmIdentifier}, or {@code null} if unrecognized
     */
    public static AlgorithmIdentifier treeDigestFor(String digestName) {
        // Names must match exactly: "sha-256" or "SHA256" fall through to the warning, and a null
        // name throws NullPointerException.
        if (digestName.equals("SHA-256")) {
            return new AlgorithmIdentifier(TreeDigest.SHA256);
        } else if (digestName.equals("SHA-512")) {
            return new AlgorithmIdentifier(TreeDigest.SHA512);
        } else if (digestName.equals("SHAKE128")) {
            return new AlgorithmIdentifier(TreeDigest.SHAKE128);
        } else if (digestName.equals("SHAKE256")) {
            return new AlgorithmIdentifier(TreeDigest.SHAKE256);
        }
        // Unknown names are only warned about; the null result leaves the decision to the caller.
        CoroutineErrors.warn("unknown tree digest: " + digestName);
        return null;
    }

    /**
     * Builds the widget accent colors from the saved palette and accent gradient
     * for the light or dark theme.
     */
    public static final WidgetAccent accentPalette(AppPreferences prefs, boolean isDark) {
        // A null theme accent falls back to a fixed packed colour.
        InlineColor themeAccent = PaddingKt.primaryColor(prefs.palette(), isDark);
        long primary = themeAccent != null ? themeAccent.packedValue : -4294967296L;

        AccentGradient gradient = prefs.accentSettings().gradient;
        // With a saved gradient, it is toned for the theme through ToneAdjuster mode 21; without
        // one, the accent stays null.
        AccentGradient accentGradient = gradient != null
            ? AccentColorsKt.toned(gradient, new ToneAdjuster((byte) 21, isDark))
            : null;

        long accentContrast = PaddingKt.onPrimaryColor(prefs.palette(), isDark);

        // Secondary equals primary unless a gradient exists; then a colour contrasting with
        // primary is chosen from it, so without a gradient both carry the same value.
        long secondary = primary;
        if (accentGradient != null) {
            secondary = AccentContrast.pickContrastingColor(accentGradient, primary, true);
        }

        // Argument order is contrast, primary, gradient, secondary.
        return new WidgetAccent(accentContrast, primary, accentGradient, secondary);
    }

    // isDarkTheme, darkAwareColor and courseColor, the widget's theme and course colours, are
    // WidgetCourseColors now.
}
