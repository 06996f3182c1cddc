package zenleRo.recoBracket.dialBinary;

import com.seltenix.template.StringFog;

/** The banner requests: one that comes too soon after the player closed the banner is asked again later. */
public class BannerConsole {
    static final String logTag = StringFog.decrypt("");
    static final long RETRY_DELAY_MS = 5000;

    static void addShowBannerListener() {
        AdScheduler.post(new BannerShowTask(true), RETRY_DELAY_MS);
    }
}
