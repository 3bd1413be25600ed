package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.ArrayList;
import java.util.List;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;
import org.landevia.app.tigerduck.fdroid.R;

/**
 * The language tags the app offers, read from its locales_config resource (moved out of
 * BackgroundTaskLambda's kind 14, a suspend lambda on the context): the language picker loads
 * them once per context.
 */
public final class LocaleTagsReader {
	private LocaleTagsReader() {
	}

	/** The android:name of every {@code <locale>} in R.xml.locales_config, in file order. */
	public static List<String> read(Context context) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
		context.getClass();
		XmlResourceParser xml = context.getResources().getXml(R.xml.locales_config);
		xml.getClass();
		ArrayList locales = new ArrayList();
		try {
			while (true) {
				// Event 1 is END_DOCUMENT and event 2 is START_TAG. Only <locale> tags
				// with a non-blank android:name are collected, in file order.
				int next = xml.next();
				if (next == 1) {
					break;
				}
				if (next == 2 && Intrinsics.areEqual(xml.getName(), "locale")) {
					String attributeValue = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
					if (attributeValue != null && !StringOps.isBlank(attributeValue)) {
						locales.add(attributeValue);
					}
				}
			}
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				AutoCloseableKt.closeFinally(xml, e);
			}
		}
		AutoCloseableKt.closeFinally(xml, null);
		return locales;
	}
}
