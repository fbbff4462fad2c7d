/*
 * Exposes view id resource values as public static int fields, so code can find a view through a
 * field. Literal ids come first in small blank-line-separated groups, and the last group reads
 * each id from R.id when the class initialises. An R.id name is a single constant however many
 * layouts use it, so a field here can match views in several layouts.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class ViewIds {
	/**
	 * These literal ids have no tie to R. Renaming or removing a view id in a layout leaves these
	 * numbers as written.
	 */
	public static int view7f080086 = 2131230854;
	public static int view7f080145 = 2131231045;
	public static int view7f080206 = 2131231238;

	/**
	 * Each group holds three literals; the blank lines are for layout only.
	 */
	public static int view7f080087 = 2131230855;
	public static int view7f08014a = 2131231050;
	public static int view7f080207 = 2131231239;

	public static int view7f080088 = 2131230856;
	public static int view7f08014c = 2131231052;
	public static int view7f080209 = 2131231241;

	public static int view7f080089 = 2131230857;
	public static int view7f08014d = 2131231053;
	public static int view7f08020d = 2131231245;

	public static int view7f08008a = 2131230858;
	public static int view7f08014e = 2131231054;
	public static int view7f08020e = 2131231246;

	public static int view7f08008b = 2131230859;
	public static int view7f08014f = 2131231055;
	public static int view7f08020f = 2131231247;

	public static int view7f08008c = 2131230860;
	public static int view7f080154 = 2131231060;
	public static int view7f080223 = 2131231267;

	public static int view7f08008d = 2131230861;
	public static int view7f080157 = 2131231063;
	public static int view7f080232 = 2131231282;

	public static int view7f08008e = 2131230862;
	public static int view7f080159 = 2131231065;
	public static int view7f080233 = 2131231283;

	public static int view7f08008f = 2131230863;
	public static int view7f08015b = 2131231067;
	public static int view7f08023a = 2131231290;

	public static int view7f080090 = 2131230864;
	public static int view7f08015f = 2131231071;
	public static int view7f08023b = 2131231291;

	public static int view7f080091 = 2131230865;
	public static int view7f080161 = 2131231073;
	public static int view7f08023c = 2131231292;

	public static int view7f080092 = 2131230866;
	public static int view7f080162 = 2131231074;
	public static int view7f080241 = 2131231297;

	public static int view7f080093 = 2131230867;
	public static int view7f080163 = 2131231075;
	public static int view7f080242 = 2131231298;

	public static int view7f080094 = 2131230868;
	public static int view7f080164 = 2131231076;
	public static int view7f080243 = 2131231299;

	public static int view7f080095 = 2131230869;
	public static int view7f080165 = 2131231077;
	public static int view7f080254 = 2131231316;

	public static int view7f080099 = 2131230873;
	public static int view7f080166 = 2131231078;
	public static int view7f080262 = 2131231330;

	public static int view7f08009c = 2131230876;
	public static int view7f080167 = 2131231079;
	public static int view7f080286 = 2131231366;

	public static int view7f08009d = 2131230877;
	public static int view7f080168 = 2131231080;
	public static int view7f080289 = 2131231369;

	public static int view7f08009e = 2131230878;
	public static int view7f080169 = 2131231081;
	public static int view7f08028b = 2131231371;

	public static int view7f0800a0 = 2131230880;
	public static int view7f08016a = 2131231082;
	public static int view7f08029a = 2131231386;

	public static int view7f0800a1 = 2131230881;
	public static int view7f08016b = 2131231083;
	public static int view7f08029b = 2131231387;

	public static int view7f0800bf = 2131230911;
	public static int view7f08016c = 2131231084;
	public static int view7f08029c = 2131231388;

	public static int view7f0800c0 = 2131230912;
	public static int view7f08016d = 2131231085;
	public static int view7f08029d = 2131231389;

	public static int view7f0800c1 = 2131230913;
	public static int view7f08016e = 2131231086;
	public static int view7f08029e = 2131231390;

	public static int view7f0800c2 = 2131230914;
	public static int view7f08016f = 2131231087;
	public static int view7f08029f = 2131231391;


	/**
	 * From here, after the double blank line, each group holds four literals.
	 */
	public static int view7f080004 = 2131230724;
	public static int view7f0800c3 = 2131230915;
	public static int view7f080170 = 2131231088;
	public static int view7f0802a0 = 2131231392;

	public static int view7f080006 = 2131230726;
	public static int view7f0800c4 = 2131230916;
	public static int view7f080171 = 2131231089;
	public static int view7f0802a1 = 2131231393;

	public static int view7f080010 = 2131230736;
	public static int view7f0800c5 = 2131230917;
	public static int view7f080172 = 2131231090;
	public static int view7f0802a2 = 2131231394;

	public static int view7f08004b = 2131230795;
	public static int view7f0800c6 = 2131230918;
	public static int view7f080173 = 2131231091;
	public static int view7f0802a3 = 2131231395;

	public static int view7f08005f = 2131230815;
	public static int view7f0800c7 = 2131230919;
	public static int view7f080174 = 2131231092;
	public static int view7f0802a4 = 2131231396;

	public static int view7f080060 = 2131230816;
	public static int view7f0800c8 = 2131230920;
	public static int view7f080175 = 2131231093;
	public static int view7f0802a5 = 2131231397;

	public static int view7f080067 = 2131230823;
	public static int view7f0800d8 = 2131230936;
	public static int view7f080179 = 2131231097;
	public static int view7f0802a6 = 2131231398;

	public static int view7f080072 = 2131230834;
	public static int view7f0800f0 = 2131230960;
	public static int view7f08017e = 2131231102;
	public static int view7f0802a7 = 2131231399;

	public static int view7f080073 = 2131230835;
	public static int view7f0800f2 = 2131230962;
	public static int view7f080180 = 2131231104;
	public static int view7f0802a8 = 2131231400;

	public static int view7f080074 = 2131230836;
	public static int view7f0800f3 = 2131230963;
	public static int view7f080182 = 2131231106;
	public static int view7f0802a9 = 2131231401;

	public static int view7f080075 = 2131230837;
	public static int view7f0800f4 = 2131230964;
	public static int view7f080183 = 2131231107;
	public static int view7f0802aa = 2131231402;

	public static int view7f080076 = 2131230838;
	public static int view7f0800f5 = 2131230965;
	public static int view7f080184 = 2131231108;
	public static int view7f0802ab = 2131231403;

	public static int view7f080077 = 2131230839;
	public static int view7f0800f6 = 2131230966;
	public static int view7f080185 = 2131231109;
	public static int view7f0802ac = 2131231404;

	public static int view7f080078 = 2131230840;
	public static int view7f080107 = 2131230983;
	public static int view7f080186 = 2131231110;
	public static int view7f0802ad = 2131231405;

	public static int view7f080079 = 2131230841;
	public static int view7f080114 = 2131230996;
	public static int view7f080188 = 2131231112;
	public static int view7f0802ae = 2131231406;

	public static int view7f08007a = 2131230842;
	public static int view7f080124 = 2131231012;
	public static int view7f0801a5 = 2131231141;
	public static int view7f0802af = 2131231407;

	public static int view7f08007c = 2131230844;
	public static int view7f080138 = 2131231032;
	public static int view7f0801a9 = 2131231145;
	public static int view7f0802b0 = 2131231408;

	public static int view7f08007d = 2131230845;
	public static int view7f080139 = 2131231033;
	public static int view7f0801b1 = 2131231153;
	public static int view7f0802b1 = 2131231409;

	public static int view7f08007e = 2131230846;
	public static int view7f08013a = 2131231034;
	public static int view7f0801d6 = 2131231190;
	public static int view7f0802b2 = 2131231410;

	public static int view7f08007f = 2131230847;
	public static int view7f08013b = 2131231035;
	public static int view7f0801dd = 2131231197;
	public static int view7f0802b8 = 2131231416;

	public static int view7f080080 = 2131230848;
	public static int view7f08013c = 2131231036;
	public static int view7f0801e1 = 2131231201;
	public static int view7f0802b9 = 2131231417;

	public static int view7f080081 = 2131230849;
	public static int view7f08013d = 2131231037;
	public static int view7f0801e2 = 2131231202;
	public static int view7f0802ba = 2131231418;

	public static int view7f080082 = 2131230850;
	public static int view7f08013e = 2131231038;
	public static int view7f0801e3 = 2131231203;
	public static int view7f0802bc = 2131231420;

	public static int view7f080083 = 2131230851;
	public static int view7f080141 = 2131231041;
	public static int view7f0801e4 = 2131231204;
	public static int view7f0802c5 = 2131231429;

	/**
	 * The last two literal groups hold three each.
	 */
	public static int view7f080084 = 2131230852;
	public static int view7f080143 = 2131231043;
	public static int view7f0801ff = 2131231231;

	public static int view7f080085 = 2131230853;
	public static int view7f080144 = 2131231044;
	public static int view7f080205 = 2131231237;

	/**
	 * adContainer and ads_container are two distinct ids, as are adFrame, adTextLayout and
	 * ads_title_layout. The names don't follow one convention, so match them exactly.
	 */
	public static int adContainer = R.id.adContainer;
	public static int adFrame = R.id.adFrame;
	public static int adTextLayout = R.id.adTextLayout;
	public static int addressText = R.id.addressText;
	public static int ads_container = R.id.ads_container;
	public static int ads_title_layout = R.id.ads_title_layout;
	/**
	 * Each field name copies its id name exactly as written, whether camelCase or snake_case, so a
	 * field spells its R.id entry the same way.
	 */
	public static int answerLayout = R.id.answerLayout;
	public static int appBar = R.id.appBar;
	public static int arrowImage = R.id.arrowImage;
	public static int backButton = R.id.backButton;
	public static int blockLayout = R.id.blockLayout;
	/**
	 * bssid_text, count_text and ssid_text match the error_read_ strings in StringIds by name.
	 */
	public static int bssid_text = R.id.bssid_text;
	/**
	 * connected_layout, disabled_layout and disconnected_layout follow the same naming pattern as
	 * the wifi_disabled and wifi_disconnected strings.
	 */
	public static int connected_layout = R.id.connected_layout;
	public static int copyAllLayout = R.id.copyAllLayout;
	/**
	 * There are five copy buttons: Extra, Ip, Mac, Name and Password. Each is a separate id, next
	 * to its Layout and Text ids where those exist.
	 */
	public static int copyExtraButton = R.id.copyExtraButton;
	public static int copyIpButton = R.id.copyIpButton;
	public static int copyMacButton = R.id.copyMacButton;
	public static int copyNameButton = R.id.copyNameButton;
	public static int copyPasswordButton = R.id.copyPasswordButton;
	public static int count_text = R.id.count_text;
	public static int deleteButton = R.id.deleteButton;
	public static int detailButton = R.id.detailButton;
	public static int detailsLayout = R.id.detailsLayout;
	public static int detailsText = R.id.detailsText;
	public static int deviceImage = R.id.deviceImage;
	/**
	 * dialog_percent_text and dialog_progress_bar share the dialog_ prefix with
	 * LayoutIds.dialog_scan_progress.
	 */
	public static int dialog_percent_text = R.id.dialog_percent_text;
	public static int dialog_progress_bar = R.id.dialog_progress_bar;
	public static int disabled_layout = R.id.disabled_layout;
	public static int disconnected_layout = R.id.disconnected_layout;
	public static int editButton = R.id.editButton;
	public static int extraLayout = R.id.extraLayout;
	public static int extraText = R.id.extraText;
	public static int hintText = R.id.hintText;
	/**
	 * imageSlot1 to 4 are four separate ids. Code that picks a slot by number needs its own
	 * mapping to these fields.
	 */
	public static int imageSlot1 = R.id.imageSlot1;
	public static int imageSlot2 = R.id.imageSlot2;
	public static int imageSlot3 = R.id.imageSlot3;
	public static int imageSlot4 = R.id.imageSlot4;
	public static int info_container = R.id.info_container;
	public static int ipLayout = R.id.ipLayout;
	public static int ipText = R.id.ipText;
	public static int itemImage = R.id.itemImage;
	public static int itemText = R.id.itemText;
	public static int itemTitle = R.id.itemTitle;
	/**
	 * The item_action_ ids share their prefix with the item_action layouts in LayoutIds.
	 * item_action_premium_count and item_action_lock sit alongside the arrow, icon, title and main
	 * layout ids.
	 */
	public static int item_action_arrow = R.id.item_action_arrow;
	public static int item_action_icon = R.id.item_action_icon;
	public static int item_action_layout_main = R.id.item_action_layout_main;
	public static int item_action_lock = R.id.item_action_lock;
	public static int item_action_premium_count = R.id.item_action_premium_count;
	public static int item_action_title = R.id.item_action_title;
	/**
	 * The item_searchable_ ids share their prefix with LayoutIds.item_searchable and
	 * item_searchable_last.
	 */
	public static int item_searchable_icon = R.id.item_searchable_icon;
	public static int item_searchable_layout_main = R.id.item_searchable_layout_main;
	public static int item_searchable_pro = R.id.item_searchable_pro;
	public static int item_searchable_title = R.id.item_searchable_title;
	/**
	 * Thirteen item_wifi_signal_ ids share their prefix with LayoutIds.item_wifi_signal. Their
	 * names mix card, percent, status and value parts, so pick each one by its exact name.
	 */
	public static int item_wifi_signal_button = R.id.item_wifi_signal_button;
	public static int item_wifi_signal_card_button = R.id.item_wifi_signal_card_button;
	public static int item_wifi_signal_card_wifi_out = R.id.item_wifi_signal_card_wifi_out;
	public static int item_wifi_signal_details = R.id.item_wifi_signal_details;
	public static int item_wifi_signal_percent_icon = R.id.item_wifi_signal_percent_icon;
	public static int item_wifi_signal_percent_value = R.id.item_wifi_signal_percent_value;
	public static int item_wifi_signal_status = R.id.item_wifi_signal_status;
	public static int item_wifi_signal_status_note = R.id.item_wifi_signal_status_note;
	public static int item_wifi_signal_status_value = R.id.item_wifi_signal_status_value;
	public static int item_wifi_signal_status_value_legend = R.id.item_wifi_signal_status_value_legend;
	public static int item_wifi_signal_title = R.id.item_wifi_signal_title;
	public static int item_wifi_signal_value = R.id.item_wifi_signal_value;
	public static int item_wifi_signal_value_range = R.id.item_wifi_signal_value_range;
	/**
	 * linksList, menuList, networkList, questionList, resultList and routerList are six list ids
	 * with no shared prefix.
	 */
	public static int linksList = R.id.linksList;
	public static int locationLayout = R.id.locationLayout;
	public static int locationText = R.id.locationText;
	public static int location_warning_layout = R.id.location_warning_layout;
	public static int macLayout = R.id.macLayout;
	public static int macText = R.id.macText;
	public static int mainLayout = R.id.mainLayout;
	public static int menuList = R.id.menuList;
	public static int more_info_button = R.id.more_info_button;
	public static int nameLayout = R.id.nameLayout;
	public static int nameText = R.id.nameText;
	/**
	 * networkCount and networkList use the singular, while networks_button and networks_layout use
	 * the plural; each is its own id.
	 */
	public static int networkCount = R.id.networkCount;
	public static int networkList = R.id.networkList;
	public static int networks_button = R.id.networks_button;
	public static int networks_layout = R.id.networks_layout;
	public static int openBrowserLayout = R.id.openBrowserLayout;
	public static int optionsLayout = R.id.optionsLayout;
	public static int passwordLayout = R.id.passwordLayout;
	public static int questionButton = R.id.questionButton;
	public static int questionImage = R.id.questionImage;
	public static int questionLayout = R.id.questionLayout;
	public static int questionList = R.id.questionList;
	public static int questionText = R.id.questionText;
	public static int questionTitle = R.id.questionTitle;
	public static int rateLayout = R.id.rateLayout;
	public static int recyclerView = R.id.recyclerView;
	public static int reportButton = R.id.reportButton;
	public static int resultList = R.id.resultList;
	public static int routerAdminLayout = R.id.routerAdminLayout;
	/**
	 * routerIp, routerMac, routerName, routerPassword and routerSearch are five ids.
	 * routerAdminLayout and routerList sit apart from them in text order.
	 */
	public static int routerIp = R.id.routerIp;
	public static int routerList = R.id.routerList;
	public static int routerMac = R.id.routerMac;
	public static int routerName = R.id.routerName;
	public static int routerPassword = R.id.routerPassword;
	public static int routerSearch = R.id.routerSearch;
	public static int scan_layout = R.id.scan_layout;
	public static int shareLayout = R.id.shareLayout;
	/**
	 * These signal_ fields are view ids only. StringIds and IntegerIds hold signal_ fields of
	 * other resource types with other values.
	 */
	public static int signal_description_text = R.id.signal_description_text;
	public static int signal_icon = R.id.signal_icon;
	public static int signal_percent_text = R.id.signal_percent_text;
	public static int signal_quality_text = R.id.signal_quality_text;
	public static int signal_text = R.id.signal_text;
	public static int ssid_text = R.id.ssid_text;
	public static int toolbar = R.id.toolbar;
	/**
	 * tutorialMac has a Button, a Layout and a Text id, the same three-part shape as the copy
	 * fields above.
	 */
	public static int tutorialMacButton = R.id.tutorialMacButton;
	public static int tutorialMacLayout = R.id.tutorialMacLayout;
	public static int tutorialMacText = R.id.tutorialMacText;
	/**
	 * webView and website_link are unrelated ids, despite the shared start of their names.
	 */
	public static int webView = R.id.webView;
	public static int website_link = R.id.website_link;
}
