package zenleRo.gamIteDestroy.expBusFlag.constants;

/** Built-in lists; the online params replace them. */
public class FilterConstants {
    /** Umeng keys allowed to reach the report server. */
    public static final String[] HUAWEI_WHITES = {};
    /** Analytics event IDs that are dropped. */
    public static final String[] STATICS_EVENT_FILTERLIST = {};
}
