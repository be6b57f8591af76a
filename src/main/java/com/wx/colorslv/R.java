package com.wx.colorslv;

public final class R {
	private R() {
	}
	public static final class array {
		public static final int animSet = 2130771968;

		private array() {
		}
	}
	public static final class attr {
		
		
		private attr() {
		}
		public static final int showDialogTitle = 2130837508;
		public static final int showSelectedColorInList = 2130837509;
		public static final int alphaChannelText = 2130837504;
		public static final int alphaChannelVisible = 2130837505;
		public static final int colorPickerBorderColor = 2130837506;
		public static final int colorPickerSliderColor = 2130837507;
	}
	public static final class color {
		
		private color() {
		}
		public static final int gray = 2130903046;
		public static final int dic_item_text_color = 2130903045;
		public static final int dic_item_border_color = 2130903044;
		public static final int dic_item_back_color = 2130903043;
		
		public static final int main_background_color = 2130903051;
		public static final int listview_divider_color = 2130903049;
		public static final int border_color = 2130903042;
		public static final int black = 2130903040;
		public static final int theme_positive_color = 2130903084;
		
		public static final int listview_touch = 2130903050;
		public static final int listview_back = 2130903048;
		
		public static final int red_listview_back = 2130903052;
		public static final int green_listview_back = 2130903047;
		public static final int blue_listview_back = 2130903041;
		public static final int text_warm_color = 2130903083;
		public static final int text_cool_color = 2130903082;
		public static final int schlueter_line_color = 2130903054;
		public static final int schlueter_back_color = 2130903053;
		
		public static final int tabbar_text_select_color = 2130903080;
		public static final int tabbar_text_unselect_color = 2130903081;
		public static final int tabbar_back_color = 2130903079;
		
		public static final int slv_5000k_pressed_color = 2130903070;
		public static final int slv_5000k_focused_color = 2130903069;
		public static final int slv_4000k_pressed_color = 2130903068;
		public static final int slv_4000k_focused_color = 2130903067;
		public static final int slv_3000k_pressed_color = 2130903066;
		public static final int slv_3000k_focused_color = 2130903065;
		public static final int slv_2700k_pressed_color = 2130903064;
		public static final int slv_2700k_focused_color = 2130903063;
		public static final int slv_sunset_pressed_color = 2130903078;
		public static final int slv_6500k_pressed_color = 2130903072;
		public static final int slv_sunset_focused_color = 2130903077;
		public static final int slv_6500k_focused_color = 2130903071;
		public static final int slv_sunrise_focused_color = 2130903075;
		public static final int slv_delaynight_pressed_color = 2130903074;
		public static final int slv_delaynight_focused_color = 2130903073;
		public static final int slv_sunrise_pressed_color = 2130903076;
		
		public static final int set_mesh_top_back_color = 2130903058;
		public static final int set_scan_add_device_top_back_color = 2130903060;
		public static final int set_freq_top_back_color = 2130903056;
		
		public static final int set_show_current_device_top_back_color = 2130903062;
		public static final int set_mesh_back_color = 2130903057;
		public static final int set_show_current_device_back_color = 2130903061;
		public static final int set_scan_add_device_back_color = 2130903059;
		public static final int set_freq_back_color = 2130903055;

	}
	public static final class dimen {
		
		private dimen() {
		}
		public static final int listview_divider_height = 2130968599;
		public static final int listview_text_size = 2130968607;
		public static final int listview_linear_paddingRight = 2130968605;
		public static final int listview_linear_paddingLeft = 2130968604;
		public static final int listview_text_leftmargin = 2130968606;
		
		
		
		public static final int listview_image_width = 2130968601;
		public static final int listview_height = 2130968600;
		public static final int listview_item_minHeight = 2130968602;
		public static final int listview_linear_paddingBottom = 2130968603;
	
		
		public static final int dic_item_text_height = 2130968585;
		public static final int dic_item_image_height = 2130968583;
		public static final int dic_item_text_size = 2130968586;
		public static final int dic_item_border_width = 2130968582;
		public static final int dic_tablelayout_paddingbottom = 2130968588;
		public static final int dic_tablelayout_padding = 2130968587;
		public static final int dic_width = 2130968589;
		public static final int dic_height = 2130968581;
		public static final int dic_item_margin = 2130968584;
		public static final int activity_horizontal_margin=2130968576;
		public static final int activity_vertical_margin=2130968577;
		public static final int set_show_current_device_sel_height=2130968629;
		public static final int set_freq_sel_height=2130968623;
		public static final int set_freq_inter_betwen_text=2130968622;
		
		public static final int set_freq_width=2130968624;
		public static final int set_show_current_device_width=2130968630;
		public static final int set_mesh_width=2130968626;
		public static final int set_scan_add_device_width=2130968628;
		public static final int set_mesh_sel_height=2130968625;
		public static final int set_scan_add_device_sel_height=2130968627;
		public static final int zone_height = 2130968663;
		public static final int zone_topmargin = 2130968665;
		public static final int zone_leftright_margin = 2130968664;
		public static final int tabbar_height=2130968651;
		public static final int topbar_logo_height=2130968656;
		public static final int topbar_logo_width=2130968657;
		public static final int topbar_icon_width=2130968655;
		public static final int topbar_icon_height=2130968653;
		public static final int topbar_icon_height_half=2130968654;
		public static final int topbar_heigh=2130968652;
		public static final int dynamic_status_text_size= 2130968596;
		public static final int dynamic_status_text_topmargin =2130968597;
		public static final int dynamic_button_layout_bottommargin=2130968590;
	   	public static final int dynamic_chasing_speed_text_size=2130968591;
	   	public static final int dynamic_chasing_speed_text_topmargin=2130968592;
	   	public static final int dynamic_speed_seekbar_topmargin=2130968595;
	    public static final int dynamic_speed_seekbar_lefmargin=2130968593;
	    public static final int dynamic_speed_seekbar_rightmargin=2130968594;
	    public static final int setting_item_height=2130968631;
	   	public static final int setting_top_icon_width=2130968634;
	    public static final int setting_top_icon_height=2130968633;
	    public static final int setting_top_textsize=2130968636;
	 
