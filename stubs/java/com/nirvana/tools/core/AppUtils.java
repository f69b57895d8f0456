// Stands in for the nirvana tools core AppUtils (com.nirvana.tools.core) that Umeng one-tap
// sign-in ships, which no registry serves.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
