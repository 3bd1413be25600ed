package unnamed;

import android.webkit.MimeTypeMap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.landevia.app.tigerduck.network.model.BulletinSummary;

/**
 * One function object whose behaviour is picked by kind. Each case casts its argument to a
 * different type, so the argument must match the kind used at construction or a ClassCastException
 * follows.
 */
public final class BulletinActionLambda implements lz3 {
    public final byte kind;

    /**
     * The argument is ignored and kind is always 5, the "not deleted" bulletin test.
     */
    public BulletinActionLambda(BulletinState bulletinState) {
        this.kind = 5;
    }

    @Override
    public final Object invoke(Object obj) {
        BundleType bundleType;
        BundleType bundleType2;
        BundleType bundleType3;
        BundleType bundleType4;
        BundleType bundleType5;
        BundleType bundleType6;
        BundleType bundleType7;
        int iIntValue;
        String str;
        // Any kind not listed below, including values above 28, falls through to the MIME type
        // lookup in default.
        switch (this.kind) {
            case 0:
                // Case 0 casts only to check the type and always returns null. Cases 1 and 2
                // return their argument unchanged.
                TextStyleProvider textStyleProvider = (TextStyleProvider) obj;
                return null;
            case 1:
                Integer num = (Integer) obj;
                iIntValue = num.intValue();
                return num;
            case 2:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            case 3:
                // True for every item that is not an h57 instance.
                return Boolean.valueOf(!(((Item) obj) instanceof h57));
            case 4:
                BulletinSummary bulletinSummary = (BulletinSummary) obj;
                return bulletinSummary.getId();
            case 5:
                BulletinSummary bulletinSummary2 = (BulletinSummary) obj;
                // True keeps a bulletin, so deleted bulletins are the ones filtered out.
                return Boolean.valueOf(!bulletinSummary2.isDeleted());
            case 6:
                ReadyCallbackKt.notifyReady((ValueObserver) obj);
                return UnitValue.INSTANCE;
            case 7:
                BundleBuilder bundleBuilder = (BundleBuilder) obj;
                BundleEntry bundleEntry = bundleBuilder.entry;
                // Cases 7 to 18 set the entry's value type, and some of them also call setKey.
                // Each setKey value has the same kind as the type set before it: strings after
                // stringType, -1L after longType.
                bundleType7 = BundleValueType.stringType;
                bundleEntry.valueType = bundleType7;
                return UnitValue.INSTANCE;
            case 8:
                BundleBuilder bundleBuilder2 = (BundleBuilder) obj;
                BundleEntry bundleEntry2 = bundleBuilder2.entry;
                bundleType6 = BundleValueType.longType;
                bundleEntry2.valueType = bundleType6;
                return UnitValue.INSTANCE;
            case 9:
                BundleBuilder bundleBuilder3 = (BundleBuilder) obj;
                BundleEntry bundleEntry3 = bundleBuilder3.entry;
                bundleType5 = BundleValueType.stringType;
                bundleEntry3.valueType = bundleType5;
                bundleBuilder3.setKey("NEW");
                return UnitValue.INSTANCE;
            case 10:
                BundleBuilder bundleBuilder4 = (BundleBuilder) obj;
                BundleEntry bundleEntry4 = bundleBuilder4.entry;
                bundleType4 = BundleValueType.stringType;
                bundleEntry4.valueType = bundleType4;
                bundleBuilder4.setKey("");
                return UnitValue.INSTANCE;
            case 11:
                BundleBuilder bundleBuilder5 = (BundleBuilder) obj;
                BundleEntry bundleEntry5 = bundleBuilder5.entry;
                bundleType3 = BundleValueType.longType;
                bundleEntry5.valueType = bundleType3;
                bundleBuilder5.setKey(-1L);
                return UnitValue.INSTANCE;
            case 12:
                BundleBuilder bundleBuilder6 = (BundleBuilder) obj;
                BundleEntry bundleEntry6 = bundleBuilder6.entry;
                bundleType2 = BundleValueType.stringType;
                bundleEntry6.valueType = bundleType2;
                bundleBuilder6.setKey("");
                return UnitValue.INSTANCE;
            case 13:
                BundleBuilder bundleBuilder7 = (BundleBuilder) obj;
                BundleEntry bundleEntry7 = bundleBuilder7.entry;
                bundleType = BundleValueType.stringType;
                bundleEntry7.valueType = bundleType;
                bundleBuilder7.setKey("");
                return UnitValue.INSTANCE;
            case 14:
                BundleBuilder bundleBuilder8 = (BundleBuilder) obj;
                BundleEntry bundleEntry8 = bundleBuilder8.entry;
                BundleType bundleValueTypeStringType = BundleValueType.stringType;
                bundleEntry8.valueType = bundleValueTypeStringType;
                bundleBuilder8.setKey("");
                return UnitValue.INSTANCE;
            case 15:
                BundleBuilder bundleBuilder9 = (BundleBuilder) obj;
                BundleEntry bundleEntry9 = bundleBuilder9.entry;
                BundleType bundleValueTypeStringType2 = BundleValueType.stringType;
                bundleEntry9.valueType = bundleValueTypeStringType2;
                return UnitValue.INSTANCE;
            case 16:
                BundleBuilder bundleBuilder10 = (BundleBuilder) obj;
                BundleEntry bundleEntry10 = bundleBuilder10.entry;
                BundleType bundleValueTypeStringType3 = BundleValueType.stringType;
                bundleEntry10.valueType = bundleValueTypeStringType3;
                return UnitValue.INSTANCE;
            case 17:
                BundleBuilder bundleBuilder11 = (BundleBuilder) obj;
                BundleEntry bundleEntry11 = bundleBuilder11.entry;
                BundleType bundleValueTypeStringType4 = BundleValueType.stringType;
                bundleEntry11.valueType = bundleValueTypeStringType4;
                return UnitValue.INSTANCE;
            case 18:
                BundleBuilder bundleBuilder12 = (BundleBuilder) obj;
                BundleEntry bundleEntry12 = bundleBuilder12.entry;
                BundleType bundleValueTypeIntType = BundleValueType.intType;
                bundleEntry12.valueType = bundleValueTypeIntType;
                return UnitValue.INSTANCE;
            case 19:
                om6 navOptionsBuilder = (om6) obj;
                navOptionsBuilder.a("schoolMail/compose?mode={mode}&folder={folder}&uid={uid}&mailto={mailto}&to={to}&held={held}");
                navOptionsBuilder.d = -1;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = false;
                return UnitValue.INSTANCE;
            case 20:
                om6 navOptionsBuilder2 = (om6) obj;
                navOptionsBuilder2.b = true;
                return UnitValue.INSTANCE;
            case 21:
                Path path = (Path) obj;
                try {
                    // Deletion is best effort. Any failure, including the NoSuchFileException for
                    // a missing file, is swallowed and Unit is still returned.
                    Files.delete(path);
                } catch (Throwable unused) {
                }
                return UnitValue.INSTANCE;
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return (SelectionMarker) obj;
            case 24:
                // Locale.ROOT keeps the lowercasing the same on every device locale, so a Turkish
                // locale cannot turn "I" into a dotless i.
                str = ((Node) obj).getName().toLowerCase(Locale.ROOT);
                return str;
            case 25:
                return ((Node) obj).getName();
            case 26:
                Node node = (Node) obj;
                // w30 nodes are joined with "f", and every other node gets a "d" prefix, so the
                // two kinds of key cannot collide. A node that is not w30 must be a Label, or the
                // cast fails.
                return node instanceof w30 ? HashMix.join(((w30) node).a.a, "f") : "d".concat(((Label) node).text);
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default:
                // The extension is expected without a leading dot. An unknown extension makes
                // MimeTypeMap return null.
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension((String) obj);
        }
    }

    /**
     * Builds any kind. The value must be one of the cases handled by invoke.
     */
    public BulletinActionLambda(byte kind) {
        this.kind = kind;
    }
}
