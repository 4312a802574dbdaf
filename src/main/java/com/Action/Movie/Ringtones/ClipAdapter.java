/*
 * Feeds a GridView with one button per clip of a Soundboard. Each button shows the clip's title
 * and carries the Clip as its tag. A tap plays the clip through GridActivity.play. Each button is
 * also registered for the activity's context menu, whose handler reads the tag back.
 */
package com.Action.Movie.Ringtones;

import android.graphics.LightingColorFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

public class ClipAdapter extends BaseAdapter {

    private GridActivity m_context;
    private Soundboard m_soundboard;

    public ClipAdapter(GridActivity c, Soundboard s) {
        m_context = c;
        m_soundboard = s;
    }

    /**
     * The grid shows exactly as many cells as the Soundboard holds clips.
     */
    public int getCount() {
        return m_soundboard.getSize();
    }

    public Object getItem(int index) {
        return m_soundboard.get(index);
    }

    public long getItemId(int index) {
        return 0;
    }

    private String background;

    /**
     * A new Button is built on every call. If the index is past the end of the list, the exception
     * is caught and logged and null is returned. A null clip also yields null.
     */
    public View getView(int index, View convertView, ViewGroup parent) {
        try {
            final Clip c = m_soundboard.get(index);
            if (c != null) {
                Button button = new Button(m_context);
                button.setHeight(24);
                button.setText(c.getTitle());
                m_context.registerForContextMenu(button);
                // onContextItemSelected casts this tag back to Clip to know which sound to export.
                button.setTag(c);

                // Multiplies each background pixel by the first colour and adds the second, which
                // tints the default button red.
                button.getBackground().setColorFilter(new LightingColorFilter(0xffa00808, 0xff5c0505));
                background = "@drawable/buttonstyle";
                button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View button)
                    {
                        // c is final and captured per button, so each listener plays its own
                        // clip's resource.
                        m_context.play(c.getResourceId());
                    }
                });

                return button;
            }
        } catch (IndexOutOfBoundsException ex) {
            Log.e(this.getClass().getCanonicalName(), "No audio at " +
                  "position " + index);
        }

        return null;
    }
}
