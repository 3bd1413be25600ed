package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose layout-node setters (ComposeUiNode.Companion) and Alignment constants used by the emitted layout nodes. */
public final class PageFinder {
   public static final Alignment.Vertical ALIGN_CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal ALIGN_START = Alignment.Companion.getStart();
   public static final Alignment.Vertical ALIGN_TOP = Alignment.Companion.getTop();
   public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();
   public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
   public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
   public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
   public static final Alignment BOX_CENTER_START = Alignment.Companion.getCenterStart();
   public static final Alignment BOX_TOP_START = Alignment.Companion.getTopStart();
   public static final Alignment CENTER = Alignment.Companion.getCenter();
   public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
   public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
   public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal COLUMN_CENTER = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal COLUMN_START = Alignment.Companion.getStart();
   public static final Function0<ComposeUiNode> DEFAULT = ComposeUiNode.Companion.getConstructor();
   /** The app's background scope's exception handler: an uncaught failure is logged instead of ending the process. */
   public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
   public static final NodeSetter<ComposeUiNode, Integer> HASH_KEY = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final Alignment HEADER_ALIGNMENT = Alignment.Companion.getTopStart();
   public static final Alignment.Horizontal HORIZONTAL_CENTER = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal HORIZONTAL_START = Alignment.Companion.getStart();
   public static final NodeSetter<ComposeUiNode, Integer> KEY_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> KEY_TAG = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> LAYOUT_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> LAYOUT_TAG = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> LOCALS_KEY = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> LOCALS_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> LOCALS_TAG = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, Modifier> MODIFIER_KEY = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, Modifier> MODIFIER_SETTER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, Modifier> MODIFIER_TAG = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final Alignment OVERLAY_ALIGNMENT = Alignment.Companion.getBottomCenter();
   public static final Alignment.Vertical P0 = Alignment.Companion.getTop();
   public static final Alignment PREVIEW_ALIGNMENT = Alignment.Companion.getCenter();
   public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical ROW_CENTER = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical ROW_TOP = Alignment.Companion.getTop();
   public static final Alignment.Horizontal S0 = Alignment.Companion.getStart();
   public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITE_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITE_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_COMPOSITION_ID = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_COMPOSITION_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_COMPOSITION_LOCAL_MAP = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, Integer> SET_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_KEY = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SET_KEY_HASH = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCALS = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SET_LOCAL_MAP = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> SET_MEASURE_POLICY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Modifier> SET_MODIFIER = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final Alignment.Horizontal START = Alignment.Companion.getStart();
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> STATE_KEY = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Integer> SetCompositeKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> SetKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SetLocalMap = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> SetMeasurePolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Modifier> SetModifier = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> SetResolvedCompositionLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final TopStartAlignment TOP = TopStartAlignment.INSTANCE;
   public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
   public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
   public static final Alignment TOP_START = Alignment.Companion.getTopStart();
   public static final Alignment.Vertical VERTICAL_CENTER = Alignment.Companion.getCenterVertically();
   public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
   public static final Alignment alignTopStart = Alignment.Companion.getTopStart();
   public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
   public static final Alignment boxAlignment = Alignment.Companion.getCenter();
   public static final Alignment center = Alignment.Companion.getCenter();
   public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
   public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
   public static final Alignment centerStart = Alignment.Companion.getCenterStart();
   public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
   public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Horizontal errorColumnAlignment = Alignment.Companion.getCenterHorizontally();
   public static final Alignment.Vertical loadingRowAlignment = Alignment.Companion.getCenterVertically();
   public static final NodeSetter<ComposeUiNode, Modifier> q1 = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> r1 = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> s1 = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Integer> setCompositeHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> setCompositeKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setCompositionLocalMap = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setCompositionLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, Integer> setHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Integer> setKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> setLayoutPolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocalMap = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> setMeasurePolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, Modifier> setModifier = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> setPolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> setResolvedCompositionLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final Alignment.Horizontal start = Alignment.Companion.getStart();
   public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
   public static final NodeSetter<ComposeUiNode, Integer> t1 = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final Alignment.Vertical top = Alignment.Companion.getTop();
   public static final Alignment topStart = Alignment.Companion.getTopStart();
   public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();

   private PageFinder() {
   }

   // ---- node setters under the slot names ----
   public static final NodeSetter<ComposeUiNode, MeasurePolicy> slotA = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
   public static final NodeSetter<ComposeUiNode, CompositionLocalMap> slotB = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
   public static final NodeSetter<ComposeUiNode, Integer> slotC = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
   public static final NodeSetter<ComposeUiNode, Modifier> slotD = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());

   // ---- app links ----

   /**
    * The place a link opens: a Moodle assignment page (https://moodle2.landevia.edu.tw/mod/assign/
    * view.php?id=N), or tigerduck://classTable, tigerduck://libraryShortcut,
    * tigerduck://announcements/<id> (or announcements/detail/<id>) and tigerduck://assignment/<id>.
    * Null for any other link.
    */
   public static Route parseDeepLink(android.net.Uri uri) {
      if (uri == null) {
         return null;
      }
      String scheme = uri.getScheme();
      if ("https".equalsIgnoreCase(scheme) && "moodle2.landevia.edu.tw".equalsIgnoreCase(uri.getHost())) {
         String path = uri.getEncodedPath();
         String query = uri.getEncodedQuery();
         // A Moodle assignment page: group 1 of the pattern is its id.
         ClassLinkData m = AssignmentUrls.ASSIGNMENT_URL_PATTERN.find((path == null ? "" : path) + (query == null ? "" : "?" + query));
         return m != null ? new Assignment2(m.getGroupValues().get(1)) : null;
      }
      if (!"tigerduck".equalsIgnoreCase(scheme) || uri.getHost() == null) {
         return null;
      }
      java.util.List<String> segments = uri.getPathSegments();
      String id = segments.isEmpty() ? null : segments.get(0);
      switch (uri.getHost()) {
         case "classTable":
            return ClassTableRoute.INSTANCE;
         case "library":
         case "libraryShortcut":
            return LibraryShortcutRoute.INSTANCE;
         case "announcements":
            // Both tigerduck://announcements/<id> and the route's own form, announcements/detail/<id>.
            if ("detail".equals(id) && segments.size() == 2) {
               id = segments.get(1);
            }
            return id != null && id.matches("\\d+") ? new AnnouncementRoute(id) : null;
         case "assignment":
            return id != null && id.matches("\\d+") ? new Assignment2(id) : null;
         default:
            return null;
      }
   }
}
