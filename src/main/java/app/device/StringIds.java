/*
 * Exposes string resource ids as public static int fields, so code can refer to a string resource
 * through a field. Most entries are fixed integer literals set out in small blank-line-separated
 * groups. The last group reads each id from R.string when the class initialises. None of the
 * fields are final, so an assignment anywhere changes the value for every later reader.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class StringIds {
	/**
	 * These literal ids are plain numbers with no tie to R. Adding, removing or renaming strings
	 * leaves them as written, so each one must be checked by hand against the resources it refers
	 * to.
	 */
	public static int string7f11008c = 2131820684;
	public static int string7f1100c7 = 2131820743;
	public static int string7f11019c = 2131820956;

	/**
	 * Each of these groups holds three literals. The grouping is visual only and has no effect at
	 * runtime.
	 */
	public static int string7f11008d = 2131820685;
	public static int string7f1100c9 = 2131820745;
	public static int string7f11019d = 2131820957;

	public static int string7f11008e = 2131820686;
	public static int string7f1100ca = 2131820746;
	public static int string7f11019e = 2131820958;

	public static int string7f11008f = 2131820687;
	public static int string7f1100cb = 2131820747;
	public static int string7f11019f = 2131820959;

	public static int string7f110090 = 2131820688;
	public static int string7f1100cc = 2131820748;
	public static int string7f1101a0 = 2131820960;

	public static int string7f110091 = 2131820689;
	public static int string7f1100cd = 2131820749;
	public static int string7f1101a1 = 2131820961;

	public static int string7f110092 = 2131820690;
	public static int string7f1100ce = 2131820750;
	public static int string7f1101a2 = 2131820962;

	public static int string7f110093 = 2131820691;
	public static int string7f1100cf = 2131820751;
	public static int string7f1101a3 = 2131820963;

	public static int string7f110095 = 2131820693;
	public static int string7f1100d0 = 2131820752;
	public static int string7f1101a9 = 2131820969;

	public static int string7f110097 = 2131820695;
	public static int string7f1100d4 = 2131820756;
	public static int string7f1101aa = 2131820970;

	public static int string7f110098 = 2131820696;
	public static int string7f1100d5 = 2131820757;
	public static int string7f1101ac = 2131820972;

	public static int string7f110099 = 2131820697;
	public static int string7f1100d6 = 2131820758;
	public static int string7f1101b8 = 2131820984;

	public static int string7f11009a = 2131820698;
	public static int string7f1100da = 2131820762;
	public static int string7f1101bc = 2131820988;

	public static int string7f11009b = 2131820699;
	public static int string7f1100db = 2131820763;
	public static int string7f1101c6 = 2131820998;

	public static int string7f11009c = 2131820700;
	public static int string7f1100de = 2131820766;
	public static int string7f1101c7 = 2131820999;

	public static int string7f11009d = 2131820701;
	public static int string7f1100e4 = 2131820772;
	public static int string7f1101d1 = 2131821009;

	public static int string7f1100a1 = 2131820705;
	public static int string7f1100ed = 2131820781;
	public static int string7f1101d6 = 2131821014;

	public static int string7f1100a2 = 2131820706;
	public static int string7f1100ef = 2131820783;
	public static int string7f1101d7 = 2131821015;

	public static int string7f1100a3 = 2131820707;
	public static int string7f1100f0 = 2131820784;
	public static int string7f1101df = 2131821023;

	public static int string7f1100a4 = 2131820708;
	public static int string7f1100f1 = 2131820785;
	public static int string7f1101e4 = 2131821028;

	public static int string7f1100a5 = 2131820709;
	public static int string7f1100f2 = 2131820786;
	public static int string7f1101e5 = 2131821029;

	public static int string7f1100a6 = 2131820710;
	public static int string7f1100f3 = 2131820787;
	public static int string7f1101e8 = 2131821032;

	public static int string7f1100a9 = 2131820713;
	public static int string7f1100f4 = 2131820788;
	public static int string7f1101ea = 2131821034;

	public static int string7f1100aa = 2131820714;
	public static int string7f1100f5 = 2131820789;
	public static int string7f1101eb = 2131821035;

	public static int string7f1100ab = 2131820715;
	public static int string7f1100f7 = 2131820791;
	public static int string7f1101ec = 2131821036;

	public static int string7f1100ac = 2131820716;
	public static int string7f110109 = 2131820809;
	public static int string7f1101f1 = 2131821041;

	/**
	 * From here on, each group holds four literals instead of three; the grouping is still visual
	 * only.
	 */
	public static int string7f110003 = 2131820547;
	public static int string7f1100ad = 2131820717;
	public static int string7f11010f = 2131820815;
	public static int string7f1101f2 = 2131821042;

	public static int string7f110023 = 2131820579;
	public static int string7f1100ae = 2131820718;
	public static int string7f110127 = 2131820839;
	public static int string7f1101fc = 2131821052;

	public static int string7f110028 = 2131820584;
	public static int string7f1100af = 2131820719;
	public static int string7f110128 = 2131820840;
	public static int string7f1101fe = 2131821054;

	public static int string7f11002b = 2131820587;
	public static int string7f1100b0 = 2131820720;
	public static int string7f110129 = 2131820841;
	public static int string7f1101ff = 2131821055;

	public static int string7f11002c = 2131820588;
	public static int string7f1100b1 = 2131820721;
	public static int string7f11012c = 2131820844;
	public static int string7f110200 = 2131821056;

	public static int string7f11002e = 2131820590;
	public static int string7f1100b2 = 2131820722;
	public static int string7f110130 = 2131820848;
	public static int string7f110201 = 2131821057;

	public static int string7f11002f = 2131820591;
	public static int string7f1100b3 = 2131820723;
	public static int string7f110131 = 2131820849;
	public static int string7f110202 = 2131821058;

	public static int string7f110030 = 2131820592;
	public static int string7f1100b4 = 2131820724;
	public static int string7f110174 = 2131820916;
	public static int string7f110208 = 2131821064;

	public static int string7f110031 = 2131820593;
	public static int string7f1100b5 = 2131820725;
	public static int string7f110179 = 2131820921;
	public static int string7f110209 = 2131821065;

	public static int string7f11003c = 2131820604;
	public static int string7f1100b6 = 2131820726;
	public static int string7f11017b = 2131820923;
	public static int string7f11020a = 2131821066;

	public static int string7f11003d = 2131820605;
	public static int string7f1100b7 = 2131820727;
	public static int string7f110181 = 2131820929;
	public static int string7f11020d = 2131821069;

	public static int string7f110050 = 2131820624;
	public static int string7f1100b8 = 2131820728;
	public static int string7f110182 = 2131820930;
	public static int string7f11020f = 2131821071;

	public static int string7f110056 = 2131820630;
	public static int string7f1100b9 = 2131820729;
	public static int string7f110183 = 2131820931;
	public static int string7f110210 = 2131821072;

	public static int string7f11006d = 2131820653;
	public static int string7f1100ba = 2131820730;
	public static int string7f110184 = 2131820932;
	public static int string7f110212 = 2131821074;

	public static int string7f110070 = 2131820656;
	public static int string7f1100bb = 2131820731;
	public static int string7f110185 = 2131820933;
	public static int string7f110213 = 2131821075;

	public static int string7f110078 = 2131820664;
	public static int string7f1100bc = 2131820732;
	public static int string7f11018e = 2131820942;
	public static int string7f110214 = 2131821076;

	/**
	 * Groups drop back to three literals until the R-backed fields begin.
	 */
	public static int string7f110079 = 2131820665;
	public static int string7f1100bd = 2131820733;
	public static int string7f11018f = 2131820943;

	public static int string7f11007a = 2131820666;
	public static int string7f1100be = 2131820734;
	public static int string7f110190 = 2131820944;

	public static int string7f11007b = 2131820667;
	public static int string7f1100bf = 2131820735;
	public static int string7f110191 = 2131820945;

	public static int string7f11007c = 2131820668;
	public static int string7f1100c0 = 2131820736;
	public static int string7f110192 = 2131820946;

	public static int string7f110080 = 2131820672;
	public static int string7f1100c1 = 2131820737;
	public static int string7f110193 = 2131820947;

	public static int string7f110081 = 2131820673;
	public static int string7f1100c2 = 2131820738;
	public static int string7f110194 = 2131820948;

	public static int string7f110084 = 2131820676;
	public static int string7f1100c3 = 2131820739;
	public static int string7f110195 = 2131820949;

	public static int string7f110089 = 2131820681;
	public static int string7f1100c4 = 2131820740;
	public static int string7f110196 = 2131820950;

	public static int string7f11008a = 2131820682;
	public static int string7f1100c5 = 2131820741;
	public static int string7f11019a = 2131820954;

	public static int string7f11008b = 2131820683;
	public static int string7f1100c6 = 2131820742;
	public static int string7f11019b = 2131820955;

	/**
	 * alertTitle and alert_title are two separate resources with similar names, and picking the
	 * wrong field gives the other string.
	 */
	public static int alertTitle = R.string.alertTitle;
	public static int alert_phone_config = R.string.alert_phone_config;
	public static int alert_title = R.string.alert_title;
	/**
	 * alterarSenha strings come in Text and Title pairs for items 1 to 4, and the bloquear strings
	 * below cover items 1 to 5. Their icons in DrawableIds cover fewer items.
	 */
	public static int alterarSenhaItem1Text = R.string.alterarSenhaItem1Text;
	public static int alterarSenhaItem1Title = R.string.alterarSenhaItem1Title;
	public static int alterarSenhaItem2Text = R.string.alterarSenhaItem2Text;
	public static int alterarSenhaItem2Title = R.string.alterarSenhaItem2Title;
	public static int alterarSenhaItem3Text = R.string.alterarSenhaItem3Text;
	public static int alterarSenhaItem3Title = R.string.alterarSenhaItem3Title;
	public static int alterarSenhaItem4Text = R.string.alterarSenhaItem4Text;
	public static int alterarSenhaItem4Title = R.string.alterarSenhaItem4Title;
	public static int bloquearItem1Text = R.string.bloquearItem1Text;
	public static int bloquearItem1Title = R.string.bloquearItem1Title;
	public static int bloquearItem2Text = R.string.bloquearItem2Text;
	public static int bloquearItem2Title = R.string.bloquearItem2Title;
	public static int bloquearItem3Text = R.string.bloquearItem3Text;
	public static int bloquearItem3Title = R.string.bloquearItem3Title;
	public static int bloquearItem4Text = R.string.bloquearItem4Text;
	public static int bloquearItem4Title = R.string.bloquearItem4Title;
	public static int bloquearItem5Text = R.string.bloquearItem5Text;
	public static int bloquearItem5Title = R.string.bloquearItem5Title;
	/**
	 * Fields are sorted in text order, so End comes before Start here, and numbered names run 1,
	 * 10, 11 and so on.
	 */
	public static int browserMessageEnd = R.string.browserMessageEnd;
	public static int browserMessageStart = R.string.browserMessageStart;
	public static int button_cancel = R.string.button_cancel;
	public static int button_continue_scan = R.string.button_continue_scan;
	public static int button_ok = R.string.button_ok;
	public static int button_stop_scan = R.string.button_stop_scan;
	public static int confirm_stop_scan = R.string.confirm_stop_scan;
	public static int defaultRouterName = R.string.defaultRouterName;
	public static int detailsPlaceholder = R.string.detailsPlaceholder;
	public static int detailsTitlePrefix = R.string.detailsTitlePrefix;
	/**
	 * Each error_read_ entry names one read: bssid, count, rssi or ssid. error_wifi_state is
	 * separate and does not share the prefix.
	 */
	public static int error_read_bssid = R.string.error_read_bssid;
	public static int error_read_count = R.string.error_read_count;
	public static int error_read_rssi = R.string.error_read_rssi;
	public static int error_read_ssid = R.string.error_read_ssid;
	public static int error_wifi_state = R.string.error_wifi_state;
	public static int extraLabel = R.string.extraLabel;
	/**
	 * faqAnswer and faqQuestion each run from 1 to 15 in text order: 1, then 10 to 15, then 2 to
	 * 9. An answer and a question with the same number are paired by name only.
	 */
	public static int faqAnswer1 = R.string.faqAnswer1;
	public static int faqAnswer10 = R.string.faqAnswer10;
	public static int faqAnswer11 = R.string.faqAnswer11;
	public static int faqAnswer12 = R.string.faqAnswer12;
	public static int faqAnswer13 = R.string.faqAnswer13;
	public static int faqAnswer14 = R.string.faqAnswer14;
	public static int faqAnswer15 = R.string.faqAnswer15;
	public static int faqAnswer2 = R.string.faqAnswer2;
	public static int faqAnswer3 = R.string.faqAnswer3;
	public static int faqAnswer4 = R.string.faqAnswer4;
	public static int faqAnswer5 = R.string.faqAnswer5;
	public static int faqAnswer6 = R.string.faqAnswer6;
	public static int faqAnswer7 = R.string.faqAnswer7;
	public static int faqAnswer8 = R.string.faqAnswer8;
	public static int faqAnswer9 = R.string.faqAnswer9;
	public static int faqQuestion1 = R.string.faqQuestion1;
	public static int faqQuestion10 = R.string.faqQuestion10;
	public static int faqQuestion11 = R.string.faqQuestion11;
	public static int faqQuestion12 = R.string.faqQuestion12;
	public static int faqQuestion13 = R.string.faqQuestion13;
	public static int faqQuestion14 = R.string.faqQuestion14;
	public static int faqQuestion15 = R.string.faqQuestion15;
	public static int faqQuestion2 = R.string.faqQuestion2;
	public static int faqQuestion3 = R.string.faqQuestion3;
	public static int faqQuestion4 = R.string.faqQuestion4;
	public static int faqQuestion5 = R.string.faqQuestion5;
	public static int faqQuestion6 = R.string.faqQuestion6;
	public static int faqQuestion7 = R.string.faqQuestion7;
	public static int faqQuestion8 = R.string.faqQuestion8;
	public static int faqQuestion9 = R.string.faqQuestion9;
	public static int ignoredEntry = R.string.ignoredEntry;
	/**
	 * ipLabel and ipPlaceholder are different resources from shareIpLabel below; each label family
	 * uses its own resource.
	 */
	public static int ipLabel = R.string.ipLabel;
	public static int ipPlaceholder = R.string.ipPlaceholder;
	/**
	 * The label_ strings cover band, channel, addresses, DNS, link speed, flag and security, with
	 * one resource per field.
	 */
	public static int label_band = R.string.label_band;
	public static int label_channel = R.string.label_channel;
	public static int label_dhcp_address = R.string.label_dhcp_address;
	public static int label_dns1 = R.string.label_dns1;
	public static int label_dns2 = R.string.label_dns2;
	public static int label_flag = R.string.label_flag;
	public static int label_gateway = R.string.label_gateway;
	public static int label_ip_address = R.string.label_ip_address;
	public static int label_link_speed = R.string.label_link_speed;
	public static int label_security = R.string.label_security;
	public static int label_server_address = R.string.label_server_address;
	public static int listSeparator = R.string.listSeparator;
	public static int localDeviceSuffix = R.string.localDeviceSuffix;
	public static int locationRequirement = R.string.locationRequirement;
	/**
	 * location_permission_ and permission_denied_ are separate title and message pairs, and
	 * locationRequirement is its own entry.
	 */
	public static int location_permission_message = R.string.location_permission_message;
	public static int location_permission_title = R.string.location_permission_title;
	public static int macLabel = R.string.macLabel;
	/**
	 * The menu strings match the menu icons in DrawableIds by name, with two exceptions:
	 * menuRouterPasswords pairs with menuRouterIcon, and menuWifiStatus pairs with menuWifiIcon.
	 */
	public static int menuBlock = R.string.menuBlock;
	public static int menuFaq = R.string.menuFaq;
	public static int menuNetworks = R.string.menuNetworks;
	public static int menuPrivacy = R.string.menuPrivacy;
	public static int menuRouterPasswords = R.string.menuRouterPasswords;
	public static int menuScan = R.string.menuScan;
	public static int menuTile = R.string.menuTile;
	public static int menuWifiStatus = R.string.menuWifiStatus;
	public static int missingRequirements = R.string.missingRequirements;
	public static int nameLabel = R.string.nameLabel;
	public static int networksFound = R.string.networksFound;
	public static int no_devices_found = R.string.no_devices_found;
	/**
	 * onboardingBody and onboardingTitle run from 1 to 4, the same numbering as the
	 * onboardingImage drawables.
	 */
	public static int onboardingBody1 = R.string.onboardingBody1;
	public static int onboardingBody2 = R.string.onboardingBody2;
	public static int onboardingBody3 = R.string.onboardingBody3;
	public static int onboardingBody4 = R.string.onboardingBody4;
	public static int onboardingTitle1 = R.string.onboardingTitle1;
	public static int onboardingTitle2 = R.string.onboardingTitle2;
	public static int onboardingTitle3 = R.string.onboardingTitle3;
	public static int onboardingTitle4 = R.string.onboardingTitle4;
	public static int ownNetworkSuffix = R.string.ownNetworkSuffix;
	public static int permission_denied_message = R.string.permission_denied_message;
	public static int permission_denied_title = R.string.permission_denied_title;
	public static int premium_dialog_button = R.string.premium_dialog_button;
	public static int premium_dialog_message = R.string.premium_dialog_message;
	public static int premium_dialog_title = R.string.premium_dialog_title;
	public static int pro_router_name = R.string.pro_router_name;
	public static int resultQuestionMessage = R.string.resultQuestionMessage;
	public static int resultTitle = R.string.resultTitle;
	public static int scanningMessage = R.string.scanningMessage;
	/**
	 * The share strings are shareHeader plus Ip, Mac, Name and Password labels. They are separate
	 * from nameLabel, macLabel and ipLabel above.
	 */
	public static int shareHeader = R.string.shareHeader;
	public static int shareIpLabel = R.string.shareIpLabel;
	public static int shareMacLabel = R.string.shareMacLabel;
	public static int shareNameLabel = R.string.shareNameLabel;
	public static int sharePasswordLabel = R.string.sharePasswordLabel;
	/**
	 * The signal_ strings include named grades, a format string and the up_to_ steps.
	 * R.string.signal_good is a different id from the R.color.signal_good held in IntegerIds.
	 */
	public static int signal_excellent = R.string.signal_excellent;
	public static int signal_fair = R.string.signal_fair;
	public static int signal_format = R.string.signal_format;
	public static int signal_good = R.string.signal_good;
	public static int signal_poor = R.string.signal_poor;
	/**
	 * The up_to_ steps are 50, 65, 67, 70, 80, 90 and 100, listed in text order so that 100 comes
	 * first.
	 */
	public static int signal_up_to_100 = R.string.signal_up_to_100;
	public static int signal_up_to_50 = R.string.signal_up_to_50;
	public static int signal_up_to_65 = R.string.signal_up_to_65;
	public static int signal_up_to_67 = R.string.signal_up_to_67;
	public static int signal_up_to_70 = R.string.signal_up_to_70;
	public static int signal_up_to_80 = R.string.signal_up_to_80;
	public static int signal_up_to_90 = R.string.signal_up_to_90;
	public static int signal_very_good = R.string.signal_very_good;
	public static int signal_very_poor = R.string.signal_very_poor;
	public static int signal_weak = R.string.signal_weak;
	public static int tileLabel = R.string.tileLabel;
	public static int tileManualMessage = R.string.tileManualMessage;
	/**
	 * wifi_disabled and wifi_disconnected are two resources that match the ViewIds disabled_layout
	 * and disconnected_layout by name only.
	 */
	public static int wifi_disabled = R.string.wifi_disabled;
	public static int wifi_disconnected = R.string.wifi_disconnected;
}
