// Backend stand-in, not the real server: the area tree (domain/allAreaInfo) and the file uploads
// (uploadImgs, uploadVideo) over the Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import server.BackendServer.ApiError;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonApi {

    public static void register(BackendServer server) {
        server.on("domain/allAreaInfo", CommonApi::allAreaInfo);
        server.on("uploadImgs", CommonApi::uploadImgs);
        server.on("uploadVideo", CommonApi::uploadVideo);
    }

    /** Provinces, each with its cities (child), each with its districts (child), from seed section "areas". */
    static Object allAreaInfo(Map<String, String> p, Store store) {
        JsonElement areas = store.seed("areas");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", areas == null ? new JsonArray() : areas);
        return data;
    }

    /**
     * Multipart "file" parts, already kept by BackendServer: imgUrl is their stored names joined
     * with "," (the app puts its own host before a name; each is served under /app/uploads/).
     */
    static Object uploadImgs(Map<String, String> p, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgUrl", uploaded(p, store, "请选择图片"));
        return data;
    }

    /** As uploadImgs, for a video: videoUrl is its stored name. */
    static Object uploadVideo(Map<String, String> p, Store store) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("videoUrl", uploaded(p, store, "请选择视频"));
        return data;
    }

    private static String uploaded(Map<String, String> p, Store store, String missing) {
        String names = p.get("file");
        if (names == null || names.isEmpty()) {
            throw new ApiError(missing);
        }
        for (String name : names.split(",")) {
            if (store.upload(name) == null) {
                throw new ApiError(missing);
            }
        }
        return names;
    }
}
