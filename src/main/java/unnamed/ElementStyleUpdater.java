/*
 * Keeps a jsoup Element with its styling inputs. applyColor rewrites the element's style attribute
 * from the stored base style plus an optional color.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;

public final class ElementStyleUpdater {
   public final Element element;
   public final StyleValue attributes;
   public final InterpolatedState classes;
   public final Integer width;
   public final String style;

   public ElementStyleUpdater(Element element, StyleValue attributes, InterpolatedState classes, Integer width, String style) {
      this.element = element;
      this.attributes = attributes;
      this.classes = classes;
      this.width = width;
      this.style = style;
   }

   public final void applyColor(Rgb color) {
      String style = this.style;
      // A null color keeps the base style unchanged. Otherwise the color is appended after ";
      // color: ", or stands alone as "color: ..." when there is no base style.
      if (color != null) {
         String css = color.toCss();
         if (style != null) {
            style = ComposerKt.concatStrings(style, "; color: ", css);
         } else {
            style = "color: ".concat(css);
         }
      }

      Set keywords = HtmlStyleCascade.allCssKeywords;
      Element element = this.element;
      // An absent attribute reads as null. If it already equals the target, the method returns
      // without touching the element.
      if (Intrinsics.areEqual(element.hasAttr("style") ? element.attr("style") : null, style)) {
         return;
      }

      if (style != null) {
         element.attr("style", style);
      } else {
         // A null target removes the attribute rather than writing an empty one.
         element.removeAttr("style");
      }
   }
}
