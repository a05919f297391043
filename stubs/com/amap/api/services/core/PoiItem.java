// Stand-in for the AMap search SDK (com.amap.api.services.core.PoiItem): one place of a search
// answer; written from this app's calls, not the SDK's code.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final LatLonPoint latLonPoint;
    private final String direction;

    public PoiItem(String title, String snippet, String provinceName, String cityName, LatLonPoint latLonPoint, String direction) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.latLonPoint = latLonPoint;
        this.direction = direction;
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** Compass direction from the centre of a bounded search (e.g. "东北"), "" otherwise. */
    public String getDirection() {
        return direction;
    }
}
