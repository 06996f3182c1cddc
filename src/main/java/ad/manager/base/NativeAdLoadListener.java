package ad.manager.base;

import com.xiaomi.ad.mediation.feedad.MMAdFeed;

/** The load listener of one native slot. */
interface NativeAdLoadListener extends MMAdFeed.FeedAdListener {
}
