/*
 * Static date and device helpers for the invoice screens. They zero-pad numbers and check whether
 * a yyyyMMdd date is the last day of an even month. They also compute the latest drawn invoice
 * period as year-minus-1911 followed by a two-digit month, turn such a period into its last date,
 * and probe the camera and manufacturer. getLastMonthDay backs both the even-month check and
 * periodToLastDate.
 */
package com.zentetec.moneykeeper.lib_java.invoice_lib.helper;

import android.hardware.Camera;
import android.os.Build;

import java.util.Calendar;

/**
 * 共用的工具函數這裡存放。
 */
public class CommonUtil {

    /**
     * Only one-character results are padded, so -5 stays "-5" and 123 stays "123".
     */
    public static String dateFormat(int num) {
        String number = String.valueOf(num);
        /* 如果格式化單位數是：
        1 會變成01
        10 維持10
         */
        if (number.length() == 1) {
            return "0" + number;
        } else {
            return number;
        }
    }

    /**
     * 此func傳入日期字串，判斷是否為偶數月的最後一天
     * @param date 日期字串(yyyyMMdd)
     * @return 是偶數月的最後一天則為true
     */
    public static boolean isPossibleWrongPeriodInv(String date) {
        /* initial data */
        String month = date.substring(4, 6);
        // The date needs at least eight characters and a numeric month and day. Otherwise
        // substring or parseInt throws, and neither is caught here.
        int result = Integer.parseInt(month);

        return  (result % 2 == 0) && (getLastMonthDay(date) == Integer.parseInt(date.substring(6, 8)));
    }

    /**
     * 此func是在取得特定日期的月份最後一日
     */
    private static int getLastMonthDay(String date) {
        Calendar calendar = Calendar.getInstance();

        try {
            int year = Integer.parseInt(date.substring(0, 4));
            // Calendar months start at 0, so "05" becomes 4. A NumberFormatException returns 0,
            // while a too-short string still throws from substring. The default Calendar is
            // lenient, so day 31 in a 30-day month rolls into the next month before the maximum is
            // read.
            int month = Integer.parseInt(date.substring(4, 6)) - 1;
            int day = Integer.parseInt(date.substring(6, 8));
            calendar.set(year, month, day);
        } catch (NumberFormatException e) {
            return 0;
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 華為裝置建議使用ZXING系列
     * @return true : 建議使用ZXING系列的類別
     */
    public static boolean isRecommendZxing () {
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI");
    }

    /**
     * 這個是在判斷這一支手機的相機能不能開啟
     */
    public static boolean isCameraCanUse () {
        // Only an exception from Camera.open marks the camera unusable. A successful open is
        // released immediately so other code can open the camera.
        boolean result = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            result = false;
        }
        if (result && mCamera != null) {
            mCamera.release();
        }
        return result;
    }

    /**
     * 取得最近一期已開獎的發票期別，主要是擷取系統日期判斷
     * 規則:奇數月25日以後，前一期已開獎；25日以前，則為再前一期。
     * 期別以該期的偶數月份表示。
     *
     * @return String 發票期別
     */
    public static String getCurrentPrizePeriod() {
        // create calendar instance
        Calendar calendar = Calendar.getInstance();

        // Example: on the 10th of month 3 the before-25th branch moves to month 12 of the previous
        // year, so a year value of 113 returns "11212". On the 26th of month 5 it returns "11304".
        int mYear = calendar.get(Calendar.YEAR) - 1911;
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);


        if (mMonth % 2 == 1) { // 奇數月
            if (mDay >= 25) { // 25日以後已開獎
                // 1月顯示前一年的11~12月
                if (mMonth == 1) {
                    mYear--;
                    mMonth = 12;
                } else { // 取得前一個月份
                    mMonth -= 1;

                }
            } else { // 25日以前尚未開獎
                // 1月顯示前一年的9~10月
                if (mMonth == 1) {
                    mYear--;
                    mMonth = 10;
                } else {
                    if (mMonth == 3) { // 3月顯示前一年的11~12月
                        mYear--;
                        mMonth = 12;
                    } else { // 取得前三個月份
                        mMonth -= 3;
                    }
                }
            }
        } else { // 偶數月
            // 不管幾號都是前一期已開獎
            if (mMonth == 2) { // 2月顯示前一年的11~12月
                mYear--;
                mMonth = 12;
            } else { // 取得兩個月份前
                mMonth -= 2;
            }
        }
        return (mYear)+ CommonUtil.dateFormat(mMonth);
    }


    /**
     * 字串日期轉最後一天日期
     * @param date 未轉換過的日期字串
     * @return 回傳轉換過的日期字串
     */
    public static String periodToLastDate(String date) {

        // Example: "11302" splits into year 113 + 1911 and month "02". Day "01" is then replaced
        // by the month's last day from getLastMonthDay. A non-numeric period throws
        // NumberFormatException here.
        int period = Integer.parseInt(date);

        String year = (period / 100) + 1911 + "";
        String month = dateFormat(period % 100);
        String day = "01";
        String dateStr = year + month  + day;

        int lastDay = getLastMonthDay(dateStr);

        return dateStr.substring(0, 6) + dateFormat(lastDay);
    }
}
