/*
 * Builds ad rotation lists from the platforms currently in AdScheduler.adMap. Each ad key is
 * paired with an AdItem cached across calls, so display counts carry over, and the list is sorted
 * ascending by display count. The dynamic list keeps only the PlacementAd platforms.
 */
package zenleRo.recoBracket.dialBinary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.manager.base.AdItem;
import ad.manager.base.BaseAdPlatform;
import ad.manager.base.PlacementAd;

/** The rotation of the registered platforms (AdScheduler.adMap): the least shown first. */
public class AdRegistry {
    /**
     * Entries are created the first time a key is seen and are not removed here.
     */
    private static final Map<String, AdItem> items = new ConcurrentHashMap<String, AdItem>();

    public static boolean isBannerAllowed() {
        return BannerState.bannerEnabled;
    }

    public static ArrayList<AdItem> getAvailableAdList() {
        ArrayList<AdItem> list = new ArrayList<AdItem>();
        for (String key : AdScheduler.adMap.keySet()) {
            list.add(items.computeIfAbsent(key, AdItem::new));
        }
        // List.sort is stable, so platforms with equal counts keep adMap's iteration order.
        list.sort(Comparator.comparingInt(AdItem::getDisplayCount));
        return list;
    }

    /** The available platforms that take dynamic placements. */
    public static ArrayList<AdItem> getDynamicAdList() {
        ArrayList<AdItem> list = getAvailableAdList();
        // Filtering after sorting keeps the least-shown-first order.
        list.removeIf(item -> !(AdScheduler.adMap.get(item.getAdKey()) instanceof PlacementAd));
        return list;
    }
}
