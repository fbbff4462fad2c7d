/*
 * Exposes layout resource ids as public static int fields, so code can name a layout through a
 * field. Two groups of fixed literals come first, and the final group reads R.layout when the
 * class initialises.
 */
package app.device;

import com.valnovex.usuarioswifi.R;

public abstract class LayoutIds {
	/**
	 * These literal layout ids stay as written whatever happens to the layout resources.
	 */
	public static int layout7f0b0067 = 2131427431;
	public static int layout7f0b0068 = 2131427432;
	public static int layout7f0b0069 = 2131427433;
	public static int layout7f0b00a2 = 2131427490;

	/**
	 * This second literal group is set apart only by a blank line and follows the same rule as the
	 * one above.
	 */
	public static int layout7f0b001c = 2131427356;
	public static int layout7f0b001d = 2131427357;
	public static int layout7f0b001e = 2131427358;
	public static int layout7f0b001f = 2131427359;
	public static int layout7f0b0020 = 2131427360;
	public static int layout7f0b0021 = 2131427361;
	public static int layout7f0b0022 = 2131427362;
	public static int layout7f0b0023 = 2131427363;
	public static int layout7f0b0024 = 2131427364;
	public static int layout7f0b0025 = 2131427365;
	public static int layout7f0b0026 = 2131427366;
	public static int layout7f0b0027 = 2131427367;
	public static int layout7f0b0028 = 2131427368;
	public static int layout7f0b0029 = 2131427369;
	public static int layout7f0b0044 = 2131427396;
	public static int layout7f0b0047 = 2131427399;
	public static int layout7f0b004a = 2131427402;
	public static int layout7f0b004b = 2131427403;
	public static int layout7f0b004c = 2131427404;
	public static int layout7f0b004d = 2131427405;
	public static int layout7f0b004e = 2131427406;
	public static int layout7f0b004f = 2131427407;
	public static int layout7f0b0050 = 2131427408;
	public static int layout7f0b0051 = 2131427409;
	public static int layout7f0b0065 = 2131427429;
	public static int layout7f0b0066 = 2131427430;

	/**
	 * Field names mix two styles. Some are camelCase fields for snake_case resources, such as
	 * activityMenu for activity_menu. Others copy the resource name as it is, such as
	 * activity_main and item_action. Search by the resource name.
	 */
	public static int activityMenu = R.layout.activity_menu;
	public static int activityNetworkList = R.layout.activity_network_list;
	public static int activityQuestions = R.layout.activity_questions;
	public static int activityResult = R.layout.activity_result;
	public static int activityRouterAdmin = R.layout.activity_router_admin;
	public static int activityRouterDetails = R.layout.activity_router_details;
	public static int activitySplash = R.layout.activity_splash;
	public static int activityWebPage = R.layout.activity_web_page;
	public static int activity_main = R.layout.activity_main;
	public static int alterarColocarSenhaWifiActivity = R.layout.alterar_colocar_senha_wifi_activity;
	public static int bloquearTutorialActivity = R.layout.bloquear_tutorial_activity;
	public static int detailActivity = R.layout.detail_activity;
	public static int dialog_scan_progress = R.layout.dialog_scan_progress;
	public static int infoItem = R.layout.info_item;
	/**
	 * item_action has consultas and premium variants, each a separate layout with its own id.
	 */
	public static int item_action = R.layout.item_action;
	public static int item_action_consultas = R.layout.item_action_consultas;
	public static int item_action_premium = R.layout.item_action_premium;
	/**
	 * item_searchable and item_searchable_last are separate layouts, and the caller chooses
	 * between them.
	 */
	public static int item_searchable = R.layout.item_searchable;
	public static int item_searchable_last = R.layout.item_searchable_last;
	public static int item_wifi_signal = R.layout.item_wifi_signal;
	public static int listDialog = R.layout.list_dialog;
	public static int networkItem = R.layout.network_item;
	public static int questionItem = R.layout.question_item;
}
