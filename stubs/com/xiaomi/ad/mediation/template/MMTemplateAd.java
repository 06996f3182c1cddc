// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): template ads; only the listener
// type of an unused field is named.
package com.xiaomi.ad.mediation.template;

public class MMTemplateAd {
    public interface TemplateAdInteractionListener {
    }
}
