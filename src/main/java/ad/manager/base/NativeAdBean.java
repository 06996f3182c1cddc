/*
 * Mutable holder for one native ad slot, generic over the SDK's ad type, with a plain getter and
 * setter per field and no checks or logic of its own. Callers track the slot's bind position and
 * type, its rendered view, and whether it was used, clicked, shown or had its show event sent.
 */
package ad.manager.base;

import android.view.ViewGroup;

/** One native ad slot: the loaded ad, where it is bound and shown, and what happened to it. */
public class NativeAdBean<T> {
    /**
     * Null until setNativeAd is called; the getters return fields as they stand, with no defaults.
     */
    private T nativeAd;
    private ViewGroup adContainer;
    /**
     * Together with bindType, read by NativeCloseListener to tell the platform which slot was
     * closed.
     */
    private int bindIndex;
    private int bindType;
    private String params;
    /**
     * These flags start false and change only through their setters.
     */
    private boolean beUse;
    private boolean clicked;
    private boolean showed;
    private boolean nativeAdSendedShowEvent;
    private BaseNativeAdView render;

    public T getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(T nativeAd) {
        this.nativeAd = nativeAd;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public int getBindIndex() {
        return bindIndex;
    }

    public void setBindIndex(int bindIndex) {
        this.bindIndex = bindIndex;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public boolean isBeUse() {
        return beUse;
    }

    public void setBeUse(boolean beUse) {
        this.beUse = beUse;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    public BaseNativeAdView getRender() {
        return render;
    }

    public void setRender(BaseNativeAdView render) {
        this.render = render;
    }

    public boolean isNativeAdSendedShowEvent() {
        return nativeAdSendedShowEvent;
    }

    public void setIsNativeAdSendedShowEvent(boolean sended) {
        this.nativeAdSendedShowEvent = sended;
    }
}
