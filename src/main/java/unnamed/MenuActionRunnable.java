/*
 * A menu action chosen by flag and run on invoke with a Context and a text value. Most flags open
 * a fixed address through AppUtils.openUrlOrMailto, passing text as the third argument. Others
 * open text itself, copy it, show it, or hand it to other helpers.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function0;

public final class MenuActionRunnable implements Function0 {

    public final Context context;
    public final String text;
    public final byte flag;

    public MenuActionRunnable(Context context, String text, byte flag) {
        this.flag = flag;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        byte flag = this.flag;
        UnitValue runner = UnitValue.INSTANCE;
        String text = this.text;
        Context context = this.context;

        // Cases 4 and 8 return their helper's result; every other case returns UnitValue.INSTANCE.
        switch (flag) {
            case 0:
                AppUtils.openUrlOrMailto(context, "https://status.product.example/", text);
                return runner;
            case 1:
                AppUtils.openUrlOrMailto(context, "https://code.example/team/project/issues", text);
                return runner;
            case 2:
                AppUtils.openUrlOrMailto(context, "https://product.example/privacy-policy", text);
                return runner;
            case 3:
                AppUtils.openUrlOrMailto(context, "https://product.example/delete-account", text);
                return runner;
            case 4:
                return ByteUtils.createFile(context, text);
            case 5:
                AppUtils.openUrlOrMailto(context, "https://mail.landevia.edu.tw", text);
                return runner;
            case 6:
                // Cases 6 and 7 treat text as the address and pass "inApp" as the third argument
                // instead.
                AppUtils.openUrlOrMailto(context, text, "inApp");
                return runner;
            case 7:
                AppUtils.openUrlOrMailto(context, text, "inApp");
                return runner;
            case 8:
                return androidx.glance.appwidget.protobuf.o.m0(context, text);
            case 9: {
                // If the clipboard service is missing, nothing is copied and no toast is shown.
                ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("mail source", text));
                    // The toast appears only below API level 33, because from Android 13 the
                    // system shows its own clipboard confirmation.
                    if (Build.VERSION.SDK_INT < 33) {
                        Toast.makeText(context, R.string.school_mail_source_copied, 0).show();
                    }
                }
                return runner;
            }
            case 10:
                AppUtils.openUrlOrMailto(context, "https://product.example", text);
                return runner;
            case 11:
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return runner;
            default:
                // Any flag outside 0 to 11 opens AppLinks.INSTANCE.supportUrl.
                AppUtils.openUrlOrMailto(context, AppLinks.INSTANCE.supportUrl, text);
                return runner;
        }
    }
}