	    public static final int setting_item_textsize=2130968632;
	    public static final int topbar_schlueter_heigh=2130968658;
	   	public static final int white_color_topbottom = 2130968661;
	   	public static final int white_color_leftright=2130968660;
	   	public static final int white_color_height=2130968659;
	   	public static final int single_color_marginleft=2130968640;
	   	public static final int single_color_margintop=2130968641;
	   	public static final int single_color_height=2130968637;
	   	public static final int single_hidecolor_marginleft=2130968645;
	   	public static final int single_hidecolor_margintop=2130968646;
	    public static final int single_hidecolor_height=2130968642;
	    public static final int white_lable_topbottom=2130968662;
	    public static final int single_color_lable_size=2130968639;
	    public static final int single_hidecolor_lable_size=2130968644;
	    public static final int single_color_lable_margin=2130968638;
	    public static final int single_hidecolor_lable_margin=2130968643;
	    public static final int dynamic_whole_list_topmargin=2130968598;
		public static final int setting_top_left=2130968635;
		public static final int rgb_hide_indicator_height=2130968609;
		public static final int rgb_hide_ind_topmargin=2130968608;
		public static final int rgb_indicator_height = 2130968621;
		public static final int rgb_ind_colorshow_topmargin = 2130968612;
		public static final int rgb_ind_topmargin=2130968620;
		public static final int color_picker_topmargin=2130968580;
		public static final int rgb_ind_colorshow_height=2130968611;
		public static final int rgb_ind_leftright_margin=2130968613;
		public static final int rgb_ind_leftright_padding=2130968614;

		public static final int rgb_ind_listview_item_minHeight=2130968617;
		public static final int color_picker_leftrightmargin=2130968579;
		public static final int color_picker_bottommargin=2130968578;
		public static final int rgb_ind_listview_leftright_margin=2130968618;
		public static final int rgb_ind_listview_bottommargin=2130968615;
		public static final int rgb_ind_listview_height=2130968616;
		public static final int rgb_hide_picker=2130968610;
		public static final int rgb_ind_listview_topmargin=2130968619;
		public static final int slv_dual_color_botton_width = 2130968649;
		public static final int slv_dual_color_botton_height = 2130968647;
	    public static final int slv_dual_color_margintop = 2130968650;
	    public static final int slv_dual_color_botton_textSize=2130968648;
	}
	public static final class drawable {
		
		public static final int chasing_10_icon=2131034123;
		public static final int chasing_9_icon=2131034221;
		public static final int chasing_8_icon=2131034210;
		public static final int chasing_6_icon=2131034188;
		public static final int chasing_7_icon=2131034199;
		public static final int chasing_5_icon=2131034177;
		public static final int chasing_4_icon=2131034166;
		public static final int chasing_3_icon=2131034155;
		public static final int chasing_2_icon=2131034144;
		public static final int chasing_1_icon=2131034133;
		public static final int color_easy_icon=2131034223;
		public static final int coloreasy_zone4=2131034228;
		public static final int coloreasy4_plus_icon=2131034227;
		public static final int coloreasy3_plus_icon=2131034226;
		public static final int coloreasy2_plus_icon=2131034225;
		public static final int coloreasy1_plus_icon=2131034224;
		public static final int led_color_control_icon=2131034253;
		public static final int colorstream_icon=2131034229;
		public static final int thumb=2131034310;
		public static final int dynamic_icon=2131034239;
		public static final int static_current=2131034306;
		public static final int static_icon=2131034307;
		public static final int on_off_icon=2131034261;
		public static final int library=2131034254;
		public static final int warm_color=2131034314;
		public static final int slv_color_control_icon=2131034298;
		public static final int icon_light_offline=2131034250;
		public static final int icon_light_on=2131034251;
		public static final int icon_light_off=2131034249;
		public static final int arrow=2131034114;
		public static final int library_push=2131034255;
		public static final int schlueter_top=2131034284;
		
		public static final int schlueter_button_rgb=2131034282;
		public static final int schlueter_button_white=2131034283;
		public static final int schlueter_bottom_shape=2131034281;
		public static final int static_icon_blue=2131034308;
		public static final int dynamic_icon_blue=2131034240;
	    
	    public static final int bigsun_logo=2131034115;
	    public static final int top_background=2131034311;
	    public static final int list_item_color_bg=2131034259;
	    public static final int seven_color_fade=2131034290;
	    public static final int six_color_jump=2131034292;
	    public static final int blank=2131034116;

	    
	    
	    public static final int slv_logo=2131034301;
	    
	    public static final int list_blue_item_color_bg=2131034257;
	    
	    public static final int list_green_item_color_bg=2131034258;
	    public static final int list_red_item_color_bg=2131034260;
	    
	    public static final int color_btn=2131034222;
	    
	    public static final int dic_btn=2131034238;
	    
	    public static final int slvdualcolor_icon=2131034305;
	    public static final int static_icon_schlueter=2131034309;
	    public static final int dynamic_icon_schlueter=2131034241;
	    public static final int power_btn=2131034262;
	    
	    
	    public static final int power_on=2131034263;
	    public static final int power_on_push=2131034264;
	    public static final int zone_1_on=2131034323;
	    public static final int zone_1_on_push=2131034324;
	    public static final int zone_2_on=2131034325;
	    public static final int zone_2_on_push=2131034326;
	    public static final int zone_3_on=2131034327;
	    public static final int zone_3_on_push=2131034328;
	    public static final int all_zone_on=2131034112;
	    public static final int all_zone_on_push=2131034113;
	    public static final int setting=2131034288;
	    public static final int confirm_dialog_bg2=2131034230;
	    
	    public static final int red_white_smooth=2131034276;
	    public static final int red_yellow_smooth=2131034277;
	    public static final int red_green_smooth=2131034273;
	    public static final int red_blue_smooth=2131034270;
	    public static final int red_purple_smooth=2131034274;
	    public static final int red_flash=2131034272;
	    public static final int red_short_flash=2131034275;
	    public static final int red_fade=2131034271;
	    
	    public static final int blue_fade=2131034118;
	    public static final int cyan_fade=2131034234;
	    public static final int white_fade=2131034315;
	    public static final int yellow_fade=2131034319;
	    public static final int purple_fade=2131034265;
	    public static final int green_fade=2131034244;
	    
	    //short flash
	    public static final int blue_short_flash=2131034121;
	    public static final int yellow_short_flash=2131034321;
	    public static final int cyan_short_flash=2131034236;
	    public static final int green_short_flash=2131034246;
	    public static final int purple_short_flash=2131034267;
	    public static final int white_short_flash=2131034317;
	    
	    //flash
	    public static final int blue_flash=2131034119;
	    public static final int purple_flash=2131034266;
	    public static final int green_flash=2131034245;
	    public static final int yellow_flash=2131034320;
	    public static final int cyan_flash=2131034235;
	    public static final int white_flash=2131034316;
	    
	    
	    //smooth
	    public static final int blue_purple_smooth=2131034120;
	    public static final int blue_white_smooth=2131034122;
	    public static final int green_blue_smooth=2131034242;
	    public static final int green_cyan_smooth=2131034243;
	    public static final int green_yellow_smooth=2131034248;
	    public static final int green_white_smooth=2131034247;
	    public static final int yellow_white_smooth=2131034322;
	    public static final int cyan_white_smooth=2131034237;
	    public static final int purple_white_smooth=2131034268;
	    public static final int blue_cyan_smooth=2131034117;
	    
