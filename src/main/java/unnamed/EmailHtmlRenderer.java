/*
 * Turns an email's HTML body into a self-contained page for display. pickSource recolours the
 * parsed document's style declarations toward the configured colours, and keeps the result only if
 * its link URLs still match the original. renderHtml takes that source, inlines cid: image
 * references through a map with normalized keys, and swaps each anchor's href for a numbered
 * placeholder while recording its text and real URL. It then wraps the body in a head carrying a
 * Content-Security-Policy and colour rules. If reparsing the output changes the anchors, every
 * href is stripped, the link list is emptied and recolouring is rerun on the stripped HTML.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.IntRange;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import kotlin.text.RegexOption;
import kotlin.collections.CollectionsKt;

public final class EmailHtmlRenderer {
    public static final EmailHtmlRenderer INSTANCE = new EmailHtmlRenderer();
    public static final Set<String> IMAGE_MIME_TYPES = ArrayOps.toSet(new String[]{"image/png", "image/jpeg", "image/gif", "image/webp"});
    /**
     * Matches src="cid:..." in any letter case and captures the content id; renderHtml rewrites
     * each match through CidImageLookup before the HTML is parsed.
     */
    public static final KeyNormalizer CID_SRC_PATTERN = new KeyNormalizer("src\\s*=\\s*\"cid:([^\"]*)\"", RegexOption.IGNORE_CASE);

    /**
     * Feeds each element's href and text, in document order, to StringHelpers.collectLink with the
     * shared list; renderHtml compares two such lists to detect whether serializing and reparsing
     * altered any anchor.
     */
    public static ArrayList collectLinks(Elements elementList) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elementList, 10));
        int size = elementList.size();
        for (int i = 0; i < size; i++) {
            Element domElement = (Element) elementList.get(i);
            StringHelpers.collectLink(domElement.attr("href"), domElement.text(), arrayList);
        }
        return arrayList;
    }

    /**
     * Trims, strips one leading < and one trailing >, then lowercases with Locale.ROOT so the
     * result does not depend on the device locale; for example " <Img1@X> " becomes "img1@x".
     */
    public static String normalizeKey(String str) {
        String lowerCase = StringOps.removeSuffix(StringOps.removePrefix(StringOps.trim(str).toString(), "<"), ">").toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Returns the cascade's source unchanged when there is no parsed document, no declarations, no
     * declaration that produced a colour, a thrown exception, or changed links; otherwise it
     * returns the recoloured root HTML.
     */
    public static String pickSource(HtmlStyleCascade htmlStyleCascade, RenderOptions renderOptions) {
        String backgroundHex = renderOptions.backgroundHex;
        String foregroundHex = renderOptions.foregroundHex;
        String linkHex = renderOptions.linkHex;
        Set unsupported = HtmlStyleCascade.allCssKeywords;
        ArrayList darkDecls = htmlStyleCascade.declarations;
        String str = htmlStyleCascade.source;
        Document document = htmlStyleCascade.document;
        if (document != null) {
            Element elementRoot = document.root();
            if (!darkDecls.isEmpty()) {
                // Option colours that fail to parse fall back to a white background, black text
                // and a blue link colour.
                Rgb bgRgb = MailHtmlColors.parseColor(backgroundHex, false);
                if (bgRgb == null) {
                    bgRgb = new Rgb(1.0d, 1.0d, 1.0d);
                }
                Rgb fgRgb = MailHtmlColors.parseColor(foregroundHex, false);
                if (fgRgb == null) {
                    fgRgb = new Rgb(0.0d, 0.0d, 0.0d);
                }
                Rgb linkRgb = MailHtmlColors.parseColor(linkHex, false);
                if (linkRgb == null) {
                    linkRgb = new Rgb(0.0d, 0.48d, 1.0d);
                }
                // Holds one ColorPair per processed declaration, in order. A declaration whose
                // width is set reads the pair at that earlier index, and gets (foreground,
                // foreground) when that index is not filled yet or width is null.
                ArrayList arrayList3 = new ArrayList(darkDecls.size());
                HueCandidate hueCandidate = new HueCandidate((byte) 4);
                boolean z = false;
                // Any failure while recolouring keeps the original source
                try {
                    int size = darkDecls.size();
                    for (int i = 0; i < size; i++) {
                        ElementStyleUpdater next = (ElementStyleUpdater) darkDecls.get(i);
                        Number number = next.width;
                        InterpolatedState shift = next.classes;
                        ColorPair range = null;
                        if (number != null) {
                            range = (ColorPair) ListUtils.elementAtOrNull(number.intValue(), arrayList3);
                        }
                        if (range == null) {
                            range = new ColorPair(fgRgb, fgRgb);
                        }
                        double d = shift.progress;
                        Rgb rgb;
                        // An enabled shift yields no target. Otherwise the target is the
                        // background scaled by 1 - progress plus the shift's own components.
                        // Example: white background, progress 0.25 and shift red 0.1 give red 0.75
                        // + 0.1 = 0.85.
                        if (shift.enabled) {
                            rgb = null;
                        } else {
                            double d2 = 1.0d - d;
                            rgb = new Rgb(bgRgb.red * d2 + shift.red, bgRgb.green * d2 + shift.green, bgRgb.blue * d2 + shift.blue);
                        }
                        StyleValue styleValue = next.attributes;
                        Rgb applied;
                        if (styleValue instanceof VarStyle) {
                            VarStyle varStyle = (VarStyle) styleValue;
                            // A literal value is clamped into the inherited range. Otherwise the
                            // value's own colour becomes the range, and it is blended only when
                            // its alpha is above zero and a target exists.
                            if (varStyle.payload.literal) {
                                applied = HtmlStyleCascade.clampToRange(range, rgb, hueCandidate);
                            } else {
                                range = new ColorPair((Rgb) varStyle.payload.color, (Rgb) varStyle.payload.color);
                                Rgb rgb3 = (Rgb) varStyle.payload.color;
                                if (rgb3 != null && rgb3.alpha > 0.0d && rgb != null) {
                                    applied = hueCandidate.blend(rgb3.mixWith(rgb), rgb);
                                } else {
                                    applied = null;
                                }
                            }
                            String text;
                            if (applied != null) {
                                IntRange bounds = (IntRange) varStyle.payload.range;
                                StringBuilder sb = new StringBuilder((String) varStyle.payload.text);
                                // IntRange's last index is inclusive, hence the + 1, so the
                                // colour's CSS text replaces exactly that span of the stored
                                // attribute text.
                                sb.replace(bounds.getFirst(), bounds.getLast() + 1, applied.toCss());
                                text = sb.toString();
                            } else {
                                text = (String) varStyle.payload.text;
                            }
                            String propName = (String) varStyle.payload.propName;
                            if (!Intrinsics.areEqual(next.element.hasAttr(propName) ? next.element.attr(propName) : null, text)) {
                                next.element.attr(propName, text);
                            }
                        } else if (styleValue.equals(StyleValue.FILL)) {
                            range = new ColorPair(linkRgb, linkRgb);
                            applied = (d > 0.0d && rgb != null) ? hueCandidate.blend(linkRgb, rgb) : null;
                            next.applyColor(applied);
                        } else {
                            if (!styleValue.equals(StyleValue.CLAMP)) {
                                // Any other style value throws, and the catch below turns that
                                // into returning the original source.
                                throw new NoWhenBranchMatchedException();
                            }
                            applied = HtmlStyleCascade.clampToRange(range, rgb, hueCandidate);
                            next.applyColor(applied);
                        }
                        // A produced colour replaces the range's second member and marks the
                        // document as changed. The range is recorded either way, so list indices
                        // stay aligned with declaration positions.
                        if (applied != null) {
                            range = new ColorPair(range.first, applied);
                            z = true;
                        }
                        arrayList3.add(range);
                    }
                    if (!z) {
                        return str;
                    }
                    String darkSource = elementRoot.html();
                    // Only use the recoloured HTML if its links are unchanged
                    if (Intrinsics.areEqual(MailHtmlColors.linkUrls(Jsoup.parseBodyFragment(darkSource)), htmlStyleCascade.rules)) {
                        return darkSource;
                    }
                } catch (Exception e) {
                    return str;
                }
            }
        }
        return str;
    }

    public final LinkedHtml renderHtml(HtmlStyleCascade styleCascade, Map cidMap, boolean remoteImages, RenderOptions options) {
        // A function reference to parsedAnchors, which takes HTML text and returns Elements; it is
        // invoked below to reparse the anchors of the serialized output.
        ParsedAnchorsReference dispatchFunction3 = new ParsedAnchorsReference(1, this, EmailHtmlRenderer.class, "parsedAnchors", "parsedAnchors(Ljava/lang/String;)Lorg/jsoup/select/Elements;", 0, (byte) 2);
        String sourceCidPicked = pickSource(styleCascade, options);
        boolean darkMode = options.darkMode;
        // Content-id keys are re-keyed through normalizeKey. When two keys normalize to the same
        // string, the one iterated later wins because LinkedHashMap.put overwrites.
        int capacityFor = MapCapacity.capacityFor(cidMap.size());
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
        for (Map.Entry entry : (Set<Map.Entry>) cidMap.entrySet()) {
            linkedHashMap.put(normalizeKey((String) entry.getKey()), entry.getValue());
        }
        CidImageLookup cidLookup = new CidImageLookup(linkedHashMap);
        Document document = Jsoup.parseBodyFragment(CID_SRC_PATTERN.replaceWith(cidLookup, sourceCidPicked));
        // With pretty printing off, serialization adds no indentation or line breaks, so text and
        // whitespace in the output match what was parsed.
        document.outputSettings().prettyPrint(false);
        Elements elementListSelect = document.select("a[href]");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elementListSelect, 10));
        int size = elementListSelect.size();
        int linkIndex = 0;
        // Each anchor gets a placeholder target; the real URL is kept in the link list
        for (int i = 0; i < size; i++) {
            int nextIndex = linkIndex + 1;
            if (linkIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Element domElement = (Element) elementListSelect.get(i);
            KeyNormalizer keyNormalizer = TextSanitizer.BIDI_CONTROL;
            String strSanitize = TextSanitizer.sanitize(domElement.text());
            String strAttr = domElement.attr("href");
            LinkEntry linkEntry = new LinkEntry(strSanitize, strAttr);
            domElement.attr("href", "https://link.invalid/" + linkIndex);
            arrayList.add(linkEntry);
            linkIndex = nextIndex;
        }
        String html2 = document.root().html();
        // The anchors in elementListSelect already carry placeholder hrefs, so this checks that
        // reparsing the serialized HTML yields the same placeholders and texts in the same order.
        boolean sameLinks = collectLinks((Elements) dispatchFunction3.invoke(html2)).equals(collectLinks(elementListSelect));
        List emptyLinks = CollectionsKt.emptyList();
        FlaggedValue attempt;
        if (sameLinks) {
            attempt = new FlaggedValue(new LinkedHtml(html2, arrayList), false);
        } else {
            // Reparsing changed the anchors, so all links are dropped
            int count = elementListSelect.size();
            for (int i = 0; i < count; i++) {
                ((Element) elementListSelect.get(i)).removeAttr("href");
            }
            String html3 = document.root().html();
            attempt = new FlaggedValue(new LinkedHtml(Objects.requireNonNull(html3), emptyLinks), true);
        }
        LinkedHtml linkedHtml = (LinkedHtml) attempt.value;
        if (attempt.flagged) {
            // The stripped HTML goes through a second recolouring pass from a fresh cascade, and
            // the link list stays empty.
            String recoloured = pickSource(new HtmlStyleCascade(linkedHtml.html), options);
            linkedHtml = new LinkedHtml(recoloured, emptyLinks);
        }
        String colorScheme = darkMode ? "dark" : "light";
        // default-src 'none' blocks scripts and other fetches. Images may only be data: URIs
        // unless remoteImages adds https: and http:, and styles may only be inline. With
        // remoteImages false this gives "default-src 'none'; img-src data:; style-src
        // 'unsafe-inline'".
        String contentSecurityPolicy = StringHelpers.concat3("default-src 'none'; img-src data:", remoteImages ? " https: http:" : "", "; style-src 'unsafe-inline'");
        String backgroundHex = options.backgroundHex;
        String str2 = options.foregroundHex;
        // Dark mode pads only left and right. Light mode pads all sides and adds inset shadows
        // along the top and bottom.
        String navSize = darkMode ? "padding:0 16px;" : "padding:16px;box-shadow:inset 0 12px 12px -12px rgba(0,0,0,.5),inset 0 -12px 12px -12px rgba(0,0,0,.5);";
        String str3 = options.linkHex;
        String htmlHead = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"Content-Security-Policy\" content=\"" + contentSecurityPolicy + "\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"><style>:root{color-scheme:" + colorScheme + "}html,body{margin:0;padding:0;background:" + backgroundHex + ";color:" + str2 + "}body{" + navSize + "font-family:sans-serif;overflow-wrap:anywhere}a[href]{color:" + str3 + "}img{max-width:100%;height:auto}table{max-width:100%}pre{white-space:pre-wrap}body :first-child:not(body :not(:first-child) *){margin-top:0!important}</style></head><body>";
        String finishHtml = StringHelpers.finishHtml(new StringBuilder(htmlHead), linkedHtml.html, "</body></html>");
        List links = linkedHtml.links;
        return new LinkedHtml(finishHtml, links);
    }
}
