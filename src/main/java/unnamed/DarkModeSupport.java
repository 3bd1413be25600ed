/*
 * Decides whether web content should be shown dark, and turns on WebView algorithmic darkening
 * where the platform supports it. Page details arrive as a JSON string, which parseDocument turns
 * into a JsonObject; getStringAttribute then reads primitive fields such as "body", "root",
 * "theme", "scheme" and "meta" from it. isDarkTheme judges darkness from the first parsable,
 * mostly opaque colour and otherwise from the declared scheme. prefersDark uses the scheme tokens
 * to decide whether a light page lacks its own dark support. parseColor reads rgb()/rgba() and hex
 * notation through the shared precompiled patterns.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.ranges.IntProgression;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import kotlin.collections.IntIterator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import kotlin.collections.CollectionsKt;

public final class DarkModeSupport {
    public static final KeyNormalizer WHITESPACE_PATTERN;
    public static final KeyNormalizer RGBA_PATTERN;
    public static final KeyNormalizer HEX_PATTERN;
    /** The patterns' holder as the browser activity reads it (the whitespace pattern). */
    public static final KeyNormalizer PATTERN;
    static {
        WHITESPACE_PATTERN = new KeyNormalizer("\\s+");
        // Groups 1 to 3 hold the channels, separated by commas or whitespace, and group 4 holds an
        // optional alpha after a comma or slash that may end in %. For example, "rgb(10 20 30 /
        // 50%)" gives group 4 the value "50%".
        RGBA_PATTERN = new KeyNormalizer("rgba?\\(\\s*([\\d.]+)[\\s,]+([\\d.]+)[\\s,]+([\\d.]+)(?:\\s*[,/]\\s*([\\d.]+%?))?\\s*\\)");
        // Accepts 3 to 8 hex digits here; parseColor later rejects 5 and 7 digits.
        HEX_PATTERN = new KeyNormalizer("#([0-9a-fA-F]{3,8})");
        PATTERN = WHITESPACE_PATTERN;
    }

    /**
     * Returns whether darkening was switched on; when the feature is unsupported, the settings are
     * left untouched and false is returned.
     */
    public static boolean enableAlgorithmicDarkening(WebSettings webSettings) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            return false;
        }

        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true);
        return true;
    }

    public static boolean isDark(AppearanceMode appearance, Boolean isDarkTheme) {
        return mapThemeFlag(appearance, isDarkTheme);
    }

    /**
     * Ordinal 0 follows the supplied theme flag, with null counting as light. Ordinal 1 falls
     * through to false, ordinal 2 forces true, and any other ordinal is reported and yields false.
     */
    public static boolean mapThemeFlag(AppearanceMode darkModePreference, Boolean isDarkTheme) {
        int ordinal = darkModePreference.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return true;
                }
                PlatformLogger.reportUnknown();
                return false;
            }
        } else if (isDarkTheme != null) {
            return isDarkTheme;
        }
        return false;
    }

    public static boolean prefersDark(JsonObject document, boolean pageIsNormallyLight, boolean useWorkaround) {
        // Both flags must be set before the page is considered at all.
        if (!useWorkaround || !pageIsNormallyLight) {
            return false;
        }
        JsonElement prefersScheme = document.get("prefersScheme");
        if (prefersScheme != null) {
            // A prefersScheme value that is not a JSON boolean is ignored; a true boolean means
            // the page already handles dark mode, so the answer is false.
            if (!(prefersScheme instanceof JsonPrimitive) || !(((JsonPrimitive) prefersScheme).isBoolean())) {
                prefersScheme = null;
            }
            if (prefersScheme != null && prefersScheme.getAsBoolean()) {
                return false;
            }
        }
        // The "meta" tokens are consulted only when "scheme" yields no tokens.
        List schemes = getSchemeTokens(document, "scheme");
        if (schemes.isEmpty()) {
            schemes = getSchemeTokens(document, "meta");
        }
        // For example, "light only" contains "only" and gives false, while "light" alone gives
        // true.
        return !schemes.contains("dark") && !schemes.contains("only");
    }

    public static boolean isDarkTheme(JsonObject document, boolean fallbackIfNull) {
        // "body" is checked before "root". The first colour whose alpha exceeds 0.5 decides: a
        // body of "rgba(0,0,0,0.3)" is skipped, and a root of "#fff" then decides through its
        // alpha of 1.0.
        Iterable candidates = CollectionUtils.listOf(new String[]{"body", "root"});

        for (Object candidate : candidates) {
            RgbaColor color = parseColor(getStringAttribute(document, (String) candidate));

            if (color != null && color.alpha > 0.5) {
                return color.isDark();
            }
        }

        RgbaColor color = parseColor(getStringAttribute(document, "theme"));
        if (color != null && color.alpha > 0.5) {
            return color.isDark();
        }
        String colorString = getStringAttribute(document, "scheme");
        String lowered = null;
        if (colorString != null) {
            lowered = colorString.toLowerCase(Locale.ROOT);
        }
        // Splits on spaces and commas and drops blanks, so "dark, light" becomes ["dark",
        // "light"]. Declaring both schemes returns the caller's fallback, "dark" alone returns
        // true, and anything else returns false.
        Iterable tokens = StringOps.split(lowered == null ? "" : lowered, new char[]{' ', ','});
        ArrayList schemes = new ArrayList();
        for (Object token : tokens) {
            if (!StringOps.isBlank((String) token)) {
                schemes.add(token);
            }
        }
        if (schemes.contains("dark") && schemes.contains("light")) {
            return fallbackIfNull;
        }
        if (schemes.contains("dark")) {
            return true;
        }

        return false;
    }

    /**
     * Trims and lowercases the value. An absent or empty value, or one that contains a comma,
     * gives an empty list; otherwise the value is split on whitespace with "normal" tokens
     * removed. For example, "Normal Dark" becomes ["dark"], but "light, dark" gives an empty list.
     */
    public static final List getSchemeTokens(JsonObject search, String key) {
        String value = getStringAttribute(search, key);
        String trimmed;
        String elem;
        if (value != null && (trimmed = StringOps.trim(value).toString()) != null) {
            elem = trimmed.toLowerCase(Locale.ROOT);
        } else {
            elem = null;
        }

        if (elem == null) {
            elem = "";
        }

        if (elem.length() != 0 && !StringOps.contains(elem, ',')) {
            Iterable tokens = WHITESPACE_PATTERN.split(elem);
            ArrayList result = new ArrayList();

            for (Object token : tokens) {
                if (!ObjectUtils.equalsNullSafe((String) token, "normal")) {
                    result.add(token);
                }
            }

            return result;
        }

        return Collections.emptyList();
    }

    public static RgbaColor parseColor(String s) {
        if (s != null) {
            String colorString = StringOps.trim(s).toString();
            if (colorString != null) {
                ClassLinkData rgbaMatch = RGBA_PATTERN.match(colorString);
                double a = 1.0;
                if (rgbaMatch != null) {
                    // The progression from 1 to 3 walks the three channel groups in order, so
                    // channels ends up holding red, green and blue.
                    IntProgression range = new IntProgression(1, 3, 1);
                    ArrayList channels = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));

                    Iterator iterator = range.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator) iterator).nextInt();
                        Double channel = parseDouble((String) ((List) rgbaMatch.groupValues()).get(index));
                        if (channel == null) {
                            return null;
                        }

                        // Each channel is truncated to an int and then clamped, so "300.7" becomes
                        // 300 and then 255; an unparsable channel makes the whole colour null.
                        channels.add(Integer.valueOf(ComposeUiUtils.coerceInInt((int) channel.doubleValue(), 0, 255)));
                    }

                    int r = ((Number) channels.get(0)).intValue();
                    int g = ((Number) channels.get(1)).intValue();
                    int b = ((Number) channels.get(2)).intValue();
                    String alphaText = (String) ((List) rgbaMatch.groupValues()).get(4);
                    // An empty alpha group keeps the default alpha of 1.0.
                    if (alphaText.length() != 0) {
                        Double alphaValue;
                        if (alphaText.endsWith("%")) {
                            alphaValue = parseDouble(StringOps.removeSuffix(alphaText, "%"));
                            if (alphaValue == null) {
                                return null;
                            }

                            // A percentage is scaled, so "50%" gives 0.5.
                            a = alphaValue / 100.0;
                        } else {
                            alphaValue = parseDouble(alphaText);
                            if (alphaValue == null) {
                                return null;
                            }

                            a = alphaValue;
                        }
                    }

                    // Alpha is clamped to the range 0 to 1, so an alpha of "2" is stored as 1.0.
                    return new RgbaColor(r, g, b, ComposeUiUtils.coerceInDouble(a, 0.0, 1.0));
                }

                ClassLinkData hexMatch = HEX_PATTERN.match(colorString);
                if (hexMatch != null) {
                    String hex = (String) ((List) hexMatch.groupValues()).get(1);
                    int length = hex.length();
                    // Lengths 5 and 7 pass the pattern but have no meaning here, so they give
                    // null.
                    if (length != 3 && length != 4) {
                        if (length != 6 && length != 8) {
                            return null;
                        }
                    } else {
                        // Short form: every digit is doubled
                        ArrayList doubled = new ArrayList(hex.length());
                        for (int i = 0; i < hex.length(); i++) {
                            char ch = hex.charAt(i);
                            doubled.add("" + ch + ch);
                        }
                        hex = String.join("", doubled);
                    }

                    String redText = hex.substring(0, 2);
                    CharsKt.checkRadix(16);
                    int red = Integer.parseInt(redText, 16);

                    String greenText = hex.substring(2, 4);
                    CharsKt.checkRadix(16);
                    int green = Integer.parseInt(greenText, 16);

                    String blueText = hex.substring(4, 6);
                    CharsKt.checkRadix(16);
                    int blue = Integer.parseInt(blueText, 16);

                    if (hex.length() == 8) {
                        String alphaHex = hex.substring(6, 8);
                        CharsKt.checkRadix(16);
                        // The alpha byte is scaled by 255, so "80" gives 128/255, about 0.502;
                        // without an alpha byte, alpha stays 1.0.
                        a = Integer.parseInt(alphaHex, 16) / 255.0;
                    }

                    return new RgbaColor(red, green, blue, a);
                }
            }
        }

        return null;
    }

    /**
     * Rejects unparsable text, as well as infinities and NaN, because NaN fails the comparison and
     * an infinity exceeds Double.MAX_VALUE. "Infinity" and "NaN" therefore both give null.
     */
    public static final Double parseDouble(String text) {
        Double value = StringsKt.toDoubleOrNull(text);
        if (value != null && Math.abs(value.doubleValue()) <= Double.MAX_VALUE) {
            return value;
        }

        return null;
    }

    /**
     * Returns null for null input, for text the JSON parser rejects, and for any top-level value
     * that is not an object, such as an array or a number.
     */
    public static JsonObject parseDocument(String html) {
        JsonObject document = null;
        if (html == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = JsonParser.parseString(html);
        } catch (Throwable e) {
            parsed = new FailureResult(e);
        }

        JsonElement element = (JsonElement) (parsed instanceof FailureResult ? null : parsed);
        if (element != null) {
            if (!(element instanceof JsonObject)) {
                element = null;
            }
            if (element != null) {
                document = element.getAsJsonObject();
            }
        }

        return document;
    }

    /**
     * Only primitives are read: numbers and booleans come back as their string form, while a JSON
     * null, an object, an array or a missing key gives null.
     */
    public static String getStringAttribute(JsonObject document, String key) {
        JsonElement element = document.get(key);
        if (element != null) {
            if (!(element instanceof JsonPrimitive)) {
                element = null;
            }
            if (element != null) {
                return element.getAsString();
            }
        }

        return null;
    }
}
