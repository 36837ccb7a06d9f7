/*
 * Keeps four lists (sign-in dates, notes, time entries and levels) as JSON strings in SPUtils'
 * default store, one key for each. Each getter parses the stored string back into a list of its
 * element type, and each saver replaces the whole list.
 */
package q1;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.LevelBean;
import flc.ast.bean.NoteBean;
import flc.ast.bean.TimeBean;

import java.util.List;

public class DataCache {

    public static List<String> getSignList() {
        return get("signList", String.class);
    }

    public static void saveSignList(List<String> list) {
        save("signList", list);
    }

    public static List<NoteBean> getNoteList() {
        return get("noteList", NoteBean.class);
    }

    public static void saveNoteList(List<NoteBean> list) {
        save("noteList", list);
    }

    public static List<TimeBean> getTimeList() {
        return get("timeList", TimeBean.class);
    }

    public static void saveTimeList(List<TimeBean> list) {
        save("timeList", list);
    }

    public static List<LevelBean> getLevelList() {
        return get("levelList", LevelBean.class);
    }

    public static void saveLevelList(List<LevelBean> list) {
        save("levelList", list);
    }

    /**
     * A key that was never saved reads as an empty string, and Gson turns that into null, which is
     * why callers check for null. The class argument sets the element type, so NoteBean.class
     * gives a List<NoteBean>.
     */
    private static <T> List<T> get(String key, Class<T> clazz) {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(key), GsonUtils.getListType(clazz));
    }

    private static void save(String key, List<?> list) {
        // put overwrites any earlier value under the key, so to add one item, read the list,
        // change it and save it back.
        SPUtils.getInstance().put(key, GsonUtils.toJson(list));
    }
}
