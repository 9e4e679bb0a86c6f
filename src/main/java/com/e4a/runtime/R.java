package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;

@SimpleObject
public final class R {

    @SimpleDataElement
    public static final int logo = 0x7f020019;

    @SimpleDataElement
    public static final int icon = 0x7f020018;

    @SimpleDataElement
    public static final int bg0 = 0x7f020003;

    @SimpleDataElement
    public static final int bg1 = 0x7f020004;

    @SimpleDataElement
    public static final int button0 = 0x7f020006;

    @SimpleDataElement
    public static final int button1 = 0x7f020007;

    @SimpleDataElement
    public static final int button2 = 0x7f020008;

    @SimpleDataElement
    public static final int button3 = 0x7f020009;

    @SimpleDataElement
    public static final int button4 = 0x7f02000a;

    @SimpleDataElement
    public static final int choosebg_1 = 0x7f02000d;

    @SimpleDataElement
    public static final int choosebg_2 = 0x7f02000e;

    @SimpleDataElement
    public static final int choosebg_3 = 0x7f02000f;

    @SimpleDataElement
    public static final int fytx = 0x7f020014;

    @SimpleDataElement
    public static final int huobao = 0x7f020016;

    @SimpleDataElement
    public static final int weihu = 0x7f020022;

    @SimpleDataElement
    public static final int xinfu = 0x7f020023;

    @SimpleDataElement
    public static final int hi_gamecenter_loading = 0x7f020015;

    @SimpleDataElement
    public static final int e4alistview_new_message = 0x7f020010;

    @SimpleDataElement
    public static final int xs_login_up = 0x7f020025;

    @SimpleDataElement
    public static final int xs_login_right = 0x7f020024;

    @SimpleDataElement
    public static final int popup_bg = 0x7f02001a;

    @SimpleDataElement
    public static final int server_bg = 0x7f02001f;

    @SimpleDataElement
    public static final int sdk_yanjing = 0x7f02001e;

    @SimpleDataElement
    public static final int sdk_pwd_log = 0x7f02001c;

    @SimpleDataElement
    public static final int sdk_pwdlock = 0x7f02001d;

    @SimpleDataElement
    public static final int tieba_pic_icon_fresh = 0x7f020020;

    @SimpleDataElement
    public static final int bbk_btn_back_game_normal = 0x7f020001;

    @SimpleDataElement
    public static final int buoy_actbar_back = 0x7f020005;

    @SimpleDataElement
    public static final int wallet_base_loading_img_gray = 0x7f020021;

    @SimpleDataElement
    public static final int refresh = 0x7f02001b;

    @SimpleDataElement
    public static final int choose_down = 0x7f02000b;

    @SimpleDataElement
    public static final int choose_up = 0x7f02000c;

    @SimpleDataElement
    public static final int ic_launcher = 0x7f020017;

    @SimpleDataElement
    public static final int fanwei_right = 0x7f020013;

    @SimpleDataElement
    public static final int fanwei_btn = 0x7f020012;

    @SimpleDataElement
    public static final int fanwe2 = 0x7f020011;

    @SimpleDataElement
    public static final int account = 0x7f020000;

    @SimpleDataElement
    public static final int bdp_progress_loading = 0x7f020002;
}
