package com.welvalix.gismwallpaper;

/**
 * @generated
 */
public final class R {
	/**
	 * @generated
	 */
	public static final class attr {
		/**
		 * @generated
		 */
		public static final int adSize;
		/**
		 * @generated
		 */
		public static final int adSizes;
		/**
		 * @generated
		 */
		public static final int adUnitId;
		/**
		 * @generated
		 */
		public static final int circleCrop;
		/**
		 * @generated
		 */
		public static final int imageAspectRatio;
		/**
		 * @generated
		 */
		public static final int imageAspectRatioAdjust;
		static {
			adSize = 0x7f010000;
			adSizes = 0x7f010001;
			adUnitId = 0x7f010002;
			circleCrop = 0x7f010005;
			imageAspectRatio = 0x7f010004;
			imageAspectRatioAdjust = 0x7f010003;
		}
	}

	/**
	 * @generated
	 */
	public static final class array {
		/**
		 * @generated
		 */
		public static final int fish_values = 0x7f080000;
		/**
		 * @generated
		 */
		public static final int fish_velocity = 0x7f080001;
	}

	/**
	 * @generated
	 */
	public static final class color {
		/**
		 * @generated
		 */
		public static final int common_action_bar_splitter = 0x7f090000;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_dark_text_default = 0x7f090001;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_dark_text_focused = 0x7f090003;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_dark_text_pressed = 0x7f090004;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_default_background = 0x7f090005;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_light_text_default = 0x7f090006;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_light_text_disabled = 0x7f090007;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_light_text_focused = 0x7f090008;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_light_text_pressed = 0x7f090009;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_dark = 0x7f09000a;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_light = 0x7f09000b;
	}

	/**
	 * @generated
	 */
	public static final class drawable {
		/**
		 * @generated
		 */
		public static final int common_full_open_on_phone = 0x7f020000;
		/**
		 * @generated
		 */
		public static final int common_ic_googleplayservices = 0x7f020001;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_dark = 0x7f020002;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020003;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020004;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020005;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_disabled_light = 0x7f020006;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_focus_dark = 0x7f020007;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_focus_light = 0x7f020008;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_light = 0x7f020009;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_normal_dark = 0x7f02000a;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_normal_light = 0x7f02000b;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02000c;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_icon_pressed_light = 0x7f02000d;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_dark = 0x7f02000e;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_disabled_dark = 0x7f02000f;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020010;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020011;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_disabled_light = 0x7f020012;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_focus_dark = 0x7f020013;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_focus_light = 0x7f020014;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_light = 0x7f020015;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_normal_dark = 0x7f020016;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_normal_light = 0x7f020017;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_pressed_dark = 0x7f020018;
		/**
		 * @generated
		 */
		public static final int common_signin_btn_text_pressed_light = 0x7f020019;
		/**
		 * @generated
		 */
		public static final int fish01 = 0x7f02001a;
		/**
		 * @generated
		 */
		public static final int ic_action_search = 0x7f02001b;
		/**
		 * @generated
		 */
		public static final int ic_launcher = 0x7f02001c;
		/**
		 * @generated
		 */
		public static final int ic_plusone_medium_off_client = 0x7f02001d;
		/**
		 * @generated
		 */
		public static final int ic_plusone_small_off_client = 0x7f02001e;
		/**
		 * @generated
		 */
		public static final int ic_plusone_standard_off_client = 0x7f02001f;
		/**
		 * @generated
		 */
		public static final int ic_plusone_tall_off_client = 0x7f020020;
		/**
		 * @generated
		 */
		public static final int thumb = 0x7f020021;
	}

