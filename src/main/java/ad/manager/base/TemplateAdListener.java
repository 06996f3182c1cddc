package ad.manager.base;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

/** The template ad listener of an unused field. */
final class TemplateAdListener implements MMTemplateAd.TemplateAdInteractionListener {
    final XiaomiAdManager platform;

    TemplateAdListener(XiaomiAdManager platform) {
        this.platform = platform;
    }
}
