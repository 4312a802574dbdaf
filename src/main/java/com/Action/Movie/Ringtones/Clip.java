/*
 * Holds a button title and a raw audio resource id; the grid adapter shows the title, and the
 * activity plays or exports the resource.
 */
package com.Action.Movie.Ringtones;

public class Clip {
    private String m_title;
    private int m_resourceId;

    public Clip(String title, int resourceId) {
        m_title = title;
        m_resourceId = resourceId;
    }

    public int getResourceId() {
        return m_resourceId;
    }

    public String getTitle() {
        return m_title;
    }
}
