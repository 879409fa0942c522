/*
 * Small helpers: whether the current day is past the date in Constants.YMD, the installed version
 * name, the screen width in pixels and a pixel-to-dp conversion.
 */
package com.dordevio.phone.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tool {

    /**
     * True once today is past Constants.YMD (dd/MM/yyyy); false while it is that day or before.
     */
    public static boolean isDatePass() {
        try {
            Date ymd = new SimpleDateFormat("dd/MM/yyyy", Locale.CHINA).parse(Constants.YMD);
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            // Both days are formatted as yyyyMMdd, so plain string order matches calendar order
            // because the fixed-width digits run from year down to day; the same day compares as 0
            // and gives false.
            return day.format(new Date()).compareTo(day.format(ymd)) > 0;
        } catch (ParseException e) {
            // An unparsable YMD counts as not passed.
            return false;
        }
    }

    /**
     * The installed version's name, as the settings page shows it.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dip(Context context, float pxValue) {
        // Rounds to the nearest dp: 301 px at density 2.0 gives 150.5 + 0.5 = 151.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
