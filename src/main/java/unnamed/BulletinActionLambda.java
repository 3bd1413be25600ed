/*
 * Bundles many small one-argument functions, and the kind byte chooses which one each invoke runs.
 * Each kind casts its argument to the type it expects, so an argument of another type throws
 * ClassCastException. Some kinds filter or map BulletinSummary values. Kinds 7 to 18 configure
 * navigation arguments and 19 and 20 configure navigation options. The remaining kinds delete
 * files, derive node names or keys, or look up MIME types.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import kotlin.jvm.functions.Function1;

public final class BulletinActionLambda implements Function1 {
    public final byte kind;

    /**
     * The bulletinState argument is not stored, and this constructor always produces kind 5, the
     * not-deleted check.
     */
    public BulletinActionLambda(BulletinState bulletinState) {
        this.kind = 5;
    }

    @Override
    public final Object invoke(Object obj) {
        NavType bundleType;
        NavType bundleType2;
        NavType bundleType3;
        NavType bundleType4;
        NavType bundleType5;
        NavType bundleType6;
        NavType bundleType7;
        int iIntValue;
        String str;
        switch (this.kind) {
            // Kinds 0 to 2 only cast: kind 0 returns null, while 1 and 2 return their argument
            // unchanged.
            case 0:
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
                // True for every item except instances of h57.
                return Boolean.valueOf(!(((Item) obj) instanceof h57));
            case 4:
                BulletinSummary bulletinSummary = (BulletinSummary) obj;
                return bulletinSummary.getId();
            case 5:
                BulletinSummary bulletinSummary2 = (BulletinSummary) obj;
                // Inverts isDeleted, so a deleted summary gives false.
                return Boolean.valueOf(!bulletinSummary2.isDeleted());
            case 6:
                ReadyCallbackKt.notifyReady((ValueObserver) obj);
                return UnitValue.INSTANCE;
            case 7:
                NavArgumentBuilder bundleBuilder = (NavArgumentBuilder) obj;
                // Cases 7 to 18 set a navigation argument's type, and some of them also set its
                // default value. Each default has the same kind as the type set before it: strings
                // after StringType, -1L after LongType.
                bundleType7 = NavType.StringType;
                bundleBuilder.setType(bundleType7);
                return UnitValue.INSTANCE;
            case 8:
                NavArgumentBuilder bundleBuilder2 = (NavArgumentBuilder) obj;
                bundleType6 = NavType.LongType;
                bundleBuilder2.setType(bundleType6);
                return UnitValue.INSTANCE;
            case 9:
                NavArgumentBuilder bundleBuilder3 = (NavArgumentBuilder) obj;
                bundleType5 = NavType.StringType;
                bundleBuilder3.setType(bundleType5);
                // Navigation uses the default when the route leaves this argument out, so here it
                // falls back to "NEW".
                bundleBuilder3.setDefaultValue("NEW");
                return UnitValue.INSTANCE;
            case 10:
                NavArgumentBuilder bundleBuilder4 = (NavArgumentBuilder) obj;
                bundleType4 = NavType.StringType;
                bundleBuilder4.setType(bundleType4);
                bundleBuilder4.setDefaultValue("");
                return UnitValue.INSTANCE;
            case 11:
                NavArgumentBuilder bundleBuilder5 = (NavArgumentBuilder) obj;
                bundleType3 = NavType.LongType;
                bundleBuilder5.setType(bundleType3);
                bundleBuilder5.setDefaultValue(-1L);
                return UnitValue.INSTANCE;
            case 12:
                NavArgumentBuilder bundleBuilder6 = (NavArgumentBuilder) obj;
                bundleType2 = NavType.StringType;
                bundleBuilder6.setType(bundleType2);
                bundleBuilder6.setDefaultValue("");
                return UnitValue.INSTANCE;
            case 13:
                NavArgumentBuilder bundleBuilder7 = (NavArgumentBuilder) obj;
                bundleType = NavType.StringType;
                bundleBuilder7.setType(bundleType);
                bundleBuilder7.setDefaultValue("");
                return UnitValue.INSTANCE;
            case 14:
                NavArgumentBuilder bundleBuilder8 = (NavArgumentBuilder) obj;
                NavType bundleValueTypeStringType = NavType.StringType;
                bundleBuilder8.setType(bundleValueTypeStringType);
                bundleBuilder8.setDefaultValue("");
                return UnitValue.INSTANCE;
            case 15:
                NavArgumentBuilder bundleBuilder9 = (NavArgumentBuilder) obj;
                NavType bundleValueTypeStringType2 = NavType.StringType;
                bundleBuilder9.setType(bundleValueTypeStringType2);
                return UnitValue.INSTANCE;
            case 16:
                NavArgumentBuilder bundleBuilder10 = (NavArgumentBuilder) obj;
                NavType bundleValueTypeStringType3 = NavType.StringType;
                bundleBuilder10.setType(bundleValueTypeStringType3);
                return UnitValue.INSTANCE;
            case 17:
                NavArgumentBuilder bundleBuilder11 = (NavArgumentBuilder) obj;
                NavType bundleValueTypeStringType4 = NavType.StringType;
                bundleBuilder11.setType(bundleValueTypeStringType4);
                return UnitValue.INSTANCE;
            case 18:
                NavArgumentBuilder bundleBuilder12 = (NavArgumentBuilder) obj;
                // The only kind among 7 to 18 that uses IntType.
                NavType bundleValueTypeIntType = NavType.IntType;
                bundleBuilder12.setType(bundleValueTypeIntType);
                return UnitValue.INSTANCE;
            case 19:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // Pops back to the compose destination and, because inclusive is set, removes that
                // destination as well. Setting saveState to false discards its state instead of
                // keeping it for a later restore.
                navOptionsBuilder.popUpTo("schoolMail/compose?mode={mode}&folder={folder}&uid={uid}&mailto={mailto}&to={to}&held={held}", popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return kotlin.Unit.INSTANCE;
                });
                return UnitValue.INSTANCE;
            case 20:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                // Single-top launch reuses the destination already on top of the back stack
                // instead of pushing a second copy.
                navOptionsBuilder2.setLaunchSingleTop(true);
                return UnitValue.INSTANCE;
            case 21:
                Path path = (Path) obj;
                // Every Throwable is caught, including the one for a file that no longer exists,
                // so the deletion is best-effort and never throws to the caller.
                try {
                    Files.delete(path);
                } catch (Throwable unused) {
                }
                return UnitValue.INSTANCE;
            // Kinds 22, 27 and 28 ignore their argument and just return the unit value.
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return (SelectionMarker) obj;
            case 24:
                // Locale.ROOT makes the lower-casing independent of the device locale, so the same
                // name always gives the same key.
                str = ((Node) obj).getName().toLowerCase(Locale.ROOT);
                return str;
            case 25:
                return ((Node) obj).getName();
            case 26:
                Node node = (Node) obj;
                // A w30 node joins its nested field a.a with "f". Any other node is cast to Label
                // and gets "d" before its text, so a node that is neither throws
                // ClassCastException.
                return node instanceof w30 ? HashMix.join(((w30) node).a.a, "f") : "d".concat(((Label) node).text);
            case 27:
                return UnitValue.INSTANCE;
            case 28:
                return UnitValue.INSTANCE;
            default:
                // Looks up the MIME type for a file extension, and the platform returns null for
                // an unknown extension.
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension((String) obj);
        }
    }

    /**
     * General constructor, and the caller's kind must match the argument type that invoke casts
     * to.
     */
    public BulletinActionLambda(byte kind) {
        this.kind = kind;
    }
}
