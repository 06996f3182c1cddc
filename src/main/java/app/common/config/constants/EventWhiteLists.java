package app.common.config.constants;

/** Built-in lists of the events each analytics SDK receives. */
public class EventWhiteLists {
    public static final String[] HUAWEI_WHITES = {};
    public static final String[] REYUN_WHITES = {};
}