	/**
	 * @generated
	 */
	public static final class id {
		/**
		 * @generated
		 */
		public static final int adjust_height = 0x7f0b0000;
		/**
		 * @generated
		 */
		public static final int adjust_width = 0x7f0b0001;
		/**
		 * @generated
		 */
		public static final int color_picker_view = 0x7f0b0003;
		/**
		 * @generated
		 */
		public static final int new_color_panel = 0x7f0b0005;
		/**
		 * @generated
		 */
		public static final int none = 0x7f0b0002;
		/**
		 * @generated
		 */
		public static final int old_color_panel = 0x7f0b0004;
		/**
		 * @generated
		 */
		public static final int seekBarPrefBarContainer = 0x7f0b0009;
		/**
		 * @generated
		 */
		public static final int seekBarPrefUnitsLeft = 0x7f0b0008;
		/**
		 * @generated
		 */
		public static final int seekBarPrefUnitsRight = 0x7f0b0006;
		/**
		 * @generated
		 */
		public static final int seekBarPrefValue = 0x7f0b0007;
	}

	/**
	 * @generated
	 */
	public static final class integer {
		/**
		 * @generated
		 */
		public static final int COLOR_BLACK = 0x7f0a0000;
		/**
		 * @generated
		 */
		public static final int COLOR_GREEN = 0x7f0a0001;
		/**
		 * @generated
		 */
		public static final int google_play_services_version = 0x7f0a0002;
	}

	/**
	 * @generated
	 */
	public static final class layout {
		/**
		 * @generated
		 */
		public static final int dialog_color_picker = 0x7f030000;
		/**
		 * @generated
		 */
		public static final int seek_bar_preference = 0x7f030001;
	}

	/**
	 * @generated
	 */
	public static final class raw {
		/**
		 * @generated
		 */
		public static final int gtm_analytics = 0x7f050000;
	}

	/**
	 * @generated
	 */
	public static final class string {
		/**
		 * @generated
		 */
		public static final int FishWallpaper = 0x7f06001f;
		/**
		 * @generated
		 */
		public static final int accept = 0x7f060020;
		/**
		 * @generated
		 */
		public static final int app_name = 0x7f060021;
		/**
		 * @generated
		 */
		public static final int color1_summary = 0x7f060022;
		/**
		 * @generated
		 */
		public static final int color1_title = 0x7f060023;
		/**
		 * @generated
		 */
		public static final int color2_summary = 0x7f060024;
		/**
		 * @generated
		 */
		public static final int color2_title = 0x7f060025;
		/**
		 * @generated
		 */
		public static final int color3_summary = 0x7f060026;
		/**
		 * @generated
		 */
		public static final int color3_title = 0x7f060027;
		/**
		 * @generated
		 */
		public static final int color4_summary = 0x7f060028;
		/**
		 * @generated
		 */
		public static final int color4_title = 0x7f060029;
		/**
		 * @generated
		 */
		public static final int common_android_wear_notification_needs_update_text = 0x7f060000;
		/**
		 * @generated
		 */
		public static final int common_android_wear_update_text = 0x7f060001;
		/**
		 * @generated
		 */
		public static final int common_android_wear_update_title = 0x7f060002;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_enable_button = 0x7f060003;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_enable_text = 0x7f060004;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_enable_title = 0x7f060005;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060006;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_install_button = 0x7f060007;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_install_text_phone = 0x7f060008;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_install_text_tablet = 0x7f060009;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_install_title = 0x7f06000a;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_invalid_account_text = 0x7f06000b;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_invalid_account_title = 0x7f06000c;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_needs_enabling_title = 0x7f06000d;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_network_error_text = 0x7f06000e;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_network_error_title = 0x7f06000f;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_notification_needs_installation_title = 0x7f060010;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_notification_needs_update_title = 0x7f060011;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_notification_ticker = 0x7f060012;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_sign_in_failed_text = 0x7f060013;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_sign_in_failed_title = 0x7f060014;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_unknown_issue = 0x7f060015;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_unsupported_text = 0x7f060016;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_unsupported_title = 0x7f060017;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_update_button = 0x7f060018;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_update_text = 0x7f060019;
		/**
		 * @generated
		 */
		public static final int common_google_play_services_update_title = 0x7f06001a;
		/**
		 * @generated
		 */
		public static final int common_open_on_phone = 0x7f06001b;
		/**
		 * @generated
		 */
		public static final int common_signin_button_text = 0x7f06001c;
		/**
		 * @generated
		 */
		public static final int common_signin_button_text_long = 0x7f06001d;
		/**
		 * @generated
		 */
		public static final int commono_google_play_services_api_unavailable_text = 0x7f06001e;
		/**
		 * @generated
		 */
		public static final int create_calendar_message = 0x7f06002a;
		/**
		 * @generated
		 */
		public static final int create_calendar_title = 0x7f06002b;
		/**
		 * @generated
		 */
		public static final int decline = 0x7f06002c;
		/**
		 * @generated
		 */
		public static final int dialog_color_picker = 0x7f06002d;
		/**
		 * @generated
		 */
		public static final int fish_settings = 0x7f06002e;
		/**
		 * @generated
		 */
		public static final int hello = 0x7f06002f;
		/**
		 * @generated
		 */
		public static final int pref_category = 0x7f060030;
		/**
		 * @generated
		 */
		public static final int press_color_to_apply = 0x7f060031;
		/**
		 * @generated
		 */
		public static final int settings_summary = 0x7f060032;
		/**
		 * @generated
		 */
		public static final int settings_title = 0x7f060033;
		/**
		 * @generated
		 */
		public static final int store_picture_message = 0x7f060034;
		/**
		 * @generated
		 */
		public static final int store_picture_title = 0x7f060035;
	}

