package zenleRo.recoBracket.app.utils;

import java.util.List;

/**
 * 字符串工具类
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        // Both null and "" count as empty; a string made only of spaces does not.
        return str == null || str.length() == 0;
    }

    /**
     * 列表中是否含有该字符串
     */
    public static boolean listIsHastString(List<String> list, String str) {
        // A null list yields false; contains compares with equals.
        return list != null && list.contains(str);
    }
}