	    public static final int view_border=2131034313;
	    public static final int whole_color_smooth=2131034318;
	    public static final int image_corner=2131034252;
	    
	    
	    public static final int slv_start_screen=2131034302;
	    public static final int slv_2700k_btn=2131034293;
	    public static final int slv_3000k_btn=2131034294;
	    public static final int slv_4000k_btn=2131034295;
	    
	    public static final int slv_5000k_btn=2131034296;
	    public static final int slv_6500k_btn=2131034297;
	    public static final int slv_sunrise_btn=2131034303;
	    public static final int slv_sunset_btn=2131034304;
	    public static final int slv_delaynight_btn=2131034299;
	    public static final int content_bg=2131034231;
	    public static final int content_bg_down=2131034232;
	    public static final int content_bg_press=2131034233;
	    public static final int select_bg=2131034285;
	    public static final int select_bg_down=2131034286;
	    public static final int select_bg_press=2131034287;
	    public static final int slv_dual_color_ct_seekbar=2131034300;
	    public static final int single_seekbar=2131034291;
	    public static final int setting_blue=2131034289;
	    
	    public static final int lighting_mesh_icon=2131034256;
	    public static final int ray_color_icon=2131034269;
	    public static final int rgb_fade=2131034278;
	    public static final int rgb_flash=2131034279;
	    public static final int rgb_jump=2131034280;
	    
	    public static final int chasing_11_icon=2131034124;
	    public static final int chasing_12_icon=2131034125;
	    public static final int chasing_13_icon=2131034126;
	    public static final int chasing_14_icon=2131034127;
	    public static final int chasing_15_icon=2131034128;
	    public static final int chasing_16_icon=2131034129;
	    public static final int chasing_17_icon=2131034130;
	    public static final int chasing_18_icon=2131034131;
	    public static final int chasing_19_icon=2131034132;
	    public static final int chasing_20_icon=2131034134;
	    public static final int chasing_21_icon=2131034135;
	    public static final int chasing_22_icon=2131034136;
	    public static final int chasing_23_icon=2131034137;
	    public static final int chasing_24_icon=2131034138;
	    public static final int chasing_25_icon=2131034139;
	    public static final int chasing_26_icon=2131034140;
	    public static final int chasing_27_icon=2131034141;
	    public static final int chasing_28_icon=2131034142;
	    public static final int chasing_29_icon=2131034143;
	    public static final int chasing_30_icon=2131034145;
	    public static final int chasing_31_icon=2131034146;
	    public static final int chasing_32_icon=2131034147;
	    public static final int chasing_33_icon=2131034148;
	    public static final int chasing_34_icon=2131034149;
	    public static final int chasing_35_icon=2131034150;
	    public static final int chasing_36_icon=2131034151;
	    public static final int chasing_37_icon=2131034152;
	    public static final int chasing_38_icon=2131034153;
	    public static final int chasing_39_icon=2131034154;
	    public static final int chasing_40_icon=2131034156;
	    public static final int chasing_41_icon=2131034157;
	    public static final int chasing_42_icon=2131034158;
	    public static final int chasing_43_icon=2131034159;
	    public static final int chasing_44_icon=2131034160;
	    public static final int chasing_45_icon=2131034161;
	    public static final int chasing_46_icon=2131034162;
	    public static final int chasing_47_icon=2131034163;
	    public static final int chasing_48_icon=2131034164;
	    public static final int chasing_49_icon=2131034165;
	    public static final int chasing_50_icon=2131034167;
	    public static final int chasing_51_icon=2131034168;
	    public static final int chasing_52_icon=2131034169;
	    public static final int chasing_53_icon=2131034170;
	    public static final int chasing_54_icon=2131034171;
	    public static final int chasing_55_icon=2131034172;
	    public static final int chasing_56_icon=2131034173;
	    public static final int chasing_57_icon=2131034174;
	    public static final int chasing_58_icon=2131034175;
	    public static final int chasing_59_icon=2131034176;
	    public static final int chasing_60_icon=2131034178;
	    public static final int chasing_61_icon=2131034179;
	    public static final int chasing_62_icon=2131034180;
	    public static final int chasing_63_icon=2131034181;
	    public static final int chasing_64_icon=2131034182;
	    public static final int chasing_65_icon=2131034183;
	    public static final int chasing_66_icon=2131034184;
	    public static final int chasing_67_icon=2131034185;
	    public static final int chasing_68_icon=2131034186;
	    public static final int chasing_69_icon=2131034187;
	    public static final int chasing_70_icon=2131034189;
	    public static final int chasing_71_icon=2131034190;
	    public static final int chasing_72_icon=2131034191;
	    public static final int chasing_73_icon=2131034192;
	    public static final int chasing_74_icon=2131034193;
	    public static final int chasing_75_icon=2131034194;
	    public static final int chasing_76_icon=2131034195;
	    public static final int chasing_77_icon=2131034196;
	    public static final int chasing_78_icon=2131034197;
	    public static final int chasing_79_icon=2131034198;
	    public static final int chasing_80_icon=2131034200;
	    public static final int chasing_81_icon=2131034201;
	    public static final int chasing_82_icon=2131034202;
	    public static final int chasing_83_icon=2131034203;
	    public static final int chasing_84_icon=2131034204;
	    public static final int chasing_85_icon=2131034205;
	    public static final int chasing_86_icon=2131034206;
	    public static final int chasing_87_icon=2131034207;
	    public static final int chasing_88_icon=2131034208;
	    public static final int chasing_89_icon=2131034209;
	    public static final int chasing_90_icon=2131034211;
	    public static final int chasing_91_icon=2131034212;
	    public static final int chasing_92_icon=2131034213;
	    public static final int chasing_93_icon=2131034214;
	    public static final int chasing_94_icon=2131034215;
	    public static final int chasing_95_icon=2131034216;
	    public static final int chasing_96_icon=2131034217;
	    public static final int chasing_97_icon=2131034218;
	    public static final int chasing_98_icon=2131034219;
	    public static final int chasing_99_icon=2131034220;
	   private drawable(){};
	}
	public static final class id {
		
