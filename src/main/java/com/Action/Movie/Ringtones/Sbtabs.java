/*
 * Main screen: loads a banner ad and builds a TabHost with one tab, whose content is GridActivity
 * launched with tabindex 0. Every tab indicator gets the tab_indicator drawable as its background.
 * The options menu offers an About entry that opens a cancelable dialog showing the about layout.
 */
package com.Action.Movie.Ringtones;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Sbtabs extends TabActivity {
    private Resources res;
    private TabHost m_tabhost;
    private MediaPlayer m_player;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());

        res = getResources();

        m_tabhost = getTabHost();
        m_tabhost.setup();

        TabHost.TabSpec spec = m_tabhost.newTabSpec("tab1");
        spec.setIndicator("To use a movie sound, press the relevant button long !");
        // The extra's key must match the one GridActivity reads in onCreate, or its Soundboard
        // will not get the intended index.
        spec.setContent(new Intent().setClass(this, GridActivity.class).putExtra("tabindex", 0));
        m_tabhost.addTab(spec);

        // This runs after addTab so the indicator views exist; with the single tab added above, it
        // styles exactly that one.
        for (int i = 0; i < m_tabhost.getTabWidget().getChildCount(); i++) {
            m_tabhost.getTabWidget().getChildAt(i).setBackgroundDrawable(res.getDrawable(R.drawable.tab_indicator)); 
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rtn;
        switch (item.getItemId()) {
        case R.id.about:
            showAbout();
            rtn = true;
            break;
        default:
            // Any item other than About is passed to the framework's default handling.
            rtn = super.onOptionsItemSelected(item);
            break;
        }
        return rtn;
    }

    private void showAbout() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle(R.string.about);
        dialog.setCancelable(true);
        dialog.show();
    }
}