	/**
	 * @generated
	 */
	public static final class style {
		/**
		 * @generated
		 */
		public static final int AppTheme = 0x7f070000;
		/**
		 * @generated
		 */
		public static final int Theme_IAPTheme = 0x7f070001;
	}

	/**
	 * @generated
	 */
	public static final class styleable {
		/**
		 * Attributes that can be used with a AdsAttrs.
		 * <p>
		 * Includes the following attributes:
		 * </p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #AdsAttrs_adSize}</code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #AdsAttrs_adSizes}
		 * </code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #AdsAttrs_adUnitId}
		 * </code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 * @see #AdsAttrs_adSize
		 * @see #AdsAttrs_adSizes
		 * @see #AdsAttrs_adUnitId
		 */
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001,
				0x7f010002 };
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link R.attr#adSize} attribute's value can
		 * be found in the {@link #AdsAttrs} array.
		 */
		public static final int AdsAttrs_adSize = 0;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link R.attr#adSizes} attribute's value
		 * can be found in the {@link #AdsAttrs} array.
		 */
		public static final int AdsAttrs_adSizes = 1;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link R.attr#adUnitId} attribute's value
		 * can be found in the {@link #AdsAttrs} array.
		 */
		public static final int AdsAttrs_adUnitId = 2;
		/**
		 * Attributes that can be used with a LoadingImageView.
		 * <p>
		 * Includes the following attributes:
		 * </p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #LoadingImageView_circleCrop}
		 * </code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #LoadingImageView_imageAspectRatio}
		 * </code></td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #LoadingImageView_imageAspectRatioAdjust}
		 * </code></td>
		 * <td></td>
		 * </tr>
		 * </table>
		 * @see #LoadingImageView_circleCrop
		 * @see #LoadingImageView_imageAspectRatio
		 * @see #LoadingImageView_imageAspectRatioAdjust
		 */
		public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004,
				0x7f010005 };
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link R.attr#circleCrop} attribute's value
		 * can be found in the {@link #LoadingImageView} array.
		 */
		public static final int LoadingImageView_circleCrop = 2;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link R.attr#imageAspectRatio} attribute's
		 * value can be found in the {@link #LoadingImageView} array.
		 */
		public static final int LoadingImageView_imageAspectRatio = 1;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link R.attr#imageAspectRatioAdjust}
		 * attribute's value can be found in the {@link #LoadingImageView}
		 * array.
		 */
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
	}

	/**
	 * @generated
	 */
	public static final class xml {
		/**
		 * @generated
		 */
		public static final int fish = 0x7f040000;
		/**
		 * @generated
		 */
		public static final int fish_settings = 0x7f040001;
	}
}
