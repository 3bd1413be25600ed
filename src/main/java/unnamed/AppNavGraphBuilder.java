/*
 * Builds the app's navigation graph. It is run as a Kotlin Function1 with a NavGraphBuilder, and
 * it registers each route pattern together with its argument list and a ComposableLambdaImpl that
 * wraps the screen lambda. The constructor captures the controller, the view models, the session
 * and the stores once, and invoke gives each screen only the part it needs. A few helpers are
 * built once per call and shared by many routes: the settings opener, a Moodle URL source and two
 * navigation actions. Course routes under courseMoodle/{courseId} reuse one courseId argument, and
 * the settings pages and resource pages come from loops over two enums' entries.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function1;

public final class AppNavGraphBuilder
  implements Function1
{
  /**
   * Within this class all twelve fields are set once by the constructor and only read by invoke,
   * so each graph build hands the same instances to the screens.
   */
  public final NavHostController navController;
  public final SessionHost repository;
  public final HomeViewModel dataSource;
  public final ClassTableViewModel preferences;
  /**
   * featureFlags, baseUrl and sessionStore go only to the home route, where HomeRouteScreen keeps
   * them as featureRoutes, startRoute and routeHolder.
   */
  public final Set featureFlags;
  public final String baseUrl;
  public final RouteHolder sessionStore;
  public final ActionController courseRepository;
  public final CalendarSyncViewModel calendarSource;
  /**
   * announcementStore goes only to the announcements list, mailStore only to the mail compose
   * screen, and classTableKey only to the classTableList route.
   */
  public final State announcementStore;
  public final TimelineState mailStore;
  public final String classTableKey;

  public AppNavGraphBuilder(NavHostController navController, SessionHost repository, HomeViewModel dataSource, ClassTableViewModel preferences, Set featureFlags, String baseUrl, RouteHolder sessionStore, ActionController courseRepository, CalendarSyncViewModel calendarSource, State announcementStore, TimelineState mailStore, String classTableKey)
  {
    this.navController = navController;
    this.repository = repository;
    this.dataSource = dataSource;
    this.preferences = preferences;
    this.featureFlags = featureFlags;
    this.baseUrl = baseUrl;
    this.sessionStore = sessionStore;
    this.courseRepository = courseRepository;
    this.calendarSource = calendarSource;
    this.announcementStore = announcementStore;
    this.mailStore = mailStore;
    this.classTableKey = classTableKey;
  }

  // Registers every navigation route of the app on the given builder.
  @Override
  public final Object invoke