		public static final int RelativeLayout01 = 2131099653;
		public static final int selected = 2131099751;
		public static final int ItemImage = 2131099650;
		public static final int bigsun_Logo = 2131099655;
		public static final int bottomtext = 2131099656;
		public static final int toptext = 2131099817;
		

		
	   	public static final int dyn_dic_item10=2131099676;
	   	public static final int dyn_dic_item9=2131099690;
	   	public static final int dyn_dic_item8=2131099689;
	   	public static final int dyn_dic_item7=2131099688;
	   	public static final int dyn_dic_item6=2131099687;
	    public static final int dyn_dic_item5=2131099686;
	    public static final int dyn_dic_item4=2131099685;
	    public static final int dyn_dic_item3=2131099684;
	    public static final int dyn_dic_item2=2131099683;
	    public static final int dyn_dic_item1=2131099675;
	    public static final int dyn_dic_tableRow4=2131099695;
	    public static final int dyn_dic_item16=2131099682;
	    public static final int dyn_dic_item15=2131099681;
	    public static final int dyn_dic_item14=2131099680;
	    public static final int dyn_dic_tableRow3=2131099694;
	    public static final int dyn_dic_tableRow2=2131099693;
	    public static final int dyn_dic_item13=2131099679;
	    public static final int dyn_dic_item12=2131099678;
	    public static final int dyn_dic_tableRow1=2131099692;
	    public static final int dyn_dic_item11=2131099677;
	    public static final int dyn_dic_panel=2131099691;
	    public static final int dyn_dic_animat=2131099674;
	    public static final int dyn_dic_whole=2131099696;
	    
	   
	    
	    public static final int img_icon=2131099718;
	    public static final int txt_name=2131099820;
	    public static final int txt_mac=2131099819;
	    
	    

	    
	    public static final int ttemp=2131099818;
	    public static final int color_picker_view=2131099669;
	    public static final int static_back=2131099807;
	    public static final int bt_save=2131099659;
	    public static final int bt_cancel=2131099658;
	    public static final int slv_start_screen=2131099803;
	    public static final int dynamic_back=2131099699;
	    public static final int ItemText=2131099651;
	    public static final int img_text_button_img=2131099719;
	    public static final int img_text_button_text=2131099720;
	    public static final int zone_1=2131099822;
	    public static final int zone_2=2131099823;
	    public static final int zone_3=2131099824;
	    public static final int all_zone=2131099654;
	    public static final int color_back=2131099668;
	    public static final int listViewRed=2131099728;
	    public static final int listViewGreen=2131099727;
	    public static final int listViewBlue=2131099726;
	    public static final int GreenItemText=2131099649;
	    public static final int RedItemText=2131099652;
	    public static final int BlueItemText=2131099648;
	    public static final int listView1=2131099725;
	    public static final int list_devices=2131099729;
	    public static final int set_freq_Layout=2131099752;
	    public static final int set_mesh_Layout=2131099756;
	    public static final int set_scan_add_device_Layout=2131099760;
	    public static final int set_show_current_device_Layout=2131099764;
	    public static final int interval_row1=2131099721;
	    public static final int interval_row2=2131099722;
	    public static final int interval_row3=2131099723;
	    public static final int interval_row4=2131099724;
	    public static final int radio_freq2=2131099733;
	    public static final int radio_freq3=2131099734;
	    public static final int radio_freq4=2131099735;
	    public static final int radio_freq5=2131099736;
	    
	    public static final int radio_freq6=2131099737;
	    public static final int set_freq_whole_layout=2131099755;
	    public static final int set_freq_title_text=2131099754;
	    public static final int set_freq_Title_back=2131099753;
	    public static final int radioGroupSelectSmooth=2131099732;
	    public static final int radioGroupSelectFreq=2131099731;
	    public static final int myBUtton=2131099730;
	    public static final int dual_color_button=2131099670;
	    public static final int dual_color_button_tableRow1=2131099671;
	    public static final int dual_color_button_tableRow2=2131099672;
	    public static final int dual_color_button_tableRow3=2131099673;
	    public static final int radio_smooth1=2131099738;
	    public static final int radio_smooth2=2131099739;
	    public static final int radio_smooth3=2131099740;
	    public static final int radio_smooth4=2131099741;
	    public static final int radio_smooth5=2131099742;
	    public static final int radio_smooth6=2131099743;
	    public static final int set_smooth_whole_layout=2131099772;
	    public static final int set_smooth_title_text=2131099771;
	    public static final int set_smooth_Title_back=2131099770;
	    public static final int set_smooth_Layout=2131099769;
	    public static final int bt_back=2131099657;
	    public static final int dynamic_mode=2131099702;
	    
	    public static final int dynamic_seekbar_speed=2131099705;
	    public static final int dynamic_listview=2131099701;
	    public static final int static_Pow=2131099806;
	    public static final int setting_interface=2131099778;
	    public static final int setting_use_remote=2131099800;
	    public static final int setting_select_freq_back=2131099790;
	    public static final int setting_show_current_device=2131099793;
	    public static final int setting_mesh=2131099779;
	    public static final int setting_scan_add_device=2131099789;
	    public static final int setting_restore_factory=2131099785;
	    public static final int setting_topicon=2131099798;
	    public static final int dynamic_top=2131099710;
	    public static final int static_top=2131099811;
	    public static final int setting_forget_remote=2131099776;
	    public static final int setting_bluetooth_autolink=2131099775;
	    
	    public static final int static_Color=2131099804;
	    public static final int static_singleColor=2131099808;
	    
	    public static final int static_warmColor=2131099815;
	    
	    public static final int rgb_adjust_Layout=2131099744;
	    
	    public static final int rgbindicate=2131099748;
	    public static final int rgb_adjust_showcolor=2131099746;
	    public static final int rgb_adjust_colorlist=2131099745;
	    public static final int rgb_adjust_whole_layout=2131099747;
	    public static final int dynamic_textview_chasing_speed=2131099709;
	    public static final int dynamic_textview_chasing_ledlen=2131099708;
	    public static final int dynamic_seekbar_chasing_speed=2131099704;
	    public static final int dynamic_seekbar_chasing_ledlen=2131099703;
	    public static final int set_mesh_title_text=2131099758;
	    public static final int set_mesh_title_back=2131099757;
	    public static final int set_scan_add_device_title_text=2131099762;
	    public static final int set_scan_add_device_title_back=2131099761;
	    public static final int set_show_current_device_title_text=2131099767;
	    
	    public static final int set_show_current_device_title_back=2131099766;
	    public static final int set_show_current_device_whole_layout=2131099768;
	    public static final int set_mesh_whole_layout=2131099759;
	    
	    
	    public static final int bt_slv_2700k=2131099660;
	    public static final int bt_slv_3000k=2131099661;
	    public static final int bt_slv_4000k=2131099662;
	    public static final int bt_slv_5000k=2131099663;
	    public static final int bt_slv_6500k=2131099664;
	    public static final int bt_slv_delaynight=2131099665;
	    public static final int bt_slv_sunrise=2131099666;
	    public static final int bt_slv_sunset=2131099667;
	    public static final int zone_tablelayout=2131099825;
	    public static final int set_show_current_device_notify_text=2131099765;
	    public static final int ed_mesh_name=2131099714;
	    public static final int ed_mesh_pwd=2131099715;
	    
