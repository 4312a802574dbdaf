/*
 * Starts the app the way its launcher would, then prints the action bar title, the first tab's
 * label and the text of every button in that tab's clip grid, asserting nothing.
 */
package com.Action.Movie.Ringtones;

import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric and prints what its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Sbtabs app = Host.start().get();
        System.out.println("Action bar: " + app.getActionBar().getTitle());
        View tab = app.getTabHost().getTabWidget().getChildAt(0);
        System.out.println("Tab: " + ((TextView) tab.findViewById(android.R.id.title)).getText());
        GridView grid = app.getTabHost().getCurrentView().findViewById(R.id.grid);
        Adapter clips = grid.getAdapter();
        for (int i = 0; i < clips.getCount(); i++) {
            // A null convertView makes the adapter build each button afresh, and the cast holds
            // because this adapter's views are Buttons, as SoundboardTest also checks.
            System.out.println("Button: " + ((Button) clips.getView(i, null, grid)).getText());
        }
    }
}
