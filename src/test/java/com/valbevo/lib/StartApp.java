/*
 * Drives the app under Robolectric from SplashActivity, following each activity it starts, for at
 * most ten screens. Before each step it lets three seconds of scheduled work run, then prints the
 * current screen's text and the text of any dialog that is showing. The walk stops early once no
 * further activity has been started.
 */
package com.valbevo.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.valbevo.lib.main.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command: starts the server stand-in and the launcher activity under
 * Robolectric, then prints each screen the app reaches, with its text.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("[start] server stand-in at " + server.url());
        Activity screen = launch(SplashActivity.class);
        for (int i = 0; i < 10; i++) {
            pass(Duration.ofSeconds(3));
            System.out.println("== " + screen.getClass().getSimpleName() + "\n" + text(screen.getWindow().getDecorView()));
            Dialog dialog = dialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog\n" + text(dialog.getWindow().getDecorView()));
            }
            // The current screen is checked first and the application second, because an activity
            // can also be started from the application context.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) return;
            // The started intent names its class by component. Class.forName fails if that class
            // is absent, and asSubclass fails if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the new activity through creation and resume, so its window has content
            // for the next print.
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }
}
