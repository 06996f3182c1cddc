package ad.manager.base;

/** One platform's turn in the ad rotation: its key and how often it has been shown. */
public class AdItem {
    private final String adKey;
    private int displayCount;

    public AdItem(String adKey) {
        this.adKey = adKey;
    }

    public String getAdKey() {
        return adKey;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void markDisplayed() {
        displayCount++;
    }
}
