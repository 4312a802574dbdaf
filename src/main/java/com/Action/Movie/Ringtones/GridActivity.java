/*
 * Shows one tab's clips in a grid and plays a tapped clip through a single MediaPlayer. From a
 * long-press context menu, it copies a clip to external storage and makes it the default ringtone,
 * notification or alarm sound. onCreate reads the "tabindex" extra to build the Soundboard and its
 * ClipAdapter, which calls back into play and registerForContextMenu. onCreateContextMenu records
 * the long-pressed button, and onContextItemSelected reads that button's Clip tag, so the two must
 * run in that order. setRingtone writes the file, reads any existing media-store flags for that
 * path, then deletes and reinserts the row before setting it as the default.
 */
package com.Action.Movie.Ringtones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class GridActivity extends Activity {

    private GridView m_grid;
    /**
     * Set by onCreateContextMenu and read by onContextItemSelected; it is null until a button's
     * menu has been opened.
     */
    private Button m_contextMenuCaller;
    /**
     * At most one player is live at a time; play releases the previous one before creating the
     * next.
     */
    private MediaPlayer m_player;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);

        m_player = new MediaPlayer();
        // The tab index chooses which clip set Soundboard loads; Sbtabs passes 0.
        int tabindex = getIntent().getExtras().getInt("tabindex");
        m_grid = findViewById(R.id.grid);
        Soundboard s = new Soundboard(tabindex);
        m_grid.setAdapter(new ClipAdapter(this, s));
    }

    protected void onPause() {
        super.onPause();

        // The player is stopped but not released here, so a later play call still releases it.
        if (m_player != null && m_player.isPlaying()) {
            m_player.stop();
        }
    }

    /**
     * Stops any clip that is playing, releases the old player and plays the given raw resource on
     * a newly created player.
     * MediaPlayer.create returns null when the resource cannot be prepared, and start is skipped
     * in that case.
     */
    public void play(int resourceId) {
        if (m_player != null) {
            if (m_player.isPlaying()) {
                m_player.stop();
            }
            m_player.release();
        }

        // The old player was released above, so the field must be replaced before any further use.
        // If create fails, the field stays null and both onPause and play skip it.
        m_player = MediaPlayer.create(GridActivity.this, resourceId);

        if (m_player != null) {
            m_player.start();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // This is an exact class check, so only plain Button views, such as the grid's clip
        // buttons, get the popup menu.
        if (v.getClass() == Button.class) {
            m_contextMenuCaller = (Button)v;
            MenuInflater inflater = getMenuInflater();
            menu.setHeaderTitle("Select Function");
            inflater.inflate(R.menu.popup, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        boolean rtn;
        switch (item.getItemId()) {
        case R.id.menu_ringtone:
            // Each menu item maps to the matching RingtoneManager type, which setRingtone uses
            // both for the media-store flag and for the default it sets.
            setRingtone((Clip)m_contextMenuCaller.getTag(), RingtoneManager.TYPE_RINGTONE);
            rtn = true;
            break;
        case R.id.menu_notification:
            setRingtone((Clip)m_contextMenuCaller.getTag(), RingtoneManager.TYPE_NOTIFICATION);
            rtn = true;
            break;
        case R.id.menu_alarm:
            setRingtone((Clip)m_contextMenuCaller.getTag(), RingtoneManager.TYPE_ALARM);
            rtn = true;
            break;
        default:
            rtn = super.onContextItemSelected(item);
            break;

        }
        return rtn;
    }

    private void showMessage(String msg) {
        (new AlertDialog.Builder(this)).setMessage(msg).show();
    }

    /**
     * Returns false after showing a dialog if either the file copy or the media-store update
     * throws; otherwise it returns true.
     */
    private boolean setRingtone(Clip item, int type) {
        File file = null;
        try {
            final InputStream input = getBaseContext().getResources().openRawResource(item.getResourceId());
            // For example, the title "Movie Sound 3" becomes <external
            // storage>/media/audio/ringtones/Movie Sound 3.mp3. Exporting the same clip again
            // overwrites that file.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/media/audio/ringtones/";
            file = new File(path, String.format("%s.mp3", item.getTitle()));

            File dir = file.getParentFile();
            Log.w("dir", dir.getAbsolutePath());
            // If mkdirs fails, the FileOutputStream constructor below throws and the catch reports
            // it.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // This try-with-resources form closes the already-open input and the new output even
            // when a read or write throws.
            try (input; OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream. Each chunk writes only bytesRead bytes, so a
                // final partial read of, say, 300 bytes writes 300, not 1024.
                int bytesRead = input.read(buffer);
                while (bytesRead != -1) {
                    output.write(buffer, 0, bytesRead);
                    bytesRead = input.read(buffer);
                }
            }
        } catch (Exception e) {
            Log.w("error", e.getMessage());
            showMessage("Could not write to the memory card!");
            return false;
        }

        // The content URI is chosen from the file path, and the same URI is used below for the
        // query, delete and insert.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        String[] projection = { MediaStore.MediaColumns.DATA, MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.IS_NOTIFICATION };
        Cursor cursor = getContentResolver().query(uri, projection,
                MediaStore.MediaColumns.DATA + " = ?", new String[] { file.getAbsolutePath() }, null);
        String isRingtone = null, isAlarm = null, isNotif = null, isMusic = null;
        // If several rows match, the last row's flags win. With no rows, all four values stay null
        // and become false below.
        while(cursor.moveToNext()) {
            isRingtone = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));
            isAlarm = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_ALARM));
            isNotif = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
            isMusic = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
        }
        cursor.close();

        boolean isMusicBool = false, isAlarmBool = false, isNotifBool = false, isRingtoneBool = false;
        // The flags are read as strings, and only "1" counts as set.
        if (isRingtone != null && isRingtone.equals("1"))
            isRingtoneBool = true;
        if (isAlarm != null && isAlarm.equals("1"))
            isAlarmBool = true;
        if (isNotif != null && isNotif.equals("1"))
            isNotifBool = true;
        if (isMusic != null && isMusic.equals("1"))
            isMusicBool = true;

        // The requested role is added on top of the existing ones. Exporting a clip first as a
        // ringtone and later as an alarm therefore leaves both flags true.
        switch (type) {
        case RingtoneManager.TYPE_RINGTONE:
            isRingtoneBool = true;
            break;
        case RingtoneManager.TYPE_NOTIFICATION:
            isNotifBool = true;
            break;
        case RingtoneManager.TYPE_ALARM:
            isAlarmBool = true;
            break;
        }

        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, item.getTitle());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "SoundBoard");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtoneBool);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotifBool);
            values.put(MediaStore.Audio.Media.IS_ALARM, isAlarmBool);
            values.put(MediaStore.Audio.Media.IS_MUSIC, isMusicBool);

            //delete it if already exists, re-add, and set it
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + " = ?", new String[] { file.getAbsolutePath() });
            Uri newUri = getContentResolver().insert(uri, values);
            // The new row's URI becomes the system default for the chosen type.
            RingtoneManager.setActualDefaultRingtoneUri(this, type, newUri);
        } catch (Exception e) {
            Log.w("error", e.getMessage());
            showMessage("Unable to set audio");
            return false;
        }

        return true;
    }
}
