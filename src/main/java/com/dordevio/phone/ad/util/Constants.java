/*
 * Holds app-wide static values: ad platform codes, ad unit ID strings, ad action names, ad sort
 * settings, channel and category IDs, page flags and wallpaper type codes. Final primitives and
 * strings are compile-time constants, so callers get their values inlined and a change here needs
 * those callers rebuilt. The non-final statics, such as AD_SHOW_TYPE, AD_JRTT_OFF, YMD and several
 * ID strings, can be reassigned at runtime, and every reader then sees the new value. SDPATH is
 * computed once, when the class is first loaded, from the external storage directory plus a
 * trailing slash.
 */
package com.dordevio.phone.ad.util;

import android.os.Environment;

public class Constants {

    /**
     * Both codes hold 2, but TENCENT is not final and can be reassigned at runtime, while Tencent
     * is inlined and always stays 2.
     */
    public static int TENCENT = 2;
    public static final int Tencent = 2;

    /**
     * 腾讯AppId
     */
    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";

    /**
     * 默认日期
     */
    public static String YMD = "15/10/2020";

    /**
     * 项目默认根目录文件夹名称
     */
    public static final String ROOTPATH = "sketch";

    /**
     * SD卡根目录
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory()
            + "/";


    /**
     * 广告拉取时的ActionName 激励视频
     */
    public static final String VIDEO = "Video";
    /**
     * Action names are compared as plain strings, so a value must not be changed on one side only;
     * Screen's value is "ScreenHelper", not "Screen".
     */
    public static final String INFO = "Info";
    public static final String Screen = "ScreenHelper";
    public static final String Banner = "Banner";
    public static final String InfoLeft = "InfoLeft";
    public static final String Coopen = "Coopen";


    /**
     * 推广活动页
     */
    public final static String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID";
    /**
     * 用户协议
     */
    public static final String Url_User_XieYi = "http://docs.example/resourcelabel/word/0d1M0Uu04hMXR9IozXP.html";
    /**
     * 隐私政策
     */
    public static final String Url_YinSi = "http://docs.example/resourcelabel/word/Jx3vIlZwq7yyGj9REez.html";

    /**
     * 广告开关默认
     */
    public static boolean AD_JRTT_OFF = true;
    //Video开关
    public static final int AD_VIDEO_SORT = 2;
    //启动页开关
    public static final int AD_COOPEN_SORT = 2;
    /**
     * The _ONE and _THREE variants are both 1, while the plain sort value above is 2.
     */
    public static final int AD_COOPEN_SORT_ONE = 1;
    public static final int AD_COOPEN_SORT_THREE = 1;
    //轮播图开关
    public static final int AD_BANNER_SORT = 2;
    /**
     * Same pattern as the start-page values: the plain banner sort value is 2, and both variants
     * are 1.
     */
    public static final int AD_BANNER_SORT_ONE = 1;
    public static final int AD_BANNER_SORT_THREE = 1;
    public static final int AD_INFO_SORT = 2;
    /**
     * The list-style info sort value is 3, while the other info sort values are 2.
     */
    public static final int AD_INFO_LIST_SORT = 3;
    public static final int AD_INFO_LEFT_SORT = 2;


    /**
     * 穿山甲平台标识
     */
    public static int PANGOLIN = 1;
    /**
     * Same pairing as TENCENT and Tencent: PANGOLIN is a mutable 1, while JRTT is a fixed 1.
     * AD_SHOW_TYPE below starts at 3, the same value as BAIDU.
     */
    public static final int JRTT = 1;

    /**
     * 当前显示的广告平台
     */
    public static int AD_SHOW_TYPE = 3;
    /**
     * 穿山甲
     */
    public static final String PANGOLIN_APPID = "YOUR_PANGOLIN_APP_ID";
    /**
     * 启动页
     */

    public static String JRTT_COOPEN_ID = "YOUR_PANGOLIN_COOPEN_ID";
    /**
     * These ID fields are not final, so code can swap ad unit IDs at runtime without a rebuild.
     */
    public static String PANGOLIN_BANNER_ID = "";
    public static String JRTT_VIDEO_ID = "YOUR_PANGOLIN_VIDEO_ID";
    public static String JRTT_INFO_FLOW_ID = "YOUR_PANGOLIN_INFO_FLOW_ID";
    /**
     * Holds the same string as JRTT_INFO_FLOW_ID, so both slots request the same unit unless one
     * of them is reassigned.
     */
    public static String PANGOLIN_INFO_FLOW_LEFT_ID = "YOUR_PANGOLIN_INFO_FLOW_ID";


    /**
     * 腾讯
     */
    public static final String Tencent_COOPEN_ID = "YOUR_TENCENT_COOPEN_ID";

    public static final String Tencent_Banner_ID = "";
    public static final String Tencent_REWARD_VIDEO_ID = "YOUR_TENCENT_REWARD_VIDEO_ID";

    /**
     * The left and regular info-flow IDs are the same final string, so both slots always use one
     * unit.
     */
    public static final String Tencent_INFO_FLOW_LEFT_ID = "YOUR_TENCENT_INFO_FLOW_ID";
    public static final String Tencent_INFO_FLOW_ID = "YOUR_TENCENT_INFO_FLOW_ID";


    /**
     * 百度
     */
    public static final int BAIDU = 3;
    /**
     * Unlike the other platform's final IDs, these are mutable and can be filled in at runtime.
     */
    public static String Baidu_COOPEN_ID = "";
    public static String Baidu_VIDEO_ID = "";
    public static String Baidu_BANNER_ID = "";

    /**
     * 渠道ID
     */
    public final static int ChannelId = 9;
    /**
     * Hot has a TYPE but no ID constant. The TYPE values run from 1 to 5 across Hot, Choiceness,
     * FengJing, JianZhu and RenWu, so each category has its own type code.
     */
    public static final int Hot = 12;
    public static final int HotTYPE = 1;
    public static final int Choiceness = 12;
    public static final int ChoicenessID = 22;
    public static final int ChoicenessTYPE = 2;
    //风景
    public static final int FengJing = 8;
    public static final int FengJingID = 43;
    public static final int FengJingTYPE = 3;
    //建筑
    public static final int JianZhu = 12;
    public static final int JianZhuID = 64;
    public static final int JianZhuTYPE = 4;
    //人物
    public static final int RenWu = 12;
    public static final int RenWuID = 85;
    public static final int RenWuTYPE = 5;
    // 首次启动标记
    public static String IS_FIRST_START = "IS_FIRST_START";

    /**
     * APPID
     */
    public static final String APPID = "YOUR_APP_KEY";

    /**
     * 页面标识符
     */
    public static final int FLAG_MORE = 0;
    /**
     * Page flags take the distinct values 0 to 4, so a switch over them can tell each page apart.
     */
    public static final int FLAG_FENGJING = 1;
    public static final int FLAG_JIANZHU = 2;
    public static final int FLAG_RENWU = 3;
    public static final int FLAG_JINGXUAN = 4;

    /**
     * wallPaper的类型
     */
    public static final int TYPE_KATONG = 1;
    /**
     * The wallpaper types take the values 0 to 5 with no repeats; TYPE_DONGWU is 0 even though it
     * is declared after the others.
     */
    public static final int TYPE_SHUIGUO = 2;
    public static final int TYPE_SHUCAI = 3;
    public static final int TYPE_SHENGXIAO = 4;
    public static final int TYPE_DONGWU = 0;
    public static final int TYPE_TIAOZHAN = 5;

}
