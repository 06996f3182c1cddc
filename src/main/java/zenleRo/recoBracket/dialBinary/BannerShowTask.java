/*
 * Tries to put a banner ad on screen, after first reloading any platform whose built-in native ads
 * are used up. It then checks BannerState's interval, AdRegistry's allow flag and the hidden flag
 * in turn, and shows through the first suitable BaseAdPlatform. In DYNAMIC or INDEPENDENT mode it
 * walks AdRegistry's available list in order; in any other mode it iterates AdScheduler.adMap
 * directly. isFromAndroid only decides whether BaseAdPlatform.m_bLastBannerStatusShow is recorded.
 */
package zenleRo.recoBracket.dialBinary;

import com.seltenix.template.StringFog;

import java.util.ArrayList;

import ad.manager.base.BaseAdPlatform;
import ad.manager.base.AdItem;

import zenleRo.gamIteDestroy.expBusFlag.CurrentActivityHolder;
import zenleRo.recoBracket.app.utils.LogUtils;

final class BannerShowTask implements Runnable {

    final boolean isFromAndroid;

    BannerShowTask(boolean isFromAndroid) {
        this.isFromAndroid = isFromAndroid;
    }

    @Override
    public void run() {
        ArrayList<AdItem> data;

        for (BaseAdPlatform AdHolder : AdScheduler.adMap.values()) {
            // A platform is reloaded when its feed position has reached its native ad count, e.g.
            // position 3 with 3 cached. The try counter is reset to 0 first so the new load starts
            // from a fresh count. This runs for every platform, even when the banner is not shown
            // afterwards.
            if (AdHolder.getFeedAdPosition() >= AdHolder.getNativeAdCount()) {
                AdHolder.setBannerLoadTryCount(0);
                AdHolder.loadBannerAd();// 当前渠道的内置广告消耗完，再重新加载
            }
        }
        // 检测banner时间间隔是否满足
        LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt(""));
        // When the interval has not elapsed, a show listener is registered and the run stops
        // before isBannerReady is set.
        if (!BannerState.isBannerIntervalCanShow()) {
            BannerConsole.addShowBannerListener();
            LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt(""));

            return;
        }

        // Readiness is set before the allow and hidden checks, so it stays true even when those
        // checks end the run.
        BannerState.isBannerReady = true;
        if (!AdRegistry.isBannerAllowed()) {
            return;// 不允许展示banner，直接返回
        }
        if (BannerState.isBannerHidden == true) {
            LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt(""));
            return;
        }

        if (isFromAndroid == false) { // 非android主动调用，记录一下
            BaseAdPlatform.m_bLastBannerStatusShow = true;
            LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt(""));
        } else {
            LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt(""));
        }

        if (AdScheduler.getAdMode() == AdMode.DYNAMIC || AdScheduler.getAdMode() == AdMode.INDEPENDENT) {
            LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt(""));
            // The order of this list sets priority: the first item whose platform passes both
            // checks is shown and marked displayed, and the run ends.
            data = AdRegistry.getAvailableAdList();

            if (BannerState.isBannerReady == true) {

                LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt("") + BannerState.isBannerReady);
            } else {
                LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt("") + BannerState.isBannerReady);
                return;

            }
            for (int pos = 0; pos < data.size(); pos++) {
                final AdItem item = data.get(pos);
                LogUtils.logInfo(BannerConsole.logTag, StringFog.decrypt("") + item.getAdKey());

                try {
                    BaseAdPlatform AdHolder = AdScheduler.adMap.get(item.getAdKey());
                    // A key with no registered platform is skipped rather than ending the loop.
                    if (AdHolder == null) {
                        continue;
                    }
                    if (AdHolder.isRewardAdReady()
                            && AdHolder.isPicturePending()) {
                        LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt(""));
                        AdHolder.showBannerOrNative();// 渠道广告显示
                        item.markDisplayed();
                        CurrentActivityHolder.showToast(StringFog.decrypt(""), item.getAdKey());
                        return;
                    }
                } catch (Exception e) {
                    // An exception from one platform is logged and the loop moves on to the next
                    // item.
                    e.printStackTrace();
                    LogUtils.logError(StringFog.decrypt(""), e.getMessage());
                }

            }

        } else {
            // 静态模式下逐个渠道轮询显示广告
            for (BaseAdPlatform AdHolder : AdScheduler.adMap.values()) {
                // Static mode shows the first platform in adMap iteration order that reports
                // ready. The return below runs even when showing threw one of the caught errors,
                // so later platforms are not tried in the same run.
                if (AdHolder.isRewardAdReady()) {
                    try {
                        String logMessage = AdHolder.buildAdKey() + StringFog.decrypt("");
                        LogUtils.logInfo(StringFog.decrypt(""), logMessage);
                        AdHolder.showBannerOrNative();
                        CurrentActivityHolder.showToast(StringFog.decrypt(""), AdHolder.buildAdKey());
                    } catch (NullPointerException npe) {
                        // 这里出现空指针的时候警告一下
                        LogUtils.logError(BannerConsole.logTag, StringFog.decrypt(""));
                        npe.printStackTrace();
                    } catch (NoClassDefFoundError ndf) {
                        // 这里出现类缺失的时候警告一下
                        LogUtils.logError(BannerConsole.logTag, StringFog.decrypt(""));
                        ndf.printStackTrace();
                    }

                    return;
                }
            }

        }

    }

}