	    public static final int dynamic_topImg=2131099711;
	    public static final int static_topImg=2131099812;
	    public static final int dynamic_slv_logo=2131099706;
	    public static final int static_slv_logo=2131099810;
	    public static final int dynamic_Pow=2131099698;
	    public static final int static_Dic=2131099805;
	    public static final int dynamic_Dic=2131099697;
	    public static final int dynamic_status=2131099707;
	    
	    public static final int dynamic_button_layout=2131099700;
	    public static final int dynamic_top_Schlueter_image=2131099712;
	    public static final int dynamic_top_schlueter=2131099713;
	    public static final int ib_schlueter_rgbw=2131099716;
	    public static final int ib_schlueter_single_color=2131099717;
	    public static final int schlueter_choose_version_bottom=2131099749;
	    public static final int schlueter_choose_version_whole_layout=2131099750;
	    public static final int set_scan_add_device_whole_layout=2131099763;
	    public static final int setting_bluetooth_al_check=2131099773;
	    public static final int setting_bluetooth_al_text=2131099774;
	    public static final int setting_forget_remote_text=2131099777;
	    public static final int setting_mesh_name=2131099780;
	    public static final int setting_mesh_name_text=2131099781;
	    public static final int setting_mesh_pwd=2131099782;
	    public static final int setting_mesh_pwd_text=2131099783;
	    public static final int setting_mesh_text=2131099784;
	    public static final int setting_restore_factory_text=2131099786;
	    public static final int setting_sacn_add_device_image=2131099787;
	    public static final int setting_sacn_add_device_text=2131099788;
	    public static final int setting_select_freq_image=2131099791;
	    public static final int setting_select_freq_text=2131099792;
	    public static final int setting_show_current_device_image=2131099794;
	    public static final int setting_show_current_device_text=2131099795;
	    public static final int setting_telink_image=2131099796;
	    public static final int setting_top_text=2131099797;
	    public static final int setting_topimage=2131099799;
	    public static final int setting_use_remote_check=2131099801;
	    public static final int setting_use_remote_text=2131099802;
	    public static final int static_singlecolor_lable=2131099809;
	    public static final int static_top_Schlueter_image=2131099813;
	    public static final int static_top_schlueter=2131099814;
	    public static final int static_warmcolor_lable=2131099816;
	    public static final int white_back=2131099821;
	    
	    
	    
	  private id(){};
	}
	public static final class layout {
		
		private layout() {
		}
		public static final int tabwidget= 0x7f070015 ;
		public static final int dictionary= 0x7f070002 ;
		public static final int list_items= 0x7f070006;
		public static final int dynamic=0x7f070003;
		public static final int img_text_button_layout=0x7f070005;
		public static final int red_list_items=0x7f070007;
		public static final int green_list_items=0x7f070004;
		public static final int blue_list_items=0x7f070000;
		
		public static final int show_freq= 0x7f070011;
		public static final int set_freq=0x7f07000b;
		public static final int set_scan_add_device=0x7f07000d;
		public static final int set_show_current_device=0x7f07000e;
		public static final int set_mesh=0x7f07000c;
		public static final int setting=0x7f070010;
		public static final int rgb_adjust=0x7f070008;
		public static final int slv_start_screen=0x7f070012;
		
		public static final int rgbindicator=0x7f070009;
		public static final int schlueter_choose_version = 0x7f07000a;
		
		public static final int staticcolor=0x7f070013;
		public static final int staticcolor_dual=0x7f070014;
		
		public static final int device_item=0x7f070001;
		public static final int set_smooth=0x7f07000f;
		
		
	    
	}


	public static final class string {
		private string() {
		}
	
		public static final int action_settings = 0x7f080018;
		public static final int hello_world = 0x7f0800c2;
		public static final int dic_delete = 0x7f080092;
		public static final int Name_Pwd_Is_Empty_Notify = 0x7f08000d;
		public static final int set_freq_title = 0x7f0800fa;

