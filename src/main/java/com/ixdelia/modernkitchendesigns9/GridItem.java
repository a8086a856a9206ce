/*
 * Immutable holder for one grid entry's title, link, media image and activity name, which other
 * code reads through the getters.
 */
package com.ixdelia.modernkitchendesigns9;

/**
 * One grid entry. Bundled images name the activity that opens them; promoted entries leave it
 * empty and are opened by their URL instead. The grid does not read the type.
 */
public class GridItem {

    private final String title;
    private final String url;
    private final String media;
    private final String activityName;

    /**
     * Every string is stored exactly as given, with no checks, so null or empty values reach the
     * getters unchanged.
     */
    public GridItem(int type, String title, String url, String media, String activityName) {
        this.title = title;
        this.url = url;
        this.media = media;
        this.activityName = activityName;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMedia() {
        return media;
    }

    public String getActivityName() {
        return activityName;
    }
}
