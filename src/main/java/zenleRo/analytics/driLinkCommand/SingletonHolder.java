/*
 * Holds the one AdEventTracker, which is built when this class is first used.
 */
package zenleRo.analytics.driLinkCommand;

class SingletonHolder {
    static final AdEventTracker INSTANCE = new AdEventTracker();
}