		public static final int dynamic_mode_string_1 = 0x7f080094;
		public static final int dynamic_mode_string_2 = 0x7f08009f;
		public static final int dynamic_mode_string_3 = 0x7f0800aa;
		public static final int dynamic_mode_string_4 = 0x7f0800b5;
		public static final int dynamic_mode_string_5 = 0x7f0800b9;
		public static final int dynamic_mode_string_6 = 0x7f0800ba;
		public static final int dynamic_mode_string_7 = 0x7f0800bb;
		public static final int dynamic_mode_string_8 = 0x7f0800bc;
		public static final int dynamic_mode_string_9 = 0x7f0800bd;
		public static final int dynamic_mode_string_10 = 0x7f080095;
		public static final int dynamic_mode_string_11 = 0x7f080096;
		public static final int dynamic_mode_string_12 = 0x7f080097;
		public static final int dynamic_mode_string_13 = 0x7f080098;
		public static final int dynamic_mode_string_14 = 0x7f080099;
		public static final int dynamic_mode_string_15 = 0x7f08009a;
		public static final int dynamic_mode_string_16 = 0x7f08009b;
		public static final int dynamic_mode_string_17 = 0x7f08009c;
		public static final int dynamic_mode_string_18 = 0x7f08009d;
		public static final int dynamic_mode_string_19 = 0x7f08009e;
		public static final int dynamic_mode_string_20 = 0x7f0800a0;
		public static final int dynamic_mode_string_21 = 0x7f0800a1;
		public static final int dynamic_mode_string_22 = 0x7f0800a2;
		public static final int dynamic_mode_string_23 = 0x7f0800a3;
		public static final int dynamic_mode_string_24 = 0x7f0800a4;
		public static final int dynamic_mode_string_25 = 0x7f0800a5;
		public static final int dynamic_mode_string_26 = 0x7f0800a6;
		public static final int dynamic_mode_string_27 = 0x7f0800a7;
		public static final int dynamic_mode_string_28 = 0x7f0800a8;
		public static final int dynamic_mode_string_29 = 0x7f0800a9;
		public static final int dynamic_mode_string_30 = 0x7f0800ab;
		public static final int dynamic_mode_string_31 = 0x7f0800ac;
		public static final int dynamic_mode_string_32 = 0x7f0800ad;
		public static final int dynamic_mode_string_33 = 0x7f0800ae;
		public static final int dynamic_mode_string_34 = 0x7f0800af;
		public static final int dynamic_mode_string_35 = 0x7f0800b0;
		public static final int dynamic_mode_string_36 = 0x7f0800b1;
		public static final int dynamic_mode_string_37 = 0x7f0800b2;
		public static final int dynamic_mode_string_38 = 0x7f0800b3;
		public static final int dynamic_mode_string_39 = 0x7f0800b4;
		public static final int dynamic_mode_string_40 = 0x7f0800b6;
		public static final int dynamic_mode_string_41 = 0x7f0800b7;
		public static final int dynamic_mode_string_42 = 0x7f0800b8;
		public static final int cool_color_text = 0x7f080091;
		public static final int warm_color_text = 0x7f080134;
		public static final int blue_color_text = 0x7f080027;
		public static final int green_color_text = 0x7f0800c1;
		public static final int ble_go_back = 0x7f08001e;
		public static final int ble_restart_bluetooth = 0x7f080025;
		public static final int ble_disconnect = 0x7f08001d;
		public static final int cd_setting_top = 0x7f08002d;
		public static final int cd_dy_top = 0x7f080029;
		public static final int cd_dy_top_bt_mode = 0x7f08002b;
		public static final int cd_dy_top_bt_dic = 0x7f08002a;
		public static final int cd_dy_top_bt_pow = 0x7f08002c;
		public static final int ble_open_bluetooth_notify = 0x7f080024;
		public static final int ble_open_bluetooth_enable = 0x7f080023;
		public static final int ble_open_bluetooth_cancel = 0x7f080022;
		public static final int ble_not_support = 0x7f080021;
		public static final int ble_login = 0x7f08001f;
		public static final int ble_login_success = 0x7f080020;
		public static final int only_show = 0x7f0800c3;
		public static final int setting_show_current_device = 0x7f080110;
		public static final int settting_top_text = 0x7f080112;
		public static final int set_freq_line1 = 0x7f0800f2;
		public static final int set_freq_line2 = 0x7f0800f3;
		public static final int set_freq_line3 = 0x7f0800f4;
		public static final int set_freq_line4 = 0x7f0800f5;
		public static final int chasing_dynamic_mode_string_1 = 0x7f08002e;
		public static final int chasing_dynamic_mode_string_2 = 0x7f080039;
		public static final int chasing_dynamic_mode_string_3 = 0x7f080044;
		public static final int chasing_dynamic_mode_string_4 = 0x7f08004f;
		public static final int chasing_dynamic_mode_string_5 = 0x7f08005a;
		public static final int chasing_dynamic_mode_string_6 = 0x7f080065;
		public static final int chasing_dynamic_mode_string_7 = 0x7f080070;
		public static final int chasing_dynamic_mode_string_8 = 0x7f08007b;
		public static final int chasing_dynamic_mode_string_9 = 0x7f080086;
		public static final int chasing_dynamic_mode_string_10 = 0x7f08002f;
		public static final int chasing_dynamic_mode_string_11 = 0x7f080030;
		public static final int chasing_dynamic_mode_string_12 = 0x7f080031;
		public static final int chasing_dynamic_mode_string_13 = 0x7f080032;
		public static final int chasing_dynamic_mode_string_14 = 0x7f080033;
		public static final int chasing_dynamic_mode_string_15 = 0x7f080034;
		public static final int chasing_dynamic_mode_string_16 = 0x7f080035;
		public static final int chasing_dynamic_mode_string_17 = 0x7f080036;
		public static final int chasing_dynamic_mode_string_18 = 0x7f080037;
		public static final int chasing_dynamic_mode_string_19 = 0x7f080038;
		public static final int chasing_dynamic_mode_string_20 = 0x7f08003a;
		public static final int chasing_dynamic_mode_string_21 = 0x7f08003b;
		public static final int chasing_dynamic_mode_string_22 = 0x7f08003c;
		public static final int chasing_dynamic_mode_string_23 = 0x7f08003d;
		public static final int chasing_dynamic_mode_string_24 = 0x7f08003e;
		public static final int chasing_dynamic_mode_string_25 = 0x7f08003f;
		public static final int chasing_dynamic_mode_string_26 = 0x7f080040;
		public static final int chasing_dynamic_mode_string_27 = 0x7f080041;
		public static final int chasing_dynamic_mode_string_28 = 0x7f080042;
		public static final int chasing_dynamic_mode_string_29 = 0x7f080043;
		public static final int chasing_dynamic_mode_string_30 = 0x7f080045;
		public static final int chasing_dynamic_mode_string_31 = 0x7f080046;
		public static final int chasing_dynamic_mode_string_32 = 0x7f080047;
		public static final int chasing_dynamic_mode_string_33 = 0x7f080048;
		public static final int chasing_dynamic_mode_string_34 = 0x7f080049;
		public static final int chasing_dynamic_mode_string_35 = 0x7f08004a;
		public static final int chasing_dynamic_mode_string_36 = 0x7f08004b;
		public static final int chasing_dynamic_mode_string_37 = 0x7f08004c;
		public static final int chasing_dynamic_mode_string_38 = 0x7f08004d;
		public static final int chasing_dynamic_mode_string_39 = 0x7f08004e;
		public static final int chasing_dynamic_mode_string_40 = 0x7f080050;
		public static final int chasing_dynamic_mode_string_41 = 0x7f080051;
		public static final int chasing_dynamic_mode_string_42 = 0x7f080052;
		public static final int chasing_dynamic_mode_string_43 = 0x7f080053;
		public static final int chasing_dynamic_mode_string_44 = 0x7f080054;
		public static final int chasing_dynamic_mode_string_45 = 0x7f080055;
		public static final int chasing_dynamic_mode_string_46 = 0x7f080056;
		public static final int chasing_dynamic_mode_string_47 = 0x7f080057;
		public static final int chasing_dynamic_mode_string_48 = 0x7f080058;
		public static final int chasing_dynamic_mode_string_49 = 0x7f080059;
		public static final int chasing_dynamic_mode_string_50 = 0x7f08005b;
		public static final int chasing_dynamic_mode_string_51 = 0x7f08005c;
		public static final int chasing_dynamic_mode_string_52 = 0x7f08005d;
		public static final int chasing_dynamic_mode_string_53 = 0x7f08005e;
		public static final int chasing_dynamic_mode_string_54 = 0x7f08005f;
		public static final int chasing_dynamic_mode_string_55 = 0x7f080060;
		public static final int chasing_dynamic_mode_string_56 = 0x7f080061;
		public static final int chasing_dynamic_mode_string_57 = 0x7f080062;
		public static final int chasing_dynamic_mode_string_58 = 0x7f080063;
		public static final int chasing_dynamic_mode_string_59 = 0x7f080064;
		public static final int chasing_dynamic_mode_string_60 = 0x7f080066;
		public static final int chasing_dynamic_mode_string_61 = 0x7f080067;
		public static final int chasing_dynamic_mode_string_62 = 0x7f080068;
		public static final int chasing_dynamic_mode_string_63 = 0x7f080069;
		public static final int chasing_dynamic_mode_string_64 = 0x7f08006a;
		public static final int chasing_dynamic_mode_string_65 = 0x7f08006b;
		public static final int chasing_dynamic_mode_string_66 = 0x7f08006c;
		public static final int chasing_dynamic_mode_string_67 = 0x7f08006d;
		public static final int chasing_dynamic_mode_string_68 = 0x7f08006e;
		public static final int chasing_dynamic_mode_string_69 = 0x7f08006f;
		public static final int chasing_dynamic_mode_string_70 = 0x7f080071;
		public static final int chasing_dynamic_mode_string_71 = 0x7f080072;
		public static final int chasing_dynamic_mode_string_72 = 0x7f080073;
		public static final int chasing_dynamic_mode_string_73 = 0x7f080074;
		public static final int chasing_dynamic_mode_string_74 = 0x7f080075;
		public static final int chasing_dynamic_mode_string_75 = 0x7f080076;
		public static final int chasing_dynamic_mode_string_76 = 0x7f080077;
		public static final int chasing_dynamic_mode_string_77 = 0x7f080078;
		public static final int chasing_dynamic_mode_string_78 = 0x7f080079;
		public static final int chasing_dynamic_mode_string_79 = 0x7f08007a;
		public static final int chasing_dynamic_mode_string_80 = 0x7f08007c;
		public static final int chasing_dynamic_mode_string_81 = 0x7f08007d;
		public static final int chasing_dynamic_mode_string_82 = 0x7f08007e;
		public static final int chasing_dynamic_mode_string_83 = 0x7f08007f;
		public static final int chasing_dynamic_mode_string_84 = 0x7f080080;
		public static final int chasing_dynamic_mode_string_85 = 0x7f080081;
		public static final int chasing_dynamic_mode_string_86 = 0x7f080082;
		public static final int chasing_dynamic_mode_string_87 = 0x7f080083;
		public static final int chasing_dynamic_mode_string_88 = 0x7f080084;
		public static final int chasing_dynamic_mode_string_89 = 0x7f080085;
		public static final int chasing_dynamic_mode_string_90 = 0x7f080087;
		public static final int chasing_dynamic_mode_string_91 = 0x7f080088;
		public static final int chasing_dynamic_mode_string_92 = 0x7f080089;
		public static final int chasing_dynamic_mode_string_93 = 0x7f08008a;
		public static final int chasing_dynamic_mode_string_94 = 0x7f08008b;
		public static final int chasing_dynamic_mode_string_95 = 0x7f08008c;
		public static final int chasing_dynamic_mode_string_96 = 0x7f08008d;
		public static final int chasing_dynamic_mode_string_97 = 0x7f08008e;
		public static final int chasing_dynamic_mode_string_98 = 0x7f08008f;
		public static final int chasing_dynamic_mode_string_99 = 0x7f080090;
		public static final int slv_2700k_button_text = 0x7f080114;
		public static final int slv_3000k_button_text = 0x7f080115;
		public static final int slv_4000k_button_text = 0x7f080116;
		public static final int slv_5000k_button_text = 0x7f080117;
		public static final int slv_6500k_button_text = 0x7f080118;
		public static final int slv_sunrise_button_text = 0x7f08011c;
		public static final int slv_sunset_button_text = 0x7f08011d;
		public static final int slv_delaynight_button_text = 0x7f08011b;
		public static final int setting_restore_factory = 0x7f08010d;
		public static final int Restore_Factory_Setting_Notify = 0x7f080013;
		public static final int setting_select_smooth = 0x7f08010f;
		public static final int setting_blue_autolink = 0x7f08010a;
		public static final int setting_use_remote = 0x7f080111;
		public static final int setting_scan_add_device = 0x7f08010e;
		public static final int setting_forget_remote = 0x7f08010b;
		public static final int setting_mesh = 0x7f08010c;
		public static final int ConfirmRestoreFactory_Notify = 0x7f080007;
		public static final int set_mesh_title = 0x7f0800ff;
		public static final int set_mesh_name = 0x7f0800fc;
		public static final int set_mesh_pwd = 0x7f0800fd;
		public static final int set_mesh_cancel = 0x7f0800fb;
		public static final int set_mesh_save = 0x7f0800fe;
		public static final int factory_default_mesh_name = 0x7f0800bf;
		public static final int factory_default_mesh_pwd = 0x7f0800c0;
		public static final int ble_save_mesh_success = 0x7f080026;
		public static final int BlankBigThan500 = 0x7f080003;
		public static final int set_show_current_device_title = 0x7f080102;
		public static final int set_show_current_device_notify = 0x7f080101;
		public static final int No_More_Devices_Notify = 0x7f08000e;
		public static final int ConfirmForgetRemote_Notify = 0x7f080006;
		public static final int BT_Disconnect = 0x7f080000;
		public static final int InValidColor = 0x7f08000a;
		public static final int Mesh_Name_Same_Notify = 0x7f08000c;
		public static final int RayColor_Exit_Notify = 0x7f080010;
		public static final int OkStr = 0x7f08000f;
		public static final int CancleStr = 0x7f080005;
		public static final int BlankBigThan200 = 0x7f080002;
		public static final int BlankBigThan1000 = 0x7f080001;
		public static final int SetupStr = 0x7f080014;
		public static final int StaticStr = 0x7f080016;
		public static final int DynamicStr = 0x7f080009;
		public static final int SpeedStr = 0x7f080015;
		public static final int LedLenStr = 0x7f08000b;
		public static final int speed_abbreviation_text = 0x7f08011e;
		public static final int dynamic_speed_text = 0x7f0800be;
		public static final int dynamic_ledlen_text = 0x7f080093;
		public static final int BlankStr = 0x7f080004;
		public static final int DualColorStr = 0x7f080008;
		public static final int ReplaceColor_Notify = 0x7f080011;
		public static final int ReplaceMode_Notify = 0x7f080012;
		
