/*
 * Turns its public fields, set by callers beforehand, into a ShortcutInfo with the fixed id
 * library_qr. build converts the optional IconCompat to a platform Icon by switching on its type
 * code and copies its tint list and any non-default tint mode. It then adds a non-empty long
 * label, rank 0 and not long-lived. On API 33 and above ShortcutApi33.apply receives the builder
 * just before it is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.io.InputStream;

public final class LibraryShortcutBuilder {
    public Context context;
    public String longLabel;
    public IconCompat icon;
    public String shortLabel;
    public Intent[] intents;

    public final ShortcutInfo build() {
        // context, shortLabel and intents must be set first: the platform builder rejects a build
        // without a short label or an intent.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(this.context, "library_qr")
                .setShortLabel(this.shortLabel)
                .setIntents(this.intents);
        IconCompat iconCompat = this.icon;
        if (iconCompat != null) {
            Context context = this.context;
            int iType = iconCompat.mType;
            Icon platformIcon = null;
            // Labelled block: leaving it with break convert skips the tint steps, while a plain
            // break from the switch falls through to them.
            convert: {
                switch (iType) {
                    case -1:
                        // Already a platform icon, used without applying the tint
                        platformIcon = (Icon) iconCompat.mObj1;
                        break convert;
                    case 1:
                        platformIcon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                        break;
                    // The package comes from mString1 when that is non-empty, else from mObj1 cut
                    // at its first colon; for example pkg:drawable/icon gives pkg.
                    case 2: {
                        String resPackage;
                        if (iType == -1) {
                            resPackage = ((Icon) iconCompat.mObj1).getResPackage();
                        } else {
                            if (iType != 2) {
                                Crypto.failState(iconCompat, "called getResPackage() on ");
                                break convert;
                            }
                            String str = iconCompat.mString1;
                            resPackage = str != null && !TextUtils.isEmpty(str) ? iconCompat.mString1 : ((String) iconCompat.mObj1).split(":", -1)[0];
                        }
                        platformIcon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                        break;
                    }
                    case 3:
                        platformIcon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                        break;
                    case 4:
                        platformIcon = Icon.createWithContentUri((String) iconCompat.mObj1);
                        break;
                    case 5:
                        platformIcon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                        break;
                    case 6:
                        // From API 30 ApiHelper.createAdaptiveIcon builds the icon from the uri
                        // directly; earlier versions need a context to open the stream and decode
                        // it into a bitmap here.
                        if (Build.VERSION.SDK_INT >= 30) {
                            platformIcon = ApiHelper.createAdaptiveIcon(iconCompat.getUri());
                            break;
                        }
                        if (context != null) {
                            InputStream iB = iconCompat.getUriInputStream(context);
                            if (iB != null) {
                                Bitmap decoded = BitmapFactory.decodeStream(iB);
                                // Decoding is finished, so a failure to close the stream is
                                // ignored.
                                try {
                                    iB.close();
                                } catch (IOException ignored) {
                                }
                                platformIcon = Icon.createWithAdaptiveBitmap(decoded);
                                break;
                            }
                            // When no stream opens, Crypto.failUri gets the uri and the tint steps
                            // are skipped.
                            Crypto.failUri(iconCompat.getUri(), "Cannot load adaptive icon from uri: ");
                            break convert;
                        }
                        jo7.s(iconCompat.getUri(), "Context is required to resolve the file uri of the icon: ");
                        break convert;
                    // Unknown type codes log an error and leave platformIcon null, which setIcon
                    // then receives.
                    default:
                        Logger3.error("Unknown type");
                        break convert;
                }
                ColorStateList tintList = iconCompat.mTintList;
                if (tintList != null) {
                    platformIcon.setTintList(tintList);
                }
                PorterDuff.Mode tintMode = iconCompat.mTintMode;
                // Only a mode that differs from IconCompat's default is copied, leaving the
                // platform icon's own default otherwise.
                if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                    platformIcon.setTintMode(tintMode);
                }
            }
            builder.setIcon(platformIcon);
        }
        // Empty or null long labels are left unset rather than passed on.
        if (!TextUtils.isEmpty(this.longLabel)) {
            builder.setLongLabel(this.longLabel);
        }
        // Rank 0 is the lowest rank, which launchers list first.
        builder.setRank(0);
        builder.setLongLived(false);
        if (Build.VERSION.SDK_INT >= 33) {
            ShortcutApi33.apply(builder);
        }
        return builder.build();
    }
}
