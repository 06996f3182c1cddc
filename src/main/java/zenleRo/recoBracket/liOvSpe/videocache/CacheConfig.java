/*
 * Both paths are fixed at class load from AppContextHolder's context, which must be set before
 * this class is first used. getDir creates the private directory if it is missing.
 */
package zenleRo.recoBracket.liOvSpe.videocache;

import android.content.Context;

import com.seltenix.template.StringFog;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;

/**
 * 推送广告缓存目录（应用私有目录下）
 */
public class CacheConfig {
    public static final String CACHE_ROOT_DIR = AppContextHolder.getmContext().getDir(StringFog.decrypt(""), Context.MODE_PRIVATE).getPath();
    public static final String CACHE_DIR = CACHE_ROOT_DIR + StringFog.decrypt("");
}