		public static final int schlueter_version_rgbw = 0x7f0800ef; 
		public static final int schlueter_version_single_color = 0x7f0800f1; 
		public static final int schlueter_version_select_title = 0x7f0800f0; 
		
		
		public static final int trans_mesh_name = 0x7f08012d;
		public static final int trans_mesh_pwd = 0x7f08012e;
		public static final int trans_mesh_result_code = 0x7f08012f;
		public static final int trans_NeedSave = 0x7f080125;
		public static final int trans_CurrentWhite = 0x7f080121;
		public static final int trans_CoolColor = 0x7f08011f;
		public static final int trans_WarmColor = 0x7f080127;
		
		public static final int trans_Mode_Index = 0x7f080124;
		public static final int trans_LedLen_Index = 0x7f080123;
		public static final int trans_Speed_Index = 0x7f080126;
		public static final int trans_CurrentColor = 0x7f080120;
		public static final int trans_dic_btn_x = 0x7f08012b;
		public static final int trans_dic_btn_y = 0x7f08012c;
		public static final int trans_current_btn_x = 0x7f080129;
		public static final int trans_current_btn_y = 0x7f08012a;
		public static final int trans_rgb_ind_x = 0x7f080130;
		public static final int trans_rgb_ind_y = 0x7f080131;
		public static final int trans_btn_width = 0x7f080128;
		public static final int trans_IfStaticMode = 0x7f080122;
		public static final int trans_scan_add_device_result_code = 0x7f080132;
		public static final int trans_smooth_Speed = 0x7f080133;
		
