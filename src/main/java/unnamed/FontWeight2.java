package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Compose FontWeight constants (FontWeight.Companion) under the names the text calls use. */
public final class FontWeight2 {
   public static final FontWeight BODY = FontWeight.Companion.getNormal();
   public static final FontWeight BOLD = FontWeight.Companion.getBold();
   public static final FontWeight Bold = FontWeight.Companion.getBold();
   public static final FontWeight DEFAULT = FontWeight.Companion.getNormal();
   public static final FontWeight EMPHASIS = FontWeight.Companion.getSemiBold();
   public static final FontWeight LABEL_WEIGHT = FontWeight.Companion.getMedium();
   public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
   public static final FontWeight Medium = FontWeight.Companion.getMedium();
   public static final FontWeight NORMAL = FontWeight.Companion.getNormal();
   public static final FontWeight Normal = FontWeight.Companion.getNormal();
   public static final FontWeight Regular = FontWeight.Companion.getNormal();
   public static final FontWeight SECTION = FontWeight.Companion.getSemiBold();
   public static final FontWeight SemiBold = FontWeight.Companion.getSemiBold();
   public static final FontWeight TITLE = FontWeight.Companion.getSemiBold();
   public static final FontWeight TITLE_WEIGHT = FontWeight.Companion.getSemiBold();
   public static final FontWeight X = FontWeight.Companion.getMedium();
   public static final FontWeight bold = FontWeight.Companion.getBold();
   public static final FontWeight defaultWeight = FontWeight.Companion.getNormal();
   public static final FontWeight emphasisWeight = FontWeight.Companion.getSemiBold();
   public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
   public static final FontWeight heading = FontWeight.Companion.getSemiBold();
   public static final FontWeight medium = FontWeight.Companion.getMedium();
   public static final FontWeight normal = FontWeight.Companion.getNormal();
   public static final FontWeight regular = FontWeight.Companion.getNormal();
   public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
   public static final FontWeight strong = FontWeight.Companion.getBold();

   private FontWeight2() {
   }
}
