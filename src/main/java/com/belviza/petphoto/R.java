package com.belviza.petphoto;

public final class R {
    public static final class anim {
        public static final int fade_in = 0x7f040000;
        public static final int fade_out = 0x7f040001;
        public static final int push_left_in = 0x7f040002;
        public static final int push_left_out = 0x7f040003;
        public static final int push_right_in = 0x7f040004;
        public static final int push_right_out = 0x7f040005;
        public static final int scale_big = 0x7f040006;
        public static final int scale_small = 0x7f040007;
    }
    public static final class attr {
        public static final int numColumns = 0x7f010000;
    }
    public static final class color {
        public static final int green = 0x7f050002;
        public static final int normal_color = 0x7f050000;
        public static final int pressed_color = 0x7f050001;
    }
    public static final class dimen {
        public static final int common_padding = 0x7f060005;
        public static final int grid_item_width = 0x7f060025;
        public static final int image_height = 0x7f060009;
        public static final int padding_large = 0x7f060002;
        public static final int padding_medium = 0x7f060001;
        public static final int padding_small = 0x7f060000;
        public static final int spacing_x = 0x7f060003;
        public static final int spacing_y = 0x7f060004;
        public static final int view_acdsee_btn_about_height = 0x7f060010;
        public static final int view_acdsee_btn_about_margin_right = 0x7f06000e;
        public static final int view_acdsee_btn_about_margin_top = 0x7f06000d;
        public static final int view_acdsee_btn_about_width = 0x7f06000f;
        public static final int view_acdsee_small_image_height = 0x7f060012;
        public static final int view_acdsee_small_image_margin_left = 0x7f060015;
        public static final int view_acdsee_small_image_margin_top_right = 0x7f060014;
        public static final int view_acdsee_small_image_padding_bottom = 0x7f060016;
        public static final int view_acdsee_small_image_width = 0x7f060011;
        public static final int view_btn_height = 0x7f06001c;
        public static final int view_btn_margin_right = 0x7f06001e;
        public static final int view_btn_padding = 0x7f06002b;
        public static final int view_btn_width = 0x7f06001d;
        public static final int view_image_big_height = 0x7f060017;
        public static final int view_image_big_margin = 0x7f06001a;
        public static final int view_image_big_margin_bottom = 0x7f06001b;
        public static final int view_image_big_padding = 0x7f060019;
        public static final int view_image_big_width = 0x7f060018;
        public static final int view_image_change_small_image_height = 0x7f06000b;
        public static final int view_image_change_small_image_width = 0x7f06000c;
        public static final int view_image_small_margin_right = 0x7f060013;
        public static final int view_image_small_padding_bottom = 0x7f060024;
        public static final int view_image_small_padding_left = 0x7f060023;
        public static final int view_linear_height = 0x7f060020;
        public static final int view_linear_margin_top = 0x7f060021;
        public static final int view_linear_width = 0x7f06001f;
        public static final int view_pager_height = 0x7f060027;
        public static final int view_pager_margin_top = 0x7f060026;
        public static final int view_pager_top = 0x7f060028;
        public static final int view_scroll_width = 0x7f060022;
        public static final int view_select_bottom_linear_height = 0x7f06000a;
        public static final int view_select_page_image_width = 0x7f06002a;
        public static final int view_select_page_margin_bottom = 0x7f060029;
        public static final int viewfilter_height = 0x7f060008;
        public static final int viewfilter_padding_bottom = 0x7f060007;
        public static final int viewfilter_padding_left_or_right = 0x7f060006;
    }
    public static final class drawable {
        public static final int a_1 = 0x7f020000;
        public static final int arrow_left = 0x7f020001;
        public static final int arrow_left_disable = 0x7f020002;
        public static final int arrow_right = 0x7f020003;
        public static final int arrow_right_disable = 0x7f020004;
        public static final int beijing = 0x7f020005;
        public static final int beijing_test = 0x7f020006;
        public static final int bg = 0x7f020007;
        public static final int bg_activity_look = 0x7f020008;
        public static final int bg_big_image_bounder = 0x7f020009;
        public static final int bg_big_pic = 0x7f02000a;
        public static final int bg_btn_left_normal = 0x7f02000b;
        public static final int bg_btn_left_press = 0x7f02000c;
        public static final int bg_btn_right_normal = 0x7f02000d;
        public static final int bg_btn_right_press = 0x7f02000e;
        public static final int bg_dian = 0x7f02000f;
        public static final int bg_dian_selected = 0x7f020010;
        public static final int bg_easdfa = 0x7f020011;
        public static final int bg_item_bormal2 = 0x7f020012;
        public static final int bg_item_focused = 0x7f020013;
        public static final int bg_item_normal = 0x7f020014;
        public static final int bg_iv_image_change_trans = 0x7f020015;
        public static final int bg_iv_small_backgound_normal = 0x7f020016;
        public static final int bg_line = 0x7f020017;
        public static final int bg_page_index_normal = 0x7f020018;
        public static final int bg_page_index_press = 0x7f020019;
        public static final int bg_view_select_linear = 0x7f02001a;
        public static final int big_pic_bj = 0x7f02001b;
        public static final int bj_float = 0x7f02001c;
        public static final int btn_play_normal = 0x7f02001d;
        public static final int but_dot_normal = 0x7f02001e;
        public static final int but_dot_press = 0x7f02001f;
        public static final int fanye_pic = 0x7f020020;
        public static final int float_bg = 0x7f020021;
        public static final int float_bg1 = 0x7f020022;
        public static final int float_img = 0x7f020023;
        public static final int ic_action_search = 0x7f020024;
        public static final int ic_launcher = 0x7f020025;
        public static final int ic_launcher2 = 0x7f020026;
        public static final int ic_launcher_icon = 0x7f020027;
        public static final int icon_play = 0x7f020028;
        public static final int image0 = 0x7f020029;
        public static final int image01 = 0x7f02002a;
        public static final int image02 = 0x7f02002b;
        public static final int image_01 = 0x7f02002c;
        public static final int image_02 = 0x7f02002d;
        public static final int image_03 = 0x7f02002e;
        public static final int image_04 = 0x7f02002f;
        public static final int image_05 = 0x7f020030;
        public static final int image_06 = 0x7f020031;
        public static final int image_07 = 0x7f020032;
        public static final int image_08 = 0x7f020033;
        public static final int img_1 = 0x7f020034;
        public static final int img_2 = 0x7f020035;
        public static final int item_bg = 0x7f020036;
        public static final int left_arrow = 0x7f020037;
        public static final int line = 0x7f020038;
        public static final int longmao = 0x7f020039;
        public static final int page_index_focused = 0x7f02003a;
        public static final int right_arrow = 0x7f02003b;
        public static final int selector_btn_left = 0x7f02003c;
        public static final int selector_btn_right = 0x7f02003d;
        public static final int selector_griditem = 0x7f02003e;
        public static final int selector_griditem2 = 0x7f02003f;
        public static final int selector_iv_small_backgound = 0x7f020040;
        public static final int selector_page_selected = 0x7f020041;
        public static final int show_pic_bj = 0x7f020042;
        public static final int show_pic_hoverbj = 0x7f020043;
    }
    public static final class id {
        public static final int activity_imageplay_acdsee = 0x7f0a0000;
        public static final int btn_about = 0x7f0a0002;
        public static final int btn_next = 0x7f0a0016;
        public static final int btn_pre = 0x7f0a0015;
        public static final int flipper = 0x7f0a0004;
        public static final int img_left = 0x7f0a0003;
        public static final int img_right = 0x7f0a0005;
        public static final int image_change_item = 0x7f0a0010;
        public static final int image_display = 0x7f0a0008;
        public static final int linear = 0x7f0a0011;
        public static final int selected_page_view = 0x7f0a0006;
        public static final int switcher = 0x7f0a0001;
        public static final int view_acdsee_flipper = 0x7f0a000c;
        public static final int iamge = 0x7f0a000d;
        public static final int img = 0x7f0a000a;
        public static final int img_focused = 0x7f0a000b;
        public static final int view_gridview = 0x7f0a000e;
        public static final int float_img = 0x7f0a000f;
        public static final int iv_image_big = 0x7f0a0007;
        public static final int iv_translate = 0x7f0a0009;
        public static final int iv_displayimage = 0x7f0a0013;
        public static final int iv_image_display = 0x7f0a0012;
        public static final int iv_image = 0x7f0a0014;
        public static final int image_change = 0x7f0a0017;
    }
    public static final class integer {
        public static final int colnum = 0x7f070000;
        public static final int image_change_time = 0x7f070002;
        public static final int scale_anim_time = 0x7f070003;
        public static final int swipe_action_anim = 0x7f070001;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030002;
        public static final int activity_imageviewer = 0x7f030001;
        public static final int activity_view_image = 0x7f030003;
        public static final int view_acdsee = 0x7f030006;
        public static final int view_acdsee_big_image = 0x7f030007;
        public static final int view_gridview = 0x7f030009;
        public static final int view_selected_page = 0x7f03000e;
        public static final int view_image_display_item = 0x7f03000d;
        public static final int view_image_change = 0x7f03000b;
        public static final int view_image_change_item = 0x7f03000c;
        public static final int view_selects = 0x7f03000f;
        public static final int griditem = 0x7f030005;
        public static final int gallery_linear = 0x7f030004;
        public static final int view_fliter_item = 0x7f030008;
        public static final int view_gridview2 = 0x7f03000a;
        public static final int activity_image_play = 0x7f030000;
    }
    public static final class string {
        public static final int app_name = 0x7f080000;
        public static final int hello_world = 0x7f080001;
        public static final int menu_settings = 0x7f080002;
        public static final int title_activity_main = 0x7f080003;
    }
    public static final class style {
        public static final int AnimationActivity = 0x7f090002;
        public static final int AppTheme = 0x7f090000;
        public static final int ScaleAnimation = 0x7f090001;
        public static final int mypopwindow_anim_style = 0x7f090003;
    }
    public static final class styleable {
        public static final int[] Gallery = {
            0x0101004c
        };
        public static final int GridView_numColumns = 0;
        public static final int[] GridView = {
            0x7f010000
        };
        public static final int Gallery_android_galleryItemBackground = 0;
    }
}
