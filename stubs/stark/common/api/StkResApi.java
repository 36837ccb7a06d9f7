package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k4.ResultCallback;
import stark.common.bean.StkQuesTypeList;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the maker's resource-server client: an HTTP GET off the main thread, its JSON handed
 * to the callback on the main thread. The setting resapi.host (host:port) replaces the url's host.
 */
public class StkResApi {
    private static final String HOST = "resapi.example";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkTagResBean>> callback) {
        StringBuilder query = new StringBuilder("?");
        params.forEach((key, value) -> query.append(key).append('=').append(value).append('&'));
        get(url + query, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    public static void getQuestionTypeList(LifecycleOwner owner, ResultCallback<List<StkQuesTypeList.StkQuesType>> callback) {
        get("http://" + HOST + "/api/question/getTypeList",
                TypeToken.getParameterized(List.class, StkQuesTypeList.StkQuesType.class).getType(), callback);
    }

    private static <T> void get(String url, Type type, ResultCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url.replace(HOST, System.getProperty("resapi.host", HOST))).openStream()) {
                T result = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
                main.post(() -> callback.onResult(true, "", result));
            } catch (Exception e) {
                main.post(() -> callback.onResult(false, e.toString(), null));
            }
        }).start();
    }
}
