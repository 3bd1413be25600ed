/*
 * Builds a fixed lookup from 23 lowercase names to vector icons, plus a fallback icon, once when
 * the class is initialised. Most icons come from provider methods on other classes. Nine are read
 * from a static field on another class and, while that field is null, drawn here path by path and
 * stored back there. Each drawn icon creates a VectorIconBuilder, makes a fill from one shared
 * colour constant, traces closed subpaths into a PathBuilder, hands the nodes to addPath and
 * builds. The 23 pairs are then packed into an array and turned into the map.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import java.util.Map;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Has no instance members; the two static fields below are all it exposes, and both are final once
 * the static block finishes.
 */
public abstract class IconCatalog {
    /**
     * Keyed by the 23 distinct names paired in the static block; looking up any other name finds
     * no entry.
     */
    public static final Map<String, ImageVector> iconsByName;
    /**
     * Comes from the same provider call as the "sparkles" entry instead of being read from the
     * map.
     */
    public static final ImageVector defaultIcon;

    // Icons without a provider method are built on first use and cached in their holder's field
    static {
        ImageVector campaignIcon = MoodleWidgetUtils.getCampaignIcon();
        Pair announcement = new Pair("announcement", campaignIcon);
        ImageVector calendarIcon = MenuIcons.getCalendarIcon();
        Pair calendar = new Pair("calendar", calendarIcon);
        ImageVector classroomIcon = MathUtils.getClassroomIcon();
        Pair classroom = new Pair("classroom", classroomIcon);
        // A non-null field means the icon was built earlier. The drawing block is then skipped and
        // that same object goes into the map.
        ImageVector tableChartIcon = AppUtils.tableChartIcon;
        if (tableChartIcon == null) {
            // All nine drawn icons pass these constructor arguments unchanged apart from the name.
            // Every point their paths reach stays within 0 to 24, the value given four times here.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.TableChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // Centre column: (10,10.02) right 5 to (15,10.02), down to (15,21), left 5 to (10,21),
            // then closed.
            path.moveTo(10.0F, 10.02F);
            path.horizontalLineToRelative(5.0F);
            path.lineTo(15.0F, 21.0F);
            path.horizontalLineToRelative(-5.0F);
            path.close();
            // Right column x=17..22, y=10..21; the relative curve turns (20,21) into (22,19),
            // rounding its bottom-right corner.
            path.moveTo(17.0F, 21.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-9.0F);
            path.horizontalLineToRelative(-5.0F);
            path.verticalLineToRelative(11.0F);
            path.close();
            // Header bar y=3..8 across the width: horizontalLineToRelative(19) from (3,8) reaches
            // (22,8), and both top corners are curved.
            path.moveTo(20.0F, 3.0F);
            path.lineTo(5.0F, 3.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(19.0F);
            path.lineTo(22.0F, 5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // Left column x=3..8, y=10..21. With the other three subpaths this leaves 2-unit gaps
            // at x=8..10, x=15..17 and y=8..10.
            path.moveTo(3.0F, 19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(8.0F, 10.0F);
            path.lineTo(3.0F, 10.0F);
            path.verticalLineToRelative(9.0F);
            path.close();
            // The 0 and 14336 after the node list are identical in all nine drawn icons; the fill
            // must be the one made at the top of this block.
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            tableChartIcon = builder.build();
            // Storing the result in the holder's field lets later readers of that field get this
            // instance instead of null.
            AppUtils.tableChartIcon = tableChartIcon;
        }
        Pair classtable = new Pair("classtable", tableChartIcon);
        ImageVector gradesIcon = ComposeUiUtils.getGradesIcon();
        Pair grades = new Pair("grades", gradesIcon);
        ImageVector languageIcon = ComposeHelpers4.getLanguageIcon();
        Pair language = new Pair("language", languageIcon);
        ImageVector dashboardIcon = ControlLauncher.dashboardIcon;
        if (dashboardIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Dashboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // First tile: (3,13) right to (11,13), up to (11,3), left to (3,3), down 10 back to
            // the start, an 8-by-10 rectangle.
            path.moveTo(3.0F, 13.0F);
            path.horizontalLineToRelative(8.0F);
            path.lineTo(11.0F, 3.0F);
            path.lineTo(3.0F, 3.0F);
            path.verticalLineToRelative(10.0F);
            path.close();
            // The helper's arguments begin at (3,21). The explicit calls after it reach (3,15) and
            // drop 6 back to (3,21), closing a short tile between y=15 and 21.
            PathShortcuts.moveHorizontalVertical(path, 3.0F, 21.0F, 8.0F, -6.0F);
            path.lineTo(3.0F, 15.0F);
            path.verticalLineToRelative(6.0F);
            path.close();
            path.moveTo(13.0F, 21.0F);
            path.horizontalLineToRelative(8.0F);
            path.lineTo(21.0F, 11.0F);
            path.horizontalLineToRelative(-8.0F);
            path.verticalLineToRelative(10.0F);
            path.close();
            // Top-right tile: (13,3) down to (13,9), right to (21,9), up to (21,3), left 8. Tall
            // and short tiles therefore alternate diagonally, with 2-unit gaps between them.
            path.moveTo(13.0F, 3.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(8.0F);
            path.lineTo(21.0F, 3.0F);
            path.horizontalLineToRelative(-8.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            dashboardIcon = builder.build();
            ControlLauncher.dashboardIcon = dashboardIcon;
        }
        Pair layout = new Pair("layout", dashboardIcon);
        ImageVector bookIcon = SettingsNavigator.getFilledBook();
        Pair library = new Pair("library", bookIcon);
        ImageVector emailIcon = MaterialDefaults.emailIcon;
        if (emailIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            // Envelope body: the outline runs through rounded corners near (2,6), (4,20), (22,18)
            // and (20,4), giving a frame of roughly x=2..22, y=4..20.
            PathBuilder path = LinePathStarter.moveToLineTo(20.0F, 4.0F, 4.0F, 4.0F);
            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(2.0F, 18.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 6.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // Flap: (20,8) by (-8,5) to (12,13), by (-8,-5) to (4,8), up to (4,6), then back along
            // a parallel V through (12,11) to (20,6) and down 2. The result is a V-shaped band 2
            // units thick.
            path.moveTo(20.0F, 8.0F);
            path.lineToRelative(-8.0F, 5.0F);
            path.lineToRelative(-8.0F, -5.0F);
            path.lineTo(4.0F, 6.0F);
            path.lineToRelative(8.0F, 5.0F);
            path.lineToRelative(8.0F, -5.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            emailIcon = builder.build();
            MaterialDefaults.emailIcon = emailIcon;
        }
        Pair mail = new Pair("mail", emailIcon);
        ImageVector notificationIcon = NotificationIcons.getNotificationIcon();
        Pair notification = new Pair("notification", notificationIcon);
        ImageVector privacyIcon = Geometry.getPrivacyIcon();
        Pair privacy = new Pair("privacy", privacyIcon);
        ImageVector qrCode2Icon = ThemeIcons.qrCode2Icon;
        if (qrCode2Icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.QrCode2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // Built with the SolidColorFill constructor rather than ColorValues.solid, from the
            // same colour constant as the other drawn icons.
            SolidColorFill fill = new SolidColorFill(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // (15,21) left 2, up 2, right 2, back to y=21 forms a 2-by-2 square at x=13..15,
            // y=19..21. Most of the following subpaths are squares or bars traced the same way.
            path.moveTo(15.0F, 21.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(21.0F);
            path.close();
            path.moveTo(13.0F, 14.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(14.0F);
            path.close();
            PathShortcuts.moveHorizontalVertical(path, 21.0F, 12.0F, -2.0F, 4.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(12.0F);
            path.close();
            path.moveTo(19.0F, 10.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(10.0F);
            path.close();
            path.moveTo(7.0F, 12.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(12.0F);
            path.close();
            path.moveTo(5.0F, 10.0F);
            path.horizontalLineTo(3.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(10.0F);
            path.close();
            path.moveTo(12.0F, 5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(5.0F);
            path.close();
            // Top-left finder mark, three nested squares centred on (6,6): this 3-by-3 square
            // x=4.5..7.5, the 6-by-6 square x=3..9 traced next, and the 1.5-unit square whose
            // corner (6.75,5.25) is given to lineCloseMove. The same nesting repeats around (6,18)
            // and (18,6).
            path.moveTo(4.5F, 4.5F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(4.5F);
            path.close();
            path.moveTo(9.0F, 9.0F);
            path.horizontalLineTo(3.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(9.0F);
            path.close();
            path.moveTo(4.5F, 16.5F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(4.5F);
            path.close();
            path.moveTo(9.0F, 21.0F);
            path.horizontalLineTo(3.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(21.0F);
            path.close();
            path.moveTo(16.5F, 4.5F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(16.5F);
            path.close();
            path.moveTo(21.0F, 9.0F);
            path.horizontalLineToRelative(-6.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(9.0F);
            path.close();
            // L-shaped block: (19,19) up to (19,16), left to (15,16), down to (15,18), right to
            // (17,18), down to (17,21), right to (21,21), up to (21,19) and back to x=19.
            path.moveTo(19.0F, 19.0F);
            path.verticalLineToRelative(-3.0F);
            path.lineToRelative(-4.0F, 0.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(19.0F);
            path.close();
            path.moveTo(17.0F, 12.0F);
            path.lineToRelative(-4.0F, 0.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineTo(12.0F);
            path.close();
            path.moveTo(13.0F, 10.0F);
            path.horizontalLineTo(7.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(10.0F);
            path.close();
            path.moveTo(14.0F, 9.0F);
            path.verticalLineTo(7.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(4.0F);
            PathShortcuts.lineCloseMove(path, 14.0F, 9.0F, 6.75F, 5.25F);
            path.horizontalLineToRelative(-1.5F);
            path.verticalLineToRelative(1.5F);
            path.horizontalLineToRelative(1.5F);
            path.verticalLineTo(5.25F);
            path.close();
            PathShortcuts.moveHorizontalVertical(path, 6.75F, 17.25F, -1.5F, 1.5F);
            path.horizontalLineToRelative(1.5F);
            path.verticalLineTo(17.25F);
            path.close();
            path.moveTo(18.75F, 5.25F);
            path.horizontalLineToRelative(-1.5F);
            path.verticalLineToRelative(1.5F);
            path.horizontalLineToRelative(1.5F);
            path.verticalLineTo(5.25F);
            path.close();
            // All QR subpaths share one node list and one fill, so the icon is added as a single
            // path.
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            qrCode2Icon = builder.build();
            ThemeIcons.qrCode2Icon = qrCode2Icon;
        }
        Pair qr = new Pair("qr", qrCode2Icon);
        ImageVector searchIcon = ComposeUiUtils.getSearchIcon();
        Pair search = new Pair("search", searchIcon);
        ImageVector settingsIcon = ComposeLayoutRenderer.getSettingsIcon();
        Pair settings = new Pair("settings", settingsIcon);
        ImageVector shareIcon = com.google.crypto.tink.shaded.protobuf.n.G();
        Pair share = new Pair("share", shareIcon);
        ImageVector autoAwesomeIcon = MoodleWidgetUtils.getAutoAwesomeIcon();
        Pair sparkles = new Pair("sparkles", autoAwesomeIcon);
        ImageVector speedIcon = ComposeUiUtils.speedIcon;
        if (speedIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // Dial outline starting at (20.38,8.57). Two of its segments are ArcToNode objects
            // added straight to the node list instead of being recorded by PathBuilder calls.
            path.moveTo(20.38F, 8.57F);
            path.lineToRelative(-1.23F, 1.85F);
            path.arcToRelative(8.0F, 8.0F, -0.22F, 7.58F, true);
            path.lineTo(5.07F, 18.0F);
            // The hand-built arcs use absolute end points, (15.58,6.85) here and (3.35,19) below.
            // They are part of the icon only because they sit in speedNodes, the list later given
            // to addPath.
            ArcToNode firstArc = new ArcToNode(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F);
            // The cast lets nodes be appended directly; a getNodes() result that is not an
            // ArrayList would make it throw ClassCastException.
            ArrayList speedNodes = (ArrayList) path.getNodes();
            speedNodes.add(firstArc);
            path.lineToRelative(1.85F, -1.23F);
            // Starting from (3.35,19), the relative arc (1.72,1) reaches (5.07,20), the 13.85 line
            // reaches (18.92,20), and the arc (1.74,-1) reaches (20.66,19). Together they form the
            // dial's flat base.
            speedNodes.add(new ArcToNode(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
            path.arcToRelative(2.0F, 2.0F, 1.72F, 1.0F, false);
            path.horizontalLineToRelative(13.85F);
            path.arcToRelative(2.0F, 2.0F, 1.74F, -1.0F, false);
            path.arcToRelative(10.0F, 10.0F, -0.27F, -10.44F, false);
            path.close();
            // Needle: an arc from (10.59,15.41) to (13.42,15.41), a line to (19.08,6.92), back by
            // (-8.49,5.66) to (10.59,12.58), and an arc down 2.83 that ends exactly at the start.
            path.moveTo(10.59F, 15.41F);
            path.arcToRelative(2.0F, 2.0F, 2.83F, 0.0F, false);
            path.lineToRelative(5.66F, -8.49F);
            path.lineToRelative(-8.49F, 5.66F);
            path.arcToRelative(2.0F, 2.0F, 0.0F, 2.83F, false);
            path.close();
            // speedNodes is passed rather than a new path.getNodes() call, so the hand-added arcs
            // are included.
            VectorIconBuilder.addPath(builder, speedNodes, 0, fill, 14336);
            speedIcon = builder.build();
            ComposeUiUtils.speedIcon = speedIcon;
        }
        Pair speed = new Pair("speed", speedIcon);
        ImageVector syncIcon = UiHelpers.getSyncIcon();
        Pair sync = new Pair("sync", syncIcon);
        ImageVector cloudSyncIcon = DpSizeUtils.cloudSyncIcon;
        if (cloudSyncIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.CloudSync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            // Small cloud at the lower right: curves over (18,12) and (12,17) to (15,20), runs a
            // 6.5 line to (21.5,19.98), bulges out to (24,17.48) and reflects back to
            // (21.5,14.98).
            PathBuilder path = PathStarter.moveTo(21.5F, 14.98F);
            path.curveToRelative(-0.02F, 0.0F, -0.03F, 0.0F, -0.05F, 0.01F);
            path.curveTo(21.2F, 13.3F, 19.76F, 12.0F, 18.0F, 12.0F);
            path.curveToRelative(-1.4F, 0.0F, -2.6F, 0.83F, -3.16F, 2.02F);
            path.curveTo(13.26F, 14.1F, 12.0F, 15.4F, 12.0F, 17.0F);
            path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
            path.lineToRelative(6.5F, -0.02F);
            path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
            path.reflectiveCurveTo(22.88F, 14.98F, 21.5F, 14.98F);
            path.close();
            // Left arrow: (10,4.26) down to (10,6.35), curving through (6,12) to (8,16.44). The
            // head goes (8,14), (10,14), (10,20), (4,20), (4,18), (6.73,18), and the outer curve
            // returns through (4,12) to the start.
            path.moveTo(10.0F, 4.26F);
            path.verticalLineToRelative(2.09F);
            path.curveTo(7.67F, 7.18F, 6.0F, 9.39F, 6.0F, 12.0F);
            path.curveToRelative(0.0F, 1.77F, 0.78F, 3.34F, 2.0F, 4.44F);
            path.verticalLineTo(14.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.73F);
            path.curveTo(5.06F, 16.54F, 4.0F, 14.4F, 4.0F, 12.0F);
            path.curveTo(4.0F, 8.27F, 6.55F, 5.15F, 10.0F, 4.26F);
            path.close();
            // Right arrow: (20,6) left to (17.27,6), curves to (19.93,11), steps back 2.02, and
            // curves to (16,7.56). Its head is the corner (16,10), (14,10), (14,4), (20,4),
            // closing at (20,6).
            path.moveTo(20.0F, 6.0F);
            path.horizontalLineToRelative(-2.73F);
            path.curveToRelative(1.43F, 1.26F, 2.41F, 3.01F, 2.66F, 5.0F);
            path.lineToRelative(-2.02F, 0.0F);
            path.curveTo(17.68F, 9.64F, 16.98F, 8.45F, 16.0F, 7.56F);
            path.verticalLineTo(10.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(4.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(6.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            cloudSyncIcon = builder.build();
            DpSizeUtils.cloudSyncIcon = cloudSyncIcon;
        }
        Pair cloud = new Pair("cloud", cloudSyncIcon);
        ImageVector formatSizeIcon = AppUtilsKt.formatSizeIcon;
        if (formatSizeIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.FormatSize", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // Large letter: (9,4) down to (9,7), right to (14,7), stem down to (14,19), right to
            // (17,19), up to (17,7), right to (22,7). The helper then receives (22,4) and (9,4),
            // the corners that close the crossbar's top edge.
            path.moveTo(9.0F, 4.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(12.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(17.0F, 7.0F);
            path.horizontalLineToRelative(5.0F);
            PathClosers.lineToTwiceAndClose(path, 22.0F, 4.0F, 9.0F, 4.0F);
            // Small letter; the explicit calls after the helper end with lineTo(3,9) and a 3-unit
            // drop to (3,12), the helper's first coordinate pair.
            PathShortcuts.moveHorizontalVertical(path, 3.0F, 12.0F, 3.0F, 7.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(-7.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(12.0F, 9.0F);
            path.lineTo(3.0F, 9.0F);
            path.verticalLineToRelative(3.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            formatSizeIcon = builder.build();
            AppUtilsKt.formatSizeIcon = formatSizeIcon;
        }
        Pair textsize = new Pair("textsize", formatSizeIcon);
        ImageVector themeIcon = ThemeIcons.getThemeIcon();
        Pair theme = new Pair("theme", themeIcon);
        ImageVector widgetsIcon = DeviceModelMatcher.widgetsIcon;
        if (widgetsIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Widgets", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            PathBuilder path = new PathBuilder();
            // Two 8-by-8 squares along the bottom: this one at x=13..21 and the next at x=3..11,
            // both spanning y=13..21.
            path.moveTo(13.0F, 13.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(-8.0F);
            path.close();
            path.moveTo(3.0F, 21.0F);
            path.horizontalLineToRelative(8.0F);
            path.verticalLineToRelative(-8.0F);
            path.lineTo(3.0F, 13.0F);
            path.verticalLineToRelative(8.0F);
            path.close();
            path.moveTo(3.0F, 3.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(8.0F);
            // Given (11,3) and (3,3), the remaining corners of the top-left square that began at
            // (3,3) and went down to (3,11) and right to (11,11).
            PathClosers.lineToTwiceAndClose(path, 11.0F, 3.0F, 3.0F, 3.0F);
            // Tilted square: (16.66,1.69) to (11,7.34) to (16.66,13); (5.66,-5.66) reaches
            // (22.32,7.34), and (-5.66,-5.65) returns exactly to (16.66,1.69).
            path.moveTo(16.66F, 1.69F);
            path.lineTo(11.0F, 7.34F);
            path.lineTo(16.66F, 13.0F);
            path.lineToRelative(5.66F, -5.66F);
            path.lineToRelative(-5.66F, -5.65F);
            path.close();
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            widgetsIcon = builder.build();
            DeviceModelMatcher.widgetsIcon = widgetsIcon;
        }
        Pair widget = new Pair("widget", widgetsIcon);
        ImageVector watchIcon = ComposeViewHelper.watchIcon;
        if (watchIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Watch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            Brush fill = ColorValues.solid(-72057594037927936L);
            // Body: from (20,12) curving to (16.96,5.73), up to the strap at (16,0), left to x=8,
            // down to (7.05,5.73). It then rounds through (4,12) and (7.05,18.27) to the lower
            // strap (8,24)–(16,24) and curves back to (20,12).
            PathBuilder path = PathStarter.moveTo(20.0F, 12.0F);
            path.curveToRelative(0.0F, -2.54F, -1.19F, -4.81F, -3.04F, -6.27F);
            path.lineTo(16.0F, 0.0F);
            path.horizontalLineTo(8.0F);
            path.lineToRelative(-0.95F, 5.73F);
            path.curveTo(5.19F, 7.19F, 4.0F, 9.45F, 4.0F, 12.0F);
            path.reflectiveCurveToRelative(1.19F, 4.81F, 3.05F, 6.27F);
            path.lineTo(8.0F, 24.0F);
            path.horizontalLineToRelative(8.0F);
            path.lineToRelative(0.96F, -5.73F);
            path.curveTo(18.81F, 16.81F, 20.0F, 14.54F, 20.0F, 12.0F);
            path.close();
            // Face: a circle of radius 6 around (12,12), made of four relative curves through
            // (12,6), (18,12), (12,18) and back to (6,12).
            path.moveTo(6.0F, 12.0F);
            path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
            path.reflectiveCurveToRelative(6.0F, 2.69F, 6.0F, 6.0F);
            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.getNodes(), 0, fill, 14336);
            watchIcon = builder.build();
            ComposeViewHelper.watchIcon = watchIcon;
        }
        // The length must equal the number of pairs assigned below. A new icon needs a larger
        // array and the next index, or the extra slot stays null.
        Pair[] entries = new Pair[23];
        Pair watch = new Pair("watch", watchIcon);
        entries[0] = announcement;
        entries[1] = calendar;
        entries[2] = classroom;
        entries[3] = classtable;
        entries[4] = grades;
        entries[5] = language;
        entries[6] = layout;
        entries[7] = library;
        entries[8] = mail;
        entries[9] = notification;
        entries[10] = privacy;
        entries[11] = qr;
        entries[12] = search;
        entries[13] = settings;
        entries[14] = share;
        entries[15] = sparkles;
        entries[16] = speed;
        entries[17] = sync;
        entries[18] = cloud;
        entries[19] = textsize;
        entries[20] = theme;
        entries[21] = widget;
        entries[22] = watch;
        // The entries go to mapOf in index order; because all 23 keys differ, each name maps to
        // exactly the icon paired with it above.
        iconsByName = MapUtils.mapOf(entries);
        defaultIcon = MoodleWidgetUtils.getAutoAwesomeIcon();
    }
}
