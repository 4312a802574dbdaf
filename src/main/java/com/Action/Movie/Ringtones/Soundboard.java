/*
 * Builds the list of clips for a tab index. Index 0 fills it with thirty fixed title and resource
 * pairs in display order, and any other index leaves it empty. ClipAdapter reads the size and the
 * items by position, so the list order is the grid order.
 */
package com.Action.Movie.Ringtones;

import java.util.ArrayList;
import java.util.List;

public class Soundboard {
    /**
     * getClips returns this same list, so changes made through it or through addClip show up in
     * what the adapter reads.
     */
    protected List<Clip> m_samples;

    public Soundboard(int index) {
        m_samples = new ArrayList<Clip>();
        // For example, new Soundboard(1) matches no case, so getSize() returns 0 and the grid is
        // empty.
        switch (index) {
            case 0:
                addClip(new Clip("Movie Sound 1", R.raw.actcool));
                addClip(new Clip("Movie Sound 2", R.raw.artnow));
                addClip(new Clip("Movie Sound 3", R.raw.ave));
                addClip(new Clip("Movie Sound 4", R.raw.awel));
                addClip(new Clip("Movie Sound 5", R.raw.backroom));
                addClip(new Clip("Movie Sound 6", R.raw.beekoo));
                addClip(new Clip("Movie Sound 7", R.raw.blues));
                // Titles follow list position rather than resource name order, so position 8
                // ("Movie Sound 8") plays harmony.
                addClip(new Clip("Movie Sound 8", R.raw.harmony));
                addClip(new Clip("Movie Sound 9", R.raw.cafeconnection));
                addClip(new Clip("Movie Sound 10", R.raw.gloria));
                addClip(new Clip("Movie Sound 11", R.raw.goodbye));
                addClip(new Clip("Movie Sound 12", R.raw.slantedvoice));
                addClip(new Clip("Movie Sound 13", R.raw.heartredial));
                addClip(new Clip("Movie Sound 14", R.raw.hornet));
                addClip(new Clip("Movie Sound 15", R.raw.hotcore));
                addClip(new Clip("Movie Sound 16", R.raw.idunno));
                addClip(new Clip("Movie Sound 17", R.raw.lamadio));
                addClip(new Clip("Movie Sound 18", R.raw.lardarse));
                addClip(new Clip("Movie Sound 19", R.raw.malaise));
                addClip(new Clip("Movie Sound 20", R.raw.needle));
                addClip(new Clip("Movie Sound 21", R.raw.nurykabe));
                addClip(new Clip("Movie Sound 22", R.raw.ourmusic));
                addClip(new Clip("Movie Sound 23", R.raw.peace));
                addClip(new Clip("Movie Sound 24", R.raw.persephone));
                addClip(new Clip("Movie Sound 25", R.raw.purplenurple));
                addClip(new Clip("Movie Sound 26", R.raw.rainbow));
                addClip(new Clip("Movie Sound 27", R.raw.reflection));
                addClip(new Clip("Movie Sound 28", R.raw.rightvoice));
                addClip(new Clip("Movie Sound 29", R.raw.seabirds));
                addClip(new Clip("Movie Sound 30", R.raw.silenceawait));
                break;
        }
    }

    public List<Clip> getClips() {
        return m_samples;
    }

    public void addClip(Clip c) {
        m_samples.add(c);
    }

    public int getSize() {
        return m_samples.size();
    }

    public Clip get(int index) {
        // An out-of-range index throws IndexOutOfBoundsException, which ClipAdapter.getView
        // catches and logs.
        return m_samples.get(index);
    }
}
