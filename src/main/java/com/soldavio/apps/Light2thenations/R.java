package com.soldavio.apps.Light2thenations;

public final class R {
    public static final class anim {
        public static final int slide_in_from_bottom=0x7f040000;
        public static final int slide_in_from_top=0x7f040001;
        public static final int slide_out_to_bottom=0x7f040002;
        public static final int slide_out_to_top=0x7f040003;
    }
    public static final class array {
        public static final int colors=0x7f0c0000;
        public static final int gplus_colors=0x7f0c0001;
    }
    public static final class attr {
        public static final int ptrAdapterViewBackground=0x7f010010;
        public static final int ptrAnimationStyle=0x7f01000c;
        public static final int ptrDrawable=0x7f010006;
        public static final int ptrDrawableBottom=0x7f010012;
        public static final int ptrDrawableEnd=0x7f010008;
        public static final int ptrDrawableStart=0x7f010007;
        public static final int ptrDrawableTop=0x7f010011;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        public static final int ptrMode=0x7f010004;
        public static final int ptrOverScroll=0x7f010009;
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
        public static final int spbStyle=0x7f010013;
        public static final int spb_background=0x7f010020;
        public static final int spb_color=0x7f010014;
        public static final int spb_colors=0x7f01001e;
        public static final int spb_generate_background_with_colors=0x7f010021;
        public static final int spb_gradients=0x7f010022;
        public static final int spb_interpolator=0x7f01001b;
        public static final int spb_mirror_mode=0x7f01001d;
        public static final int spb_progressiveStart_activated=0x7f01001f;
        public static final int spb_progressiveStart_speed=0x7f010019;
        public static final int spb_progressiveStop_speed=0x7f01001a;
        public static final int spb_reversed=0x7f01001c;
        public static final int spb_sections_count=0x7f010017;
        public static final int spb_speed=0x7f010018;
        public static final int spb_stroke_separator_length=0x7f010016;
        public static final int spb_stroke_width=0x7f010015;
    }
    public static final class bool {
        public static final int spb_default_mirror_mode=0x7f0a0001;
        public static final int spb_default_progressiveStart_activated=0x7f0a0002;
        public static final int spb_default_reversed=0x7f0a0000;
    }
    public static final class color {
        public static final int gplus_color_1=0x7f080001;
        public static final int gplus_color_2=0x7f080002;
        public static final int gplus_color_3=0x7f080003;
        public static final int gplus_color_4=0x7f080004;
        public static final int holo_blue_dark=0x7f080005;
        public static final int holo_green_dark=0x7f080006;
        public static final int holo_purple_dark=0x7f080007;
        public static final int holo_red_dark=0x7f080008;
        public static final int spb_default_color=0x7f080000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070007;
        public static final int activity_vertical_margin=0x7f070008;
        public static final int header_footer_left_right_padding=0x7f070003;
        public static final int header_footer_top_bottom_padding=0x7f070004;
        public static final int indicator_corner_radius=0x7f070001;
        public static final int indicator_internal_padding=0x7f070002;
        public static final int indicator_right_padding=0x7f070000;
        public static final int spb_default_stroke_separator_length=0x7f070005;
        public static final int spb_default_stroke_width=0x7f070006;
    }
    public static final class drawable {
        public static final int default_ptr_flip=0x7f020000;
        public static final int default_ptr_rotate=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int indicator_arrow=0x7f020003;
        public static final int indicator_bg_bottom=0x7f020004;
        public static final int indicator_bg_top=0x7f020005;
        public static final int reload=0x7f020006;
        public static final int share_icon_white=0x7f020007;
        public static final int splash=0x7f020008;
        public static final int thumb_m=0x7f020009;
        public static final int thumb_s=0x7f02000a;
    }
    public static final class id {
        public static final int disabled=0x7f060000;
        public static final int pullFromStart=0x7f060001;
        public static final int pullFromEnd=0x7f060002;
        public static final int both=0x7f060003;
        public static final int manualOnly=0x7f060004;
        public static final int pullDownFromTop=0x7f060005;
        public static final int pullUpFromBottom=0x7f060006;
        public static final int rotate=0x7f060007;
        public static final int flip=0x7f060008;
        public static final int gridview=0x7f060009;
        public static final int webview=0x7f06000a;
        public static final int scrollview=0x7f06000b;
        public static final int spb_interpolator_accelerate=0x7f06000c;
        public static final int spb_interpolator_linear=0x7f06000d;
        public static final int spb_interpolator_acceleratedecelerate=0x7f06000e;
        public static final int spb_interpolator_decelerate=0x7f06000f;
        public static final int player_view=0x7f060010;
        public static final int relative_header=0x7f060011;
        public static final int textView1=0x7f060012;
        public static final int iv_share=0x7f060013;
        public static final int progress=0x7f060014;
        public static final int pull_refresh_list=0x7f060015;
        public static final int iv_reload=0x7f060016;
        public static final int nocontent=0x7f060017;
        public static final int tv_title=0x7f060018;
        public static final int bb_grid=0x7f060019;
        public static final int iv_splash=0x7f06001a;
        public static final int layout=0x7f06001b;
        public static final int player=0x7f06001c;
        public static final int other_views=0x7f06001d;
        public static final int scrollView1=0x7f06001e;
        public static final int tv_desc=0x7f06001f;
        public static final int iv_menu=0x7f060020;
        public static final int fl_inner=0x7f060021;
        public static final int pull_to_refresh_image=0x7f060022;
        public static final int pull_to_refresh_progress=0x7f060023;
        public static final int pull_to_refresh_text=0x7f060024;
        public static final int pull_to_refresh_sub_text=0x7f060025;
    }
    public static final class integer {
        public static final int spb_default_interpolator=0x7f090001;
        public static final int spb_default_sections_count=0x7f090000;
    }
    public static final class layout {
        public static final int activity_main_youtube_app=0x7f030000;
        public static final int activity_playlist_items=0x7f030001;
        public static final int activity_splash=0x7f030002;
        public static final int fullscreen_demo=0x7f030003;
        public static final int playlist_items_row=0x7f030004;
        public static final int playlists_row=0x7f030005;
        public static final int pull_to_refresh_header_horizontal=0x7f030006;
        public static final int pull_to_refresh_header_vertical=0x7f030007;
    }
    public static final class string {
        public static final int pull_to_refresh_pull_label=0x7f050005;
        public static final int pull_to_refresh_release_label=0x7f050006;
        public static final int pull_to_refresh_refreshing_label=0x7f050007;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f050008;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f050009;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f05000a;
        public static final int define_smoothprogressbar=0x7f05000b;
        public static final int library_smoothprogressbar_author=0x7f05000c;
        public static final int library_smoothprogressbar_authorWebsite=0x7f05000d;
        public static final int library_smoothprogressbar_libraryName=0x7f05000e;
        public static final int library_smoothprogressbar_libraryDescription=0x7f05000f;
        public static final int library_smoothprogressbar_libraryVersion=0x7f050010;
        public static final int library_smoothprogressbar_libraryWebsite=0x7f050011;
        public static final int library_smoothprogressbar_licenseId=0x7f050012;
        public static final int library_smoothprogressbar_isOpenSource=0x7f050013;
        public static final int library_smoothprogressbar_repositoryLink=0x7f050014;
        public static final int spb_default_speed=0x7f050015;
        public static final int rate=0x7f050002;
        public static final int rate_message=0x7f050001;
        public static final int dialog_title=0x7f050000;
        public static final int no_thanks=0x7f050004;
        public static final int later=0x7f050003;
        public static final int app_name=0x7f050019;
        public static final int action_settings=0x7f05001b;
        public static final int hello_world=0x7f05001a;
        public static final int isLaunchableActivity=0x7f050017;
        public static final int minVersion=0x7f050016;
        public static final int loggingTag=0x7f050018;
        public static final int no_more_data=0x7f05001c;
        public static final int no_connection=0x7f05001d;
        public static final int fail_response=0x7f05001e;
        public static final int error_player=0x7f05001f;
        public static final int mano_program=0x7f050020;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0002;
        public static final int AppTheme=0x7f0b0003;
        public static final int BlackNoBarsTheme=0x7f0b0004;
        public static final int BlackNoTitleBarTheme=0x7f0b0005;
        public static final int GNowProgressBar=0x7f0b0008;
        public static final int GPlusProgressBar=0x7f0b0007;
        public static final int ProgressBar_Horizontal=0x7f0b0006;
        public static final int SmoothProgressBar=0x7f0b0001;
        public static final int Theme_SmoothProgressBarDefaults=0x7f0b0000;
    }
    public static final class styleable {
        public static final int[] PullToRefresh = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int[] SmoothProgressBar = { 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022 };
        public static final int SmoothProgressBar_spbStyle = 0;
        public static final int SmoothProgressBar_spb_background = 13;
        public static final int SmoothProgressBar_spb_color = 1;
        public static final int SmoothProgressBar_spb_colors = 11;
        public static final int SmoothProgressBar_spb_generate_background_with_colors = 14;
        public static final int SmoothProgressBar_spb_gradients = 15;
        public static final int SmoothProgressBar_spb_interpolator = 8;
        public static final int SmoothProgressBar_spb_mirror_mode = 10;
        public static final int SmoothProgressBar_spb_progressiveStart_activated = 12;
        public static final int SmoothProgressBar_spb_progressiveStart_speed = 6;
        public static final int SmoothProgressBar_spb_progressiveStop_speed = 7;
        public static final int SmoothProgressBar_spb_reversed = 9;
        public static final int SmoothProgressBar_spb_sections_count = 4;
        public static final int SmoothProgressBar_spb_speed = 5;
        public static final int SmoothProgressBar_spb_stroke_separator_length = 3;
        public static final int SmoothProgressBar_spb_stroke_width = 2;
    };
}
