// Stand-in for the Play billing service, which is not rebuilt here: nothing is bought, so every
// check answers locked. Only a test's own call to setUnlockedForTest may change that.
package com.prisatix.ec1.billing;

import android.content.Context;

public class BillingManagerHelper {

    private static boolean unlockedForTest = false;

    public static void setUnlockedForTest(boolean unlocked) {
        unlockedForTest = unlocked;
    }

    public static UnlockResult checkUnlocked(Context context) {
        return new UnlockResult(unlockedForTest);
    }

    public static class UnlockResult {
        public final boolean response;

        UnlockResult(boolean response) {
            this.response = response;
        }
    }
}
