package f;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;

public class DateUtils {

    public static String getChineseWeek(String time, DateFormat format) {
        return TimeUtils.getChineseWeek(time, format);
    }

    public static String getNowString(DateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static long string2Millis(String time, DateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }
}
