/*
 * Exposes drawable resource ids as public static int fields, so other code can refer to an image
 * through a field. The first three groups hold fixed integer literals, and the last group reads
 * each id from R.drawable when the class initialises. The fields are not final, so an assignment
 * anywhere changes the value that every later reader sees.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class DrawableIds {
	/**
	 * These literal ids stay exactly as written. Adding, removing or renaming drawables doesn't
	 * change them, unlike the R-backed fields further down.
	 */
	public static int drawable7f070100 = 2131165440;
	public static int drawable7f070102 = 2131165442;
	public static int drawable7f070103 = 2131165443;
	public static int drawable7f070108 = 2131165448;
	public static int drawable7f07010a = 2131165450;
	public static int drawable7f07010b = 2131165451;

	/**
	 * This is the second literal group. Like the first, it holds plain numbers with no link to R.
	 */
	public static int drawable7f070148 = 2131165512;
	public static int drawable7f07015a = 2131165530;
	public static int drawable7f07015e = 2131165534;
	public static int drawable7f07015f = 2131165535;
	public static int drawable7f070160 = 2131165536;
	public static int drawable7f070164 = 2131165540;
	public static int drawable7f070165 = 2131165541;
	public static int drawable7f070168 = 2131165544;
	public static int drawable7f07016b = 2131165547;
	public static int drawable7f07016c = 2131165548;
	public static int drawable7f07016d = 2131165549;

	/**
	 * The third literal group follows the same rule as the two above.
	 */
	public static int drawable7f07007b = 2131165307;
	public static int drawable7f07007c = 2131165308;
	public static int drawable7f070089 = 2131165321;
	public static int drawable7f07008b = 2131165323;
	public static int drawable7f070090 = 2131165328;
	public static int drawable7f070091 = 2131165329;
	public static int drawable7f070092 = 2131165330;
	public static int drawable7f070097 = 2131165335;
	public static int drawable7f070098 = 2131165336;
	public static int drawable7f070099 = 2131165337;
	public static int drawable7f07009a = 2131165338;
	public static int drawable7f0700a6 = 2131165350;
	public static int drawable7f0700a7 = 2131165351;
	public static int drawable7f0700ab = 2131165355;
	public static int drawable7f0700ad = 2131165357;
	public static int drawable7f0700ae = 2131165358;
	public static int drawable7f0700ca = 2131165386;
	public static int drawable7f0700cc = 2131165388;
	public static int drawable7f0700d0 = 2131165392;
	public static int drawable7f0700d1 = 2131165393;
	public static int drawable7f0700d2 = 2131165394;
	public static int drawable7f0700d3 = 2131165395;
	public static int drawable7f0700d4 = 2131165396;
	public static int drawable7f0700fa = 2131165434;
	public static int drawable7f0700fd = 2131165437;
	public static int drawable7f0700fe = 2131165438;

	/**
	 * Field names are the camelCase form of the snake_case resource names, for example
	 * alterarSenhaItem1Icon for alterar_senha_item1_icon, so search by the resource name when
	 * tracing a drawable.
	 */
	public static int alterarSenhaItem1Icon = R.drawable.alterar_senha_item1_icon;
	public static int alterarSenhaItem2Icon = R.drawable.alterar_senha_item2_icon;
	public static int alterarSenhaItem4Icon = R.drawable.alterar_senha_item4_icon;
	/**
	 * Item icons exist for alterarSenha items 1, 2 and 4 and for bloquear items 1, 3, 4 and 5.
	 * Code that builds a field from an item number can't assume an unbroken run.
	 */
	public static int bloquearItem1Icon = R.drawable.bloquear_item1_icon;
	public static int bloquearItem3Icon = R.drawable.bloquear_item3_icon;
	public static int bloquearItem4Icon = R.drawable.bloquear_item4_icon;
	public static int bloquearItem5Icon = R.drawable.bloquear_item5_icon;
	public static int collapseArrow = R.drawable.collapse_arrow;
	public static int expandArrow = R.drawable.expand_arrow;
	/**
	 * generic_router_icon keeps the snake_case resource name as its field name, unlike its
	 * neighbours.
	 */
	public static int generic_router_icon = R.drawable.generic_router_icon;
	public static int localDeviceIcon = R.drawable.local_device_icon;
	public static int mainDeviceIcon = R.drawable.main_device_icon;
	public static int menuBlockIcon = R.drawable.menu_block_icon;
	public static int menuFaqIcon = R.drawable.menu_faq_icon;
	public static int menuNetworksIcon = R.drawable.menu_networks_icon;
	public static int menuPrivacyIcon = R.drawable.menu_privacy_icon;
	public static int menuRouterIcon = R.drawable.menu_router_icon;
	public static int menuScanIcon = R.drawable.menu_scan_icon;
	public static int menuTileIcon = R.drawable.menu_tile_icon;
	public static int menuWifiIcon = R.drawable.menu_wifi_icon;
	/**
	 * onboardingImage1 to 4 use the same numbering as the onboardingTitle and onboardingBody
	 * strings in StringIds.
	 */
	public static int onboardingAccent = R.drawable.onboarding_accent;
	public static int onboardingImage1 = R.drawable.onboarding_image1;
	public static int onboardingImage2 = R.drawable.onboarding_image2;
	public static int onboardingImage3 = R.drawable.onboarding_image3;
	public static int onboardingImage4 = R.drawable.onboarding_image4;
	public static int ownNetworkIcon = R.drawable.own_network_icon;
	public static int sharedItemIcon = R.drawable.shared_item_icon;
}
