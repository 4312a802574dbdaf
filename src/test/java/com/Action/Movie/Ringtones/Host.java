package com.Action.Movie.Ringtones;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric host for the app: shadows that bring back the real tab classes, and the start as the
 * launcher does it, with the media player's info and the media store stand-in in place.
 */
public class Host {

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Sbtabs> start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return (ActivityController<Sbtabs>) build(intent).setup();
    }

    /** Builds the activity that the intent's component names. */
    private static ActivityController<? extends Activity> build(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Robolectric's legacy fakes of these three are replaced by the real classes. */
    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * Starts the tab's activity through Robolectric, as ActivityThread does on a phone, and passes
     * the group's pause on to it. Like a phone's embedded activity, it shows no action bar of its own.
     */
    @Implements(LocalActivityManager.class)
    public static class TabActivityStarter {
        private ActivityController<? extends Activity> m_controller;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            if (m_controller == null) {
                m_controller = build(intent).create().start().resume();
                m_controller.get().getActionBar().hide();
            }
            return m_controller.get().getWindow();
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            if (m_controller != null) {
                m_controller.pause();
            }
        }
    }
}