		public static final int Update_Notify = 0x7f080017;
		public static final int app_name = 0x7f080019;
		public static final int big_sun_app_version_text = 0x7f08001a;
		public static final int big_sun_company_name_text = 0x7f08001b;
		public static final int big_sun_ctroller_name_text = 0x7f08001c;
		public static final int bright_level_text = 0x7f080028;
		public static final int red_color_text = 0x7f0800ee;
		public static final int set_freq_line5 = 0x7f0800f6;
		public static final int set_freq_line6 = 0x7f0800f7;
		public static final int set_freq_line7 = 0x7f0800f8;
		public static final int set_freq_line8 = 0x7f0800f9;
		public static final int set_scan_add_device_title = 0x7f080100;
		public static final int set_smooth_line1 = 0x7f080103;
		public static final int set_smooth_line2 = 0x7f080104;
		public static final int set_smooth_line3 = 0x7f080105;
		public static final int set_smooth_line4 = 0x7f080106;
		public static final int set_smooth_line5 = 0x7f080107;
		public static final int set_smooth_line6 = 0x7f080108;
		public static final int set_smooth_title = 0x7f080109;
		public static final int single_color_text = 0x7f080113;
		public static final int slv_brightness_percent_text = 0x7f080119;
		public static final int slv_ct_text = 0x7f08011a;
		public static final int white_abbreviation_text = 0x7f080135;
		public static final int white_color_text = 0x7f080136;
		
		public static final int onoff_dynamic_mode_string_1 = 0x7f0800c4;
		public static final int onoff_dynamic_mode_string_2 = 0x7f0800cf;
		public static final int onoff_dynamic_mode_string_3 = 0x7f0800da;
		public static final int onoff_dynamic_mode_string_4 = 0x7f0800e5;
		public static final int onoff_dynamic_mode_string_5 = 0x7f0800e9;
		public static final int onoff_dynamic_mode_string_6 = 0x7f0800ea;
		public static final int onoff_dynamic_mode_string_7 = 0x7f0800eb;
		public static final int onoff_dynamic_mode_string_8 = 0x7f0800ec;
		public static final int onoff_dynamic_mode_string_9 = 0x7f0800ed;
		public static final int onoff_dynamic_mode_string_10 = 0x7f0800c5;
		public static final int onoff_dynamic_mode_string_11 = 0x7f0800c6;
		public static final int onoff_dynamic_mode_string_12 = 0x7f0800c7;
		public static final int onoff_dynamic_mode_string_13 = 0x7f0800c8;
		public static final int onoff_dynamic_mode_string_14 = 0x7f0800c9;
		public static final int onoff_dynamic_mode_string_15 = 0x7f0800ca;
		public static final int onoff_dynamic_mode_string_16 = 0x7f0800cb;
		public static final int onoff_dynamic_mode_string_17 = 0x7f0800cc;
		public static final int onoff_dynamic_mode_string_18 = 0x7f0800cd;
		public static final int onoff_dynamic_mode_string_19 = 0x7f0800ce;
		public static final int onoff_dynamic_mode_string_20 = 0x7f0800d0;
		public static final int onoff_dynamic_mode_string_21 = 0x7f0800d1;
		public static final int onoff_dynamic_mode_string_22 = 0x7f0800d2;
		public static final int onoff_dynamic_mode_string_23 = 0x7f0800d3;
		public static final int onoff_dynamic_mode_string_24 = 0x7f0800d4;
		public static final int onoff_dynamic_mode_string_25 = 0x7f0800d5;
		public static final int onoff_dynamic_mode_string_26 = 0x7f0800d6;
		public static final int onoff_dynamic_mode_string_27 = 0x7f0800d7;
		public static final int onoff_dynamic_mode_string_28 = 0x7f0800d8;
		public static final int onoff_dynamic_mode_string_29 = 0x7f0800d9;
		public static final int onoff_dynamic_mode_string_30 = 0x7f0800db;
		public static final int onoff_dynamic_mode_string_31 = 0x7f0800dc;
		public static final int onoff_dynamic_mode_string_32 = 0x7f0800dd;
		public static final int onoff_dynamic_mode_string_33 = 0x7f0800de;
		public static final int onoff_dynamic_mode_string_34 = 0x7f0800df;
		public static final int onoff_dynamic_mode_string_35 = 0x7f0800e0;
		public static final int onoff_dynamic_mode_string_36 = 0x7f0800e1;
		public static final int onoff_dynamic_mode_string_37 = 0x7f0800e2;
		public static final int onoff_dynamic_mode_string_38 = 0x7f0800e3;
		public static final int onoff_dynamic_mode_string_39 = 0x7f0800e4;
		public static final int onoff_dynamic_mode_string_40 = 0x7f0800e6;
		public static final int onoff_dynamic_mode_string_41 = 0x7f0800e7;
		public static final int onoff_dynamic_mode_string_42 = 0x7f0800e8;
	


	}
	public static final class style {
		public static final int AppBaseTheme=0x7f090000;
		public static final int AppTheme=0x7f090001;
		public static final int DicDialogStyle=0x7f090002;
		
		private style(){}
	}


	public static final class styleable {
		private styleable() {
		}
		public static final int[] ColorPickerView={0x7f020000,0x7f020001,0x7f020002,0x7f020003};
		public static final int[] ColorPickerPreference={0x7f020004,0x7f020005};
		public static final int ColorPickerPreference_showDialogTitle = 0;
		public static final int ColorPickerPreference_showSelectedColorInList = 1;
		public static final int ColorPickerView_alphaChannelText=0;
		public static final int ColorPickerView_alphaChannelVisible=1;
		public static final int ColorPickerView_colorPickerBorderColor=2;
		public static final int ColorPickerView_colorPickerSliderColor=3;

	}
}