(Object argument)
  {
    // The argument must be the NavGraphBuilder of a NavHost; any other type throws
    // ClassCastException at this cast.
    NavGraphBuilder builder = (NavGraphBuilder)argument;
    // getClass() serves as a null check. A null builder throws NullPointerException here, before
    // any route is added.
    builder.getClass();
    SessionHost host = repository;
    NavHostController nav = navController;
    // One OpenSettingsAction is shared by the home, class table, calendar, score, information
    // system and empty classroom screens.
    OpenSettingsAction adapter = new OpenSettingsAction(nav);
    ClassTableViewModel prefs = preferences;
    // The home screen takes the widest set of captures. Its callbacks are built inside
    // HomeRouteScreen during composition, not here.
    HomeRouteScreen Lambda4 = new HomeRouteScreen
            (host, dataSource, adapter, nav, prefs, featureFlags, baseUrl, sessionStore);
    // In Compose, the int given to ComposableLambdaImpl is the runtime's key for the lambda, and
    // true marks the lambda as tracked.
    ComposableLambdaImpl ComposableLambdaImpl = new ComposableLambdaImpl(1928399341, true, Lambda4);

    // EmptyArgumentList.INSTANCE is passed for every fixed route that has no path or query
    // placeholder.
    List noArguments = EmptyArgumentList.INSTANCE;

    Utf8Coder.addRoute            (builder, "home", noArguments, ComposableLambdaImpl);
    // The top-level assignmentId uses RouteArgumentLambda 16, a separate argument from the
    // course-scoped one built with ArgumentBuilderLambda 24.
    List assignmentArgs = CollectionUtils.singletonList
    (NamedNavArgumentKt.navArgument("assignmentId", new RouteArgumentLambda((byte) 16)));

    // The top-level assignment route: the Moodle assignment's submission (AssignmentRouteScreen).
    AssignmentRouteScreen assignmentScreen = new AssignmentRouteScreen(host, nav);
    // Unlike the course-scoped assignment route further down, this route takes only assignmentId,
    // and its screen gets the session host instead of syncAction.
    Utf8Coder.addRoute(builder, "assignment/{assignmentId}", assignmentArgs, new ComposableLambdaImpl(-1908341546, true, assignmentScreen));

    // The class table route is the only one that receives courseRepository.
    ClassTableScreenLambda classTableScreen = new ClassTableScreenLambda
    (prefs, adapter, courseRepository, host, nav, (byte) 2);
    Utf8Coder.addRoute(builder, "classTable", noArguments, new ComposableLambdaImpl(-1423704715, true, classTableScreen));

    // One MoodleUrlSource on the session host serves six screens: syllabus, announcement detail,
    // materials, forum discussion, course assignment detail and grades.
    MoodleUrlSource syncAction = new MoodleUrlSource(host);
    // This NavigationAction is shared through NavigationAction_Route by five list screens:
    // announcements, forums, single forum, assignments and members.
    NavigationAction navigationAction = new NavigationAction(nav, (byte) 6);

    // Each multi-argument array is sized to its route's placeholder count and filled further down,
    // just before CollectionUtils.listOf reads it. Slot order follows the placeholders, with
    // courseId at index 0.
    NamedNavArgument[] memberArgs = new NamedNavArgument[2];
    NamedNavArgument[] courseAssignmentArgs = new NamedNavArgument[2];
    NamedNavArgument[] discussionArgs = new NamedNavArgument[3];
    NamedNavArgument[] forumArgs = new NamedNavArgument[2];
    NamedNavArgument[] announcementArgs = new NamedNavArgument[2];
	// courseId is built once, and this same NamedNavArgument object goes into the list of every
	// courseMoodle route, so whatever its builder sets applies to all of them alike.
	NamedNavArgument courseId = NamedNavArgumentKt.navArgument("courseId", new ArgumentBuilderLambda((byte) 26));
	  announcementArgs[0] = courseId;

	  NamedNavArgument semester = NamedNavArgumentKt.navArgument("semester", new ArgumentBuilderLambda((byte) 27));
	  NamedNavArgument courseNo = NamedNavArgumentKt.navArgument("courseNo", new ArgumentBuilderLambda((byte) 28));

	  // The syllabus route takes semester and courseNo instead of courseId, listed in the order
	  // they appear in the pattern.
	  List syllabusArgs = CollectionUtils.listOf(new NamedNavArgument[] { semester, courseNo });

	  LoadFunctionDispatcher syllabusScreen = new LoadFunctionDispatcher(syncAction, nav, (byte) 3);
	  Utf8Coder.addRoute(builder, "classTable/course/syllabus/{semester}/{courseNo}", syllabusArgs, new ComposableLambdaImpl(-2079231856, true, syllabusScreen));

	  List announcementsArgs = CollectionUtils.singletonList(courseId);
	  NavigationAction_Route announcementsScreen = new NavigationAction_Route(nav, navigationAction, (byte) 3);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/announcements", announcementsArgs, new ComposableLambdaImpl(106224313, true, announcementsScreen));

	  // This discussionId belongs only to the announcement detail route. The forum discussion
	  // route builds its own argument with the same name later on.
	  NamedNavArgument discussionId = NamedNavArgumentKt.navArgument("discussionId", new ArgumentBuilderLambda((byte) 29));
	  announcementArgs[1] = discussionId;

	  // announcementArgs now holds courseId and then discussionId, so
	  // courseMoodle/5/announcements/9 binds courseId 5 and discussionId 9.
	  List announcementDetailArgs = CollectionUtils.listOf(announcementArgs);
	  CourseAnnouncementRouteScreen announcementDetailScreen = new CourseAnnouncementRouteScreen(syncAction, nav);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/announcements/{discussionId}", announcementDetailArgs, new ComposableLambdaImpl(579743256, true, announcementDetailScreen));

	  List materialsArgs = CollectionUtils.singletonList(courseId);
	  LoadFunctionDispatcher materialsScreen = new LoadFunctionDispatcher(syncAction, nav, (byte) 4);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/materials", materialsArgs, new ComposableLambdaImpl(1053262199, true, materialsScreen));

	  List forumsArgs = CollectionUtils.singletonList(courseId);
	  NavigationAction_Route forumsScreen = new NavigationAction_Route(nav, navigationAction, (byte) 4);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/forums", forumsArgs, new ComposableLambdaImpl(1526781142, true, forumsScreen));

	  // forumId is kept in a local because the forum discussion route reuses it as its middle
	  // argument.
	  NamedNavArgument forumId = NamedNavArgumentKt.navArgument("forumId", new ArgumentBuilderLambda((byte) 22));
	  forumArgs[1] = forumId;
	  forumArgs[0] = courseId;

	  List forumDetailArgs = CollectionUtils.listOf(forumArgs);
	  NavigationAction_Route forumScreen = new NavigationAction_Route(nav, navigationAction, (byte) 0);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/forums/{forumId}", forumDetailArgs, new ComposableLambdaImpl(2000300085, true, forumScreen));

	  // This is a second argument named discussionId with its own builder, and the announcement
	  // one is left as it was.
	  NamedNavArgument forumDiscussionId = NamedNavArgumentKt.navArgument("discussionId", new ArgumentBuilderLambda((byte) 23));
	  discussionArgs[2] = forumDiscussionId;
	  discussionArgs[0] = courseId;
	  discussionArgs[1] = forumId;

	  // The list is courseId, forumId, discussionId, so courseMoodle/12/forums/3/discussions/40
	  // binds 12, 3 and 40 in that order.
	  List discussionDetailArgs = CollectionUtils.listOf(discussionArgs);
	  LoadFunctionDispatcher discussionScreen = new LoadFunctionDispatcher(syncAction, nav, (byte) 0);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/forums/{forumId}/discussions/{discussionId}", discussionDetailArgs, new ComposableLambdaImpl(-1821148268, true, discussionScreen));

	  List assignmentsArgs = CollectionUtils.singletonList(courseId);
	  NavigationAction_Route assignmentsScreen = new NavigationAction_Route(nav, navigationAction, (byte) 1);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/assignments", assignmentsArgs, new ComposableLambdaImpl(-1347629325, true, assignmentsScreen));

	  NamedNavArgument assignmentId = NamedNavArgumentKt.navArgument("assignmentId", new ArgumentBuilderLambda((byte) 24));
	  courseAssignmentArgs[1] = assignmentId;
	  courseAssignmentArgs[0] = courseId;

	  List assignmentDetailArgs = CollectionUtils.listOf(courseAssignmentArgs);
	  LoadFunctionDispatcher assignmentDetailScreen = new LoadFunctionDispatcher(syncAction, nav, (byte) 1);
	  // Both assignment routes can coexist because their first segments differ: assignment/7
	  // matches the top-level route and courseMoodle/5/assignments/7 matches this one.
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/assignments/{assignmentId}", assignmentDetailArgs, new ComposableLambdaImpl(-874110382, true, assignmentDetailScreen));

	  List gradesArgs = CollectionUtils.singletonList(courseId);
	  LoadFunctionDispatcher gradesScreen = new LoadFunctionDispatcher(syncAction, nav, (byte) 2);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/grades", gradesArgs, new ComposableLambdaImpl(-400591439, true, gradesScreen));

	  List membersArgs = CollectionUtils.singletonList(courseId);
	  NavigationAction_Route membersScreen = new NavigationAction_Route(nav, navigationAction, (byte) 2);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/members", membersArgs, new ComposableLambdaImpl(-1946139499, true, membersScreen));

	  // The argument is named memberId, to match the {memberId} placeholder, even though the local
	  // is called members.
	  NamedNavArgument members = NamedNavArgumentKt.navArgument("memberId", new ArgumentBuilderLambda((byte) 25));
	  memberArgs[1] = members;
	  memberArgs[0] = courseId;

	  List memberDetailArgs = CollectionUtils.listOf(memberArgs);
	  // Every route built with RouteScreenLambda passes only the controller and a byte, and each
	  // uses a different byte from 2 to 22.
	  RouteScreenLambda memberDetailScreen = new RouteScreenLambda(nav, (byte) 22);
	  Utf8Coder.addRoute(builder, "courseMoodle/{courseId}/members/{memberId}", memberDetailArgs, new ComposableLambdaImpl(-1472620556, true, memberDetailScreen));

	  // The calendar screen gets the calendar sync view model, the settings opener and the
	  // controller.
	  CalendarRouteContent calendarScreen = new CalendarRouteContent(calendarSource, adapter, nav);
	  Utf8Coder.addRoute(builder, "calendar", noArguments, new ComposableLambdaImpl(-939067884, true, calendarScreen));

	  // The top-level announcements route is separate from the courseMoodle announcements routes,
	  // and it takes announcementStore instead of syncAction.
	  AnnouncementsRouteScreen announcementListScreen = new AnnouncementsRouteScreen(nav, announcementStore);
	  Utf8Coder.addRoute(builder, "announcements", noArguments, new ComposableLambdaImpl(-454431053, true, announcementListScreen));

	  // The detail route's argument is named id, not discussionId, and its screen gets the session
	  // host.
	  List announcementIdArgs = CollectionUtils.singletonList
	    (NamedNavArgumentKt.navArgument("id", new RouteArgumentLambda((byte) 18)));

	  AnnouncementDetailRouteScreen announcementItemScreen = new AnnouncementDetailRouteScreen(nav, host);
	  Utf8Coder.addRoute(builder, "announcements/detail/{id}", announcementIdArgs, new ComposableLambdaImpl(30205778, true, announcementItemScreen));

	  // The library route captures nothing, so it uses the one static ByteUtils.libraryContent
	  // instead of a new wrapper on every build.
	  Utf8Coder.addRoute(builder, "library", noArguments, ByteUtils.libraryContent);

	  SchoolMailRouteScreen schoolMailScreen = new SchoolMailRouteScreen(nav);
	  Utf8Coder.addRoute(builder, "schoolMail", noArguments, new ComposableLambdaImpl(999479440, true, schoolMailScreen));


	    // folder and uid here serve only the message route. The compose route builds its own
	    // folder and uid arguments with different builders.
	    NamedNavArgument folder = NamedNavArgumentKt.navArgument("folder", new RouteArgumentLambda((byte) 7));
	    NamedNavArgument uid = NamedNavArgumentKt.navArgument("uid", new RouteArgumentLambda((byte) 8));

	    List messageArgs = CollectionUtils.listOf(new NamedNavArgument[] { folder, uid });

	    MailDetailRouteScreen messageScreen = new MailDetailRouteScreen(nav);
	    // For example, schoolMail/message/f/42 binds folder f and uid 42.
	    Utf8Coder.addRoute(builder, "schoolMail/message/{folder}/{uid}", messageArgs, new ComposableLambdaImpl(1484116271, true, messageScreen));

	    NamedNavArgument mode = NamedNavArgumentKt.navArgument("mode", new RouteArgumentLambda((byte) 9));
	    NamedNavArgument folder0 = NamedNavArgumentKt.navArgument("folder", new RouteArgumentLambda((byte) 10));
	    NamedNavArgument uid0 = NamedNavArgumentKt.navArgument("uid", new RouteArgumentLambda((byte) 11));
	    NamedNavArgument mailto = NamedNavArgumentKt.navArgument("mailto", new RouteArgumentLambda((byte) 12));
	    NamedNavArgument to = NamedNavArgumentKt.navArgument("to", new RouteArgumentLambda((byte) 13));
	    NamedNavArgument held = NamedNavArgumentKt.navArgument("held", new RouteArgumentLambda((byte) 14));

	    // The six arguments are listed in the order of the query placeholders in the compose
	    // route.
	    List composeArgs = CollectionUtils.listOf(new NamedNavArgument[]{mode, folder0, uid0, mailto, to, held});

	    SchoolMailComposeRouteScreen composeScreen = new SchoolMailComposeRouteScreen(nav, mailStore);
	    // Placeholders after ? are query arguments. Navigation lets a caller leave one out only
	    // when it is nullable or has a default, so schoolMail/compose?mode=m fills mode alone.
	    Utf8Coder.addRoute(builder, "schoolMail/compose?mode={mode}&folder={folder}&uid={uid}&mailto={mailto}&to={to}&held={held}", composeArgs, new ComposableLambdaImpl(1968753102, true, composeScreen));

	    // A second MoodleUrlSource on the same host is made for the information system screen
	    // alone.
	    MoodleUrlSource infoSyncAction = new MoodleUrlSource(host);
	    ScoreRouteScreen scoreScreen = new ScoreRouteScreen(adapter);
	    Utf8Coder.addRoute(builder, "score", noArguments, new ComposableLambdaImpl(980492893, true, scoreScreen));

	    InformationSystemRouteScreen informationSystemScreen = new InformationSystemRouteScreen(infoSyncAction, adapter);
	    Utf8Coder.addRoute(builder, "informationSystem", noArguments, new ComposableLambdaImpl(-1885819578, true, informationSystemScreen));

	    EmptyClassroomRouteScreen emptyClassroomScreen = new EmptyClassroomRouteScreen(adapter);
	    Utf8Coder.addRoute(builder, "emptyClassroom", noArguments, new ComposableLambdaImpl(-547056155, true, emptyClassroomScreen));

	    RouteScreenLambda moreScreen = new RouteScreenLambda(nav, (byte) 2);
	    Utf8Coder.addRoute(builder, "more", noArguments, new ComposableLambdaImpl(297601970, true, moreScreen));

	    // settingsNavigation is shared by the settings screen and by every PairRouteScreen made in
	    // the second loop.
	    NavigationAction settingsNavigation = new NavigationAction(nav, (byte) 9);
	    AboutRouteScreen settingsScreen = new AboutRouteScreen(nav, settingsNavigation);
	    Utf8Coder.addRoute(builder, "settings", noArguments, new ComposableLambdaImpl(1712210053, true, settingsScreen));

	    // Each Destination constant gets a route from AppUtilities.getSettingsPageRoute, so a new
	    // constant adds a route with no edit here. All of these routes share one lambda key.
	    for (Destination destination : (Iterable<Destination>) Destination.entries) {
	      String route = AppUtilities.getSettingsPageRoute(destination);
	      SettingDestinationRouteScreen destinationScreen = new SettingDestinationRouteScreen(destination, nav);
	      Utf8Coder.addRoute(builder, route, noArguments, new ComposableLambdaImpl(1318948822, true, destinationScreen));
	    }

	    // Likewise, each PairResource constant becomes a route built from its key, and its screen
	    // gets the pair, the controller and settingsNavigation.
	    for (PairResource pair : (Iterable<PairResource>) PairResource.entries) {
	       String pairRoute = AppUtilities.resourceRoute(pair.key);
	       PairRouteScreen pairScreen = new PairRouteScreen(pair, nav, settingsNavigation);
	       Utf8Coder.addRoute(builder, pairRoute, noArguments, new ComposableLambdaImpl(1472469425, true, pairScreen));
	    }

	    RouteScreenLambda apiEndpointDebugScreen = new RouteScreenLambda(nav, (byte) 3);
	    Utf8Coder.addRoute(builder, "apiEndpointDebug", noArguments, new ComposableLambdaImpl(782238801, true, apiEndpointDebugScreen));

	    RouteScreenLambda appIconScreen = new RouteScreenLambda(nav, (byte) 4);
	    Utf8Coder.addRoute(builder, "appIcon", noArguments, new ComposableLambdaImpl(1266875632, true, appIconScreen));

	    RouteScreenLambda storageScreen = new RouteScreenLambda(nav, (byte) 5);
	    Utf8Coder.addRoute(builder, "storage", noArguments, new ComposableLambdaImpl(1751512463, true, storageScreen));

	    RouteScreenLambda licensesScreen = new RouteScreenLambda(nav, (byte) 6);
	    Utf8Coder.addRoute(builder, "openSourceLicenses", noArguments, new ComposableLambdaImpl(-2058818002, true, licensesScreen));

	    // openSourceLicenses and openSourceLicenses/{key} are separate routes: the bare path
	    // matches the first, and openSourceLicenses/k matches the second with key k.
	    List licenseArgs = CollectionUtils.singletonList
	      (NamedNavArgumentKt.navArgument("key", new RouteArgumentLambda((byte) 15)));

	    RouteScreenLambda licenseScreen = new RouteScreenLambda(nav, (byte) 7);
	    Utf8Coder.addRoute(builder, "openSourceLicenses/{key}", licenseArgs, new ComposableLambdaImpl(-1574181171, true, licenseScreen));

	    RouteScreenLambda vibrationScreen = new RouteScreenLambda(nav, (byte) 8);
	    Utf8Coder.addRoute(builder, "vibrationSettings", noArguments, new ComposableLambdaImpl(-1089544340, true, vibrationScreen));

	    RouteScreenLambda displaySizeScreen = new RouteScreenLambda(nav, (byte) 9);
	    Utf8Coder.addRoute(builder, "displaySizeSettings", noArguments, new ComposableLambdaImpl(-604907509, true, displaySizeScreen));

	    RouteScreenLambda courseNameSizeScreen = new RouteScreenLambda(nav, (byte) 10);
	    Utf8Coder.addRoute(builder, "courseNameSizeSettings", noArguments, new ComposableLambdaImpl(-120270678, true, courseNameSizeScreen));

	    RouteScreenLambda languagePickerScreen = new RouteScreenLambda(nav, (byte) 11);
	    Utf8Coder.addRoute(builder, "languagePicker", noArguments, new ComposableLambdaImpl(364366153, true, languagePickerScreen));

	    RouteScreenLambda accentColorScreen = new RouteScreenLambda(nav, (byte) 12);
	    Utf8Coder.addRoute(builder, "accentColor", noArguments, new ComposableLambdaImpl(-1858525453, true, accentColorScreen));

	    // classTableKey is passed straight to the class table list screen along with the
	    // controller.
	    ClassTableListRouteScreen classTableListScreen = new ClassTableListRouteScreen(classTableKey, nav);
	    Utf8Coder.addRoute(builder, "classTableList", noArguments, new ComposableLambdaImpl(-1373888622, true, classTableListScreen));

	    // The tab editor gets the session host and the controller.
	    TabEditorRouteScreen tabEditorScreen = new TabEditorRouteScreen(host, nav);
	    Utf8Coder.addRoute(builder, "tabEditor", noArguments, new ComposableLambdaImpl(-889251791, true, tabEditorScreen));

	    RouteScreenLambda liveActivityScreen = new RouteScreenLambda(nav, (byte) 13);
	    Utf8Coder.addRoute(builder, "liveActivitySettings", noArguments, new ComposableLambdaImpl(-404614960, true, liveActivityScreen));

	    RouteScreenLambda mailNotificationScreen = new RouteScreenLambda(nav, (byte) 14);
	    Utf8Coder.addRoute(builder, "schoolMailNotificationSettings", noArguments, new ComposableLambdaImpl(80021871, true, mailNotificationScreen));

	    RouteScreenLambda notificationPermissionScreen = new RouteScreenLambda(nav, (byte) 15);
	    Utf8Coder.addRoute(builder, "notificationPermissionSettings", noArguments, new ComposableLambdaImpl(564658702, true, notificationPermissionScreen));

	    RouteScreenLambda classReminderScreen = new RouteScreenLambda(nav, (byte) 16);
	    Utf8Coder.addRoute(builder, "classReminderSettings", noArguments, new ComposableLambdaImpl(1049295533, true, classReminderScreen));

	    RouteScreenLambda assignmentReminderScreen = new RouteScreenLambda(nav, (byte) 17);
	    Utf8Coder.addRoute(builder, "assignmentReminderSettings", noArguments, new ComposableLambdaImpl(1533932364, true, assignmentReminderScreen));

	    RouteScreenLambda cloudSyncScreen = new RouteScreenLambda(nav, (byte) 18);
	    Utf8Coder.addRoute(builder, "cloudSync", noArguments, new ComposableLambdaImpl(2018569195, true, cloudSyncScreen));

	    RouteScreenLambda syncContentScreen = new RouteScreenLambda(nav, (byte) 19);
	    Utf8Coder.addRoute(builder, "syncContent", noArguments, new ComposableLambdaImpl(-1791761270, true, syncContentScreen));

	    RouteScreenLambda sourceCodePickerScreen = new RouteScreenLambda(nav, (byte) 20);
	    Utf8Coder.addRoute(builder, "sourceCodePicker", noArguments, new ComposableLambdaImpl(280314420, true, sourceCodePickerScreen));

	    // placeholder/{feature} takes one argument, feature, so placeholder/x binds feature x.
	    List placeholderArgs = CollectionUtils.singletonList
	      (NamedNavArgumentKt.navArgument("feature", new RouteArgumentLambda((byte) 17)));


	    RouteScreenLambda placeholderScreen = new RouteScreenLambda(nav, (byte) 21);
	    Utf8Coder.addRoute(builder, "placeholder/{feature}", placeholderArgs, new ComposableLambdaImpl(764951251, true, placeholderScreen));

	    // The result carries nothing; all of invoke's work is the routes it added to builder.
	    return UnitValue.INSTANCE;
	  }

  /**
   * The "home" route's screen (moved here from ScreenContentLambda4's kind 1): the home screen, then the
   * course settings item.
   */
  public static final class HomeRouteScreen implements kotlin.jvm.functions.Function3 {
    /**
     * The eight fields are the builder's captures for this route. featureRoutes, startRoute and
     * routeHolder hold the builder's featureFlags, baseUrl and sessionStore.
     */
    public final SessionHost sessionHost;
    public final HomeViewModel homeViewModel;
    public final OpenSettingsAction lambdaAdapter;
    public final NavHostController nav;
    public final ClassTableViewModel classTableViewModel;
    public final Set featureRoutes;
    public final String startRoute;
    public final RouteHolder routeHolder;

    public HomeRouteScreen(SessionHost sessionHost, HomeViewModel homeViewModel, OpenSettingsAction lambdaAdapter, NavHostController nav,
        ClassTableViewModel classTableViewModel, Set featureRoutes, String startRoute, RouteHolder routeHolder) {
      this.sessionHost = sessionHost;
      this.homeViewModel = homeViewModel;
      this.lambdaAdapter = lambdaAdapter;
      this.nav = nav;
      this.classTableViewModel = classTableViewModel;
      this.featureRoutes = featureRoutes;
      this.startRoute = startRoute;
      this.routeHolder = routeHolder;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
      androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // getEmpty() is the marker that rememberedValue returns for a slot never written, which
      // forces each callback to be built on first composition.
      Object empty = Composer.Companion.getEmpty();
      // The entry is only handed to isSameEntry; a null one fails at once.
      entry.getClass();
      // Both navigation actions depend only on nav; variant 3 goes to the home screen, variant 4
      // to the settings item.
      boolean changed = composer.changedInstance(nav);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == empty) {
        remembered = new NavigationAction(nav, (byte) 3);
        composer.updateRememberedValue(remembered);
      }
      Function1 onNavigate = (Function1) remembered;
      boolean changed2 = composer.changedInstance(classTableViewModel);
      Object remembered2 = composer.rememberedValue();
      if (changed2 || remembered2 == empty) {
        remembered2 = new ClassTableAction(classTableViewModel, (byte) 0);
        composer.updateRememberedValue(remembered2);
      }
      Function1 onClassTable = (Function1) remembered2;
      // The last callback handed to the home screen is rebuilt when any of its four captures
      // changes.
      boolean changed3 = composer.changedInstance(nav) | composer.changedInstance(featureRoutes) | composer.changed(startRoute) | composer.changedInstance(routeHolder);
      Object remembered3 = composer.rememberedValue();
      if (changed3 || remembered3 == empty) {
        remembered3 = new StatefulLambda(nav, featureRoutes, startRoute, routeHolder, (byte) 2);
        composer.updateRememberedValue(remembered3);
      }
      // HomeScreen is emitted first and CourseSettingsItem after it, both in the same content.
      HomeScreen.HomeScreen(sessionHost, homeViewModel, lambdaAdapter, onNavigate, onClassTable, (Function1) remembered3, composer, 72);
      // studentNo is read from the session on each composition and passed to the settings item.
      String studentNo = sessionHost.getStudentNo();
      // RouteEntries.isSameEntry compares this entry through the controller, and the boolean it
      // returns is passed to the settings item as its third argument.
      boolean sameEntry = RouteEntries.isSameEntry(nav, entry, composer);
      boolean changed4 = composer.changedInstance(nav);
      Object remembered4 = composer.rememberedValue();
      // Like the first slot, this one is rebuilt only when nav changes.
      if (changed4 || remembered4 == empty) {
        remembered4 = new NavigationAction(nav, (byte) 4);
        composer.updateRememberedValue(remembered4);
      }
      Function1 onSettings = (Function1) remembered4;
      ClassTableRouteScreenKt.CourseSettingsItem(classTableViewModel, studentNo, sameEntry, onSettings, composer, 8);
      return UnitValue.INSTANCE;
    }
  }

  /**
   * The "library" route's content (ByteUtils.libraryContent): the library screen, which takes its
   * view model from the entry's store owner when it is handed none.
   */
  static final class ByteUtils {
    static final ComposableLambdaImpl libraryContent = new ComposableLambdaImpl(-1263178312, true, new LibraryRouteScreen());
  }

  /** The "library" route's screen: LibraryScreenKt.LibraryScreen. */
  static final class LibraryRouteScreen implements kotlin.jvm.functions.Function3 {
    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
      ((androidx.navigation.NavBackStackEntry) entryArg).getClass();
      // LibraryScreen gets null as its first argument, and changedArg is never read.
      LibraryScreenKt.LibraryScreen(null, (androidx.compose.runtime.Composer) composerArg, 0);
      return UnitValue.INSTANCE;
    }
  }

  /** The "score" route's screen (ScreenLambda kind 2, moved out): the score screen, whose sign-in prompt opens the settings. */
  static final class ScoreRouteScreen implements kotlin.jvm.functions.Function3 {
    /**
     * content is the builder's shared OpenSettingsAction, which is passed to ScoreScreen as its
     * second argument.
     */
    final OpenSettingsAction content;

    ScoreRouteScreen(OpenSettingsAction content) {
      this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
      UnitValue unit = UnitValue.INSTANCE;
                    NavBackStackEntry owner = (NavBackStackEntry) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // A null back-stack entry throws here. The Integer cast just above also throws
                    // on a changed flag that is not an Integer, and its getClass() call throws on
                    // a null one.
                    owner.getClass();
                    // The view model is left to the screen, which takes it from the entry's owner.
                    ScoreComposablesKt.ScoreScreen(null, content, null, composer, 0);
                    return unit;
    }
  }

}
