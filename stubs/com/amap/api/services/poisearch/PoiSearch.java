// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): searches a small
// bundled list of places (com/amap/api/services/places.json) instead of AMap's server, by keyword
// or by distance from a point, a page at a time. Written from this app's calls, not the SDK's code.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private static final String PLACES = "/com/amap/api/services/places.json";
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private static List<PoiItem> places;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Answers onPoiSearched on the main thread, after the call returns. */
    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        // The search itself runs inside this main-thread runnable here, unlike AMap, which
        // searches over the network off the main thread and only then calls back.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // rCode is always CODE_AMAP_SUCCESS here. A missing or unreadable places file
                    // throws out of this runnable on the main thread, unlike AMap, which hands a
                    // failed search to onPoiSearched with an error code.
                    listener.onPoiSearched(new PoiResult(q, search(q, b)), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /**
     * Places whose name, address, city or province contain the keyword (all for an empty one).
     * With a bound: only those within its radius, nearest first, with their direction from its
     * centre; without one: places of the query's city first. Then the query's page (0 is the first).
     */
    private static ArrayList<PoiItem> search(Query q, final SearchBound b) {
        String keyword = q.keyword == null ? "" : q.keyword.trim();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places()) {
            boolean matches = keyword.isEmpty() || place.getTitle().contains(keyword) || place.getSnippet().contains(keyword)
                    || place.getCityName().contains(keyword) || place.getProvinceName().contains(keyword);
            if (!matches) {
                continue;
            }
            if (b == null) {
                found.add(place);
            } else if (distance(b.center, place.getLatLonPoint()) <= b.radiusInMeters) {
                found.add(new PoiItem(place.getTitle(), place.getSnippet(), place.getProvinceName(), place.getCityName(),
                        place.getLatLonPoint(), direction(b.center, place.getLatLonPoint())));
            }
        }
        if (b != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return Double.compare(distance(b.center, x.getLatLonPoint()), distance(b.center, y.getLatLonPoint()));
                }
            });
        } else {
            final String city = cityKey(q.city);
            if (!city.isEmpty()) {
                Collections.sort(found, new Comparator<PoiItem>() {
                    @Override
                    public int compare(PoiItem x, PoiItem y) {
                        return Boolean.compare(!cityKey(x.getCityName()).equals(city), !cityKey(y.getCityName()).equals(city));
                    }
                });
            }
        }
        int from = Math.max(q.pageNum, 0) * q.pageSize;
        int to = Math.min(from + q.pageSize, found.size());
        return from >= to ? new ArrayList<PoiItem>() : new ArrayList<>(found.subList(from, to));
    }

    /** A city name without its "市" suffix, so "杭州" and "杭州市" agree. */
    private static String cityKey(String city) {
        String key = city == null ? "" : city.trim();
        return key.endsWith("市") ? key.substring(0, key.length() - 1) : key;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** One of eight compass directions from a to b. */
    private static String direction(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double bearing = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return DIRECTIONS[(int) Math.round(((bearing + 360) % 360) / 45) % 8];
    }

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getResourceAsStream(PLACES)) {
                if (in == null) {
                    throw new IllegalStateException("class-path resource " + PLACES + " not found");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new PoiItem(o.getString("name"), o.getString("address"), o.getString("province"),
                            o.getString("city"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")), ""));
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + PLACES, e);
            }
            places = list;
        }
        return places;
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /** The type (a POI category) is not used: the bundled places have none. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
