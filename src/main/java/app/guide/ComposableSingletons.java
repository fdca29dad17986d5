/*
 * Builds thirteen shared Q.a_2 constants once, when the class initializes, each pairing a fixed
 * integer with one HomeListContent item and false. The class is abstract and has no instance
 * members, so it is used only through these static fields.
 */
package app.guide;

public abstract class ComposableSingletons {
	/**
	 * Built with HomeListContent.settingsItem; each later field is built the same way with its own
	 * item, in the order assigned below.
	 */
	public static final Q.a_2 composable1;
	public static final Q.a_2 composable2;
	public static final Q.a_2 composable3;
	public static final Q.a_2 composable4;
	public static final Q.a_2 composable5;
	public static final Q.a_2 composable6;
	public static final Q.a_2 composable7;
	public static final Q.a_2 composable8;
	public static final Q.a_2 composable9;
	public static final Q.a_2 composable10;
	public static final Q.a_2 composable11;
	public static final Q.a_2 composable12;
	public static final Q.a_2 composable13;
	static {
		// All thirteen fields are assigned here and nowhere else, and every one passes false as
		// its third argument; no two fields share the same integer first argument.
		HomeListContent settingsItem = HomeListContent.settingsItem;
		composable1 = new Q.a_2(1133403007, settingsItem, false);
		HomeListContent playlistsItem = HomeListContent.playlistsItem;
		composable2 = new Q.a_2(-266668217, playlistsItem, false);
		HomeListContent tvGuideItem = HomeListContent.tvGuideItem;
		composable3 = new Q.a_2(1079318948, tvGuideItem, false);
		HomeListContent playbackHeaderItem = HomeListContent.playbackHeaderItem;
		composable4 = new Q.a_2(96325571, playbackHeaderItem, false);
		HomeListContent playbackItem = HomeListContent.playbackItem;
		composable5 = new Q.a_2(1442312736, playbackItem, false);
		HomeListContent displayStartupItem = HomeListContent.displayStartupItem;
		composable6 = new Q.a_2(-1039997728, displayStartupItem, false);
		HomeListContent lookItem = HomeListContent.lookItem;
		composable7 = new Q.a_2(-828021754, lookItem, false);
		HomeListContent profilesScoresItem = HomeListContent.profilesScoresItem;
		composable8 = new Q.a_2(517965411, profilesScoresItem, false);
		HomeListContent groupsItem = HomeListContent.groupsItem;
		composable9 = new Q.a_2(1863952576, groupsItem, false);
		HomeListContent renameGroupsItem = HomeListContent.renameGroupsItem;
		composable10 = new Q.a_2(880959199, renameGroupsItem, false);
		HomeListContent aboutItem = HomeListContent.aboutItem;
		composable11 = new Q.a_2(-102034178, aboutItem, false);
		HomeListContent crashReportItem = HomeListContent.crashReportItem;
		composable12 = new Q.a_2(-1236045369, crashReportItem, false);
		HomeListContent brandingItem = HomeListContent.brandingItem;
		composable13 = new Q.a_2(1092935173, brandingItem, false);
	}
}
