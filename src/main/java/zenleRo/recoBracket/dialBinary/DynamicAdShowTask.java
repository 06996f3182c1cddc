/*
 * Shows one placement ad in DYNAMIC or INDEPENDENT mode and does nothing in any other mode. It
 * walks AdRegistry's dynamic list in order and looks up each key in AdScheduler.adMap. The first
 * platform that is a PlacementAd and reports canShow has its item marked displayed and is then
 * shown.
 */
package zenleRo.recoBracket.dialBinary;

import com.seltenix.template.StringFog;

import java.util.ArrayList;

import ad.manager.base.BaseAdPlatform;
import ad.manager.base.PlacementAd;
import ad.manager.base.AdItem;

import zenleRo.recoBracket.app.utils.LogUtils;

final class DynamicAdShowTask implements Runnable {

    @Override
    public void run() {

        LogUtils.logInfo(AdTags.logTag, StringFog.decrypt(""));
        if (AdScheduler.getAdMode() != AdMode.DYNAMIC && AdScheduler.getAdMode() != AdMode.INDEPENDENT) {
            LogUtils.logError(AdTags.logTag, StringFog.decrypt(""));
            return;// 不是独立或者动态模式，直接返回
        }

        ArrayList<AdItem> data = AdRegistry.getDynamicAdList();
        for (int pos = 0; pos < data.size(); pos++) {
            final AdItem item = data.get(pos);
            LogUtils.logError(AdTags.logTag, StringFog.decrypt("") + item.getAdKey());

            if (item != null) {
                BaseAdPlatform AdHolder = AdScheduler.adMap.get(item.getAdKey());

                // The instanceof test also skips keys missing from adMap, because a null lookup
                // fails it.
                if (AdHolder instanceof PlacementAd) {
                    PlacementAd interstitalAdHolder = (PlacementAd) AdHolder;
                    if (interstitalAdHolder.canShow()) {
                        item.markDisplayed();
                        interstitalAdHolder.showPlacement();

                        return;
                    }

                }
            }
        }
    }

}
