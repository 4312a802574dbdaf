/*
 * Tests the soundboard end to end under Robolectric: most tests start the app through Host.start,
 * which puts the media store provider and the tab shadows in place, then reach the first tab's
 * clip grid. Taps and long presses on grid children drive playback and the long-press dialog.
 * Results are read from ShadowMediaPlayer states, the latest shown dialog, the media provider's
 * audio table and Settings.System. Each test starts a fresh app, so its player field, provider
 * rows and settings begin anew.
 */
package com.Action.Movie.Ringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

    /**
     * The tab's content is the window of the embedded GridActivity, so the grid is found through
     * the tab host's current view and not through the Sbtabs layout.
     */
    private static GridView grid(Sbtabs app) {
        return app.getTabHost().getCurrentView().findViewById(R.id.grid);
    }

    /**
     * Returns the newest AlertDialog, so the long press must open one; if it did not, an older
     * dialog or null would come back instead.
     */
    private static AlertDialog longPress(Sbtabs app, int index) {
        grid(app).getChildAt(index).performLongClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startShowsHeaderAdAndOneTabWithClipGrid() throws Exception {
        Sbtabs app = Host.start().get();
        assertNotNull(app.findViewById(R.id.imageview));
        // A positive height shows that setup laid out the ad placeholder, which the stubbed AdView
        // fills with one line of text.
        assertTrue(app.findViewById(R.id.adView).getHeight() > 0);
        TabHost host = app.getTabHost();
        assertEquals(1, host.getTabWidget().getChildCount());
        View tab = host.getTabWidget().getChildAt(0);
        assertEquals("To use a movie sound, press the relevant button long !",
                ((TextView) tab.findViewById(android.R.id.title)).getText().toString());
        // The tab background is matched by the resource it was inflated from, not by pixels.
        assertEquals(R.drawable.tab_indicator, shadowOf(tab.getBackground()).getCreatedFromResId());
        GridView grid = grid(app);
        assertTrue(grid.getContext() instanceof GridActivity);
        assertEquals(30, grid.getAdapter().getCount());
        assertTrue(grid.getHeight() > 0);
    }

    @Test
    public void gridShowsTheClipSetOfItsTabIndex() {
        GridView grid = Robolectric.buildActivity(GridActivity.class, new Intent().putExtra("tabindex", 0))
                .setup().get().findViewById(R.id.grid);
        Adapter clips = grid.getAdapter();
        assertEquals(30, clips.getCount());
        for (int i = 0; i < 30; i++) {
            Button button = (Button) clips.getView(i, null, grid);
            assertEquals("Movie Sound " + (i + 1), button.getText().toString());
            // Each button's background is a LayerDrawable whose first layer is tinted with a
            // LightingColorFilter.
            assertTrue(((LayerDrawable) button.getBackground()).getDrawable(0).getColorFilter() instanceof LightingColorFilter);
        }
        // Position 30 is one past the last clip, and the adapter answers null there rather than
        // throwing.
        assertNull(clips.getView(30, null, grid));

        grid = Robolectric.buildActivity(GridActivity.class, new Intent().putExtra("tabindex", 1))
                .setup().get().findViewById(R.id.grid);
        // With tabindex 1 the grid gets an adapter with no clips, so the count is 0 rather than an
        // error.
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void tapPlaysClipStoppingThePreviousAndPauseStopsPlayback() throws Exception {
        ActivityController<Sbtabs> controller = Host.start();
        GridView grid = grid(controller.get());
        // The player is read by reflection from the GridActivity that owns the grid; it exists
        // before any tap, and the first tap releases it, which ShadowMediaPlayer reports as END.
        MediaPlayer idle = ReflectionHelpers.getField(grid.getContext(), "m_player");
        grid.getChildAt(0).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        // Each tap swaps in a new player for the tapped clip, so the field is read again after
        // every click: child 0 plays R.raw.actcool, child 1 plays R.raw.artnow.
        MediaPlayer first = ReflectionHelpers.getField(grid.getContext(), "m_player");
        assertEquals(R.raw.actcool, shadowOf(first).getSourceResId());
        assertTrue(first.isPlaying());

        grid.getChildAt(1).performClick();
        MediaPlayer second = ReflectionHelpers.getField(grid.getContext(), "m_player");
        assertEquals(R.raw.artnow, shadowOf(second).getSourceResId());
        assertTrue(second.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // The pause reaches GridActivity through Host's LocalActivityManager shadow, whose
        // dispatchPause pauses the embedded controller; the player is stopped but not released, so
        // it reads STOPPED and not END.
        controller.pause();
        assertFalse(second.isPlaying());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(second).getState());
        controller.resume();
        grid.getChildAt(2).performClick();
        // After resume, the next tap still releases the stopped player, moving it from STOPPED to
        // END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void longPressOffersRingtoneNotificationAndAlarm() throws Exception {
        AlertDialog menu = longPress(Host.start().get(), 0);
        assertEquals("Select Function", shadowOf(menu).getTitle().toString());
        Adapter items = menu.getListView().getAdapter();
        assertEquals(3, items.getCount());
        assertEquals("Ringtone", ((MenuItem) items.getItem(0)).getTitle());
        assertEquals("Notification", ((MenuItem) items.getItem(1)).getTitle());
        assertEquals("Alarm", ((MenuItem) items.getItem(2)).getTitle());
    }

    @Test
    public void menuSetsClipAsDefaultKeepingTheFlagsItHad() throws Exception {
        Sbtabs app = Host.start().get();
        ContentResolver resolver = app.getContentResolver();
        String[] defaults = { Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT };
        String[] flags = { "is_ringtone", "is_notification", "is_alarm" };
        // Items are picked in turn for the same clip, so its single row gathers flags: after item
        // 1 (Notification), is_ringtone and is_notification are 1 and is_alarm is 0, which is flag
        // <= item.
        for (int item = 0; item < 3; item++) {
            shadowOf(longPress(app, 0)).clickOnItem(item);
            Cursor row = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            // Repeated picks reuse one audio row rather than adding a row for each pick.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            for (int flag = 0; flag < 3; flag++) {
                assertEquals(flag <= item ? 1 : 0, row.getInt(row.getColumnIndex(flags[flag])));
            }
            // The default is a media URI whose last segment is the row's _id; it is matched by
            // suffix, so the authority and volume before it do not matter.
            String uri = Settings.System.getString(resolver, defaults[item]);
            assertTrue(uri, uri.endsWith("/audio/media/" + row.getLong(row.getColumnIndex("_id"))));
        }
        // The clip's bytes end up under external storage in media/audio/ringtones, named after the
        // button text plus .mp3.
        File file = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/Movie Sound 1.mp3");
        assertArrayEquals(app.getResources().openRawResource(R.raw.actcool).readAllBytes(), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void unwritableRingtonesFolderShowsMemoryCardMessage() throws Exception {
        Sbtabs app = Host.start().get();
        File folder = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones");
        folder.getParentFile().mkdirs();
        // A plain file sits where the ringtones folder belongs, so the folder cannot be made and
        // the clip cannot be written.
        assertTrue(folder.createNewFile());
        shadowOf(longPress(app, 0)).clickOnItem(0);
        assertEquals("Could not write to the memory card!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // On that failure no default is set, so the RINGTONE setting stays null.
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
    }

    @Test
    public void aboutInOptionsMenuOpensAboutDialog() throws Exception {
        Sbtabs app = Host.start().get();
        // Runs the About item as the options panel would; true means some handler took it.
        assertTrue(app.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.about, 0));
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("About", shadowOf(about).getTitle().toString());
        // The dialog's own title is About, while its view with id title holds the longinfo text.
        assertEquals(app.getString(R.string.longinfo), ((TextView) about.findViewById(R.id.title)).getText().toString());
    }
}
