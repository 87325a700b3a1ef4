/*
 * Computes the previous or next paragraph id as a string, wrapping around the range 1 to
 * ContentUtils.getAllParaSize. Ids above MultiAppManager.getPaidLessonStartNumber are held back
 * unless BillingManagerHelper.checkUnlocked reports a true response. An id that does not parse as
 * an integer yields "1".
 */
package com.prisatix.ec1.utils;

import android.content.Context;

import com.prisatix.ec1.billing.BillingManagerHelper;
import com.prisatix.ec1.content.ContentUtils;
import com.prisatix.ec1.helpers.MultiAppManager;

public class NextLastUtil {

    public static String getLastId(Context context, String paraId) {
        Integer i;
        try {
            i = Integer.valueOf(paraId);
        } catch (Exception e) {
            e.printStackTrace();
            return "1";
        }
        String lastId;
        i--;
        if (i <1) {
            i = ContentUtils.getAllParaSize(context);
        }
        lastId = String.valueOf(i);
        if (i > MultiAppManager.getPaidLessonStartNumber(context)) {
            if (BillingManagerHelper.checkUnlocked(context).response) {
                return lastId;
            } else {
                // When locked, stepping back lands on the paid start: e.g. id "1" with 20
                // paragraphs and paid start 10 wraps to 20, then returns "10".
                return String.valueOf(MultiAppManager.getPaidLessonStartNumber(context));
            }
        }
        return lastId;
    }

    public static String getNextId(Context context, String paraId) {
        Integer i;
        try {
            i = Integer.valueOf(paraId);
        } catch (Exception e) {
            e.printStackTrace();
            return "1";
        }
        String nextId;
        i++;

        if (i> ContentUtils.getAllParaSize(context)) {
            i = 1;
        }
        nextId = String.valueOf(i);

        if (i > MultiAppManager.getPaidLessonStartNumber(context)) {
            if (BillingManagerHelper.checkUnlocked(context).response) {
                return nextId;
            } else {
                // When locked, a next id past the paid start goes back to "1".
                return "1";
            }
        }
        return nextId;
    }

}
