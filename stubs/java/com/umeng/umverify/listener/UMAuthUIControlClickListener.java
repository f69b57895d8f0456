// Stands in for Umeng one-tap sign-in's page click listener (com.umeng.umverify), which no registry serves.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
