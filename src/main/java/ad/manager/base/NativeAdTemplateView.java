/*
 * Renders one native feed ad into a view and shows it through the ad manager. It has two routes.
 * If setData received a non-empty JSON layout, createView returns a bare RelativeLayout and
 * renderByGameClient places media, icon, title, description and call-to-action at positions scaled
 * from that JSON to the screen. Otherwise createView inflates one layout chosen by iType, and
 * renderAdView sends the ad to the render method for that type. show ties the steps together: it
 * builds the view, wraps it in m_container, renders, attaches it to the bean's container,
 * registers it with the ad, and reports success or failure to the manager. The render methods fill
 * mClickView, which getClickView exposes; the click-area box computed in setData offsets every
 * element and sizes the container, so setData must run before show.
 */
package ad.manager.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.engine.helper.constant.AdAppCustomHelper;
import com.seltenix.advertisement.model.NativeJsonData;
import com.seltenix.platfroms.mi.R;
import com.seltenix.template.StringFog;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.analytics.StatisticsHelper;
import sdk.core.plugin.screen.ScreenUtils;
import adcore.view.close.CloseViewHelper;
import zenleRo.recoBracket.app.utils.DisplayUtils;
import zenleRo.recoBracket.app.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义模板
 */

public class NativeAdTemplateView extends BaseNativeAdView {
    private static final String TAG = "";

    /**
     * The parsed layout JSON from the last non-empty setData call; the per-element entries are
     * read from it into nativeJson.
     */
    JSONObject datajson;
    /**
     * Five key names, one per layout element. The index of each key is fixed: renderByGameClient
     * treats slot 0 as media, 1 as icon, 2 as title, 3 as description and 4 as the call-to-action.
     */
    private static final String[] JSON_OBJ = {StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};
    /**
     * Parallel to JSON_OBJ: holds the raw JSON object for each key, or null when the key is absent
     * from the data.
     */
    JSONObject[] nativeJson = new JSONObject[JSON_OBJ.length];
    /**
     * Scaled pixel geometry and colours per slot. An entry is created in setData only when its key
     * is present, and renderByGameClient draws only the slots whose entry is non-null.
     */
    NativeJsonData[] nativeJsonData = new NativeJsonData[JSON_OBJ.length];
    /**
     * These four fields are the bounding box of all layout elements, in screen pixels. X is the
     * smallest left edge. Y is the smallest distance from the bottom edge, because every element
     * is placed with a bottom margin. Width and height are the box size after setData subtracts
     * the origin.
     */
    private int iClickAreaX = 0;
    private int iClickAreaY = 0;
    private int iClickAreaWidth = 0;
    private int iClickAreaHeight = 0;

    /**
     * Created once on the first show and passed to every registerView call afterwards.
     */
    private FrameLayout.LayoutParams m_layoutParams;

    private FrameLayout.LayoutParams m_itemParams;
    List<View> mClickDownloadDirectViews = new ArrayList<>();

    /**
     * Wrapper around the ad view, created once and reused by every show; it is cleared before each
     * use so it only ever holds the current customView.
     */
    private RelativeLayout m_container;

    /**
     * iType is stored by the base class and decides which layout and render method are used when
     * no layout data is set.
     */
    public NativeAdTemplateView(Context context, int iType) {
        super(context, iType);
    }

    /**
     * Returns the ad's root view. With layout data, a new empty RelativeLayout replaces
     * mDevelopView on each call, because renderByGameClient builds all children in code. Without
     * data, the chosen layout is inflated only once and then reused across shows, which is why the
     * render methods clear it before filling it.
     */
    public View createView(Context context) {
        int resourceId;

        // The data route also skips the parent check below, since a freshly created layout has no
        // parent yet.
        if (!TextUtils.isEmpty(data)) {
            mDevelopView = new RelativeLayout(context);
            return mDevelopView;
        }

        if (mDevelopView == null) {
            // The layout depends only on iType. An unknown type falls back to the template layout
            // and logs a warning instead of failing.
            if (iType == BaseAdPlatform.NATIVE_AD_TEMPLATE) {  // 模板
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                resourceId = R.layout.native_ad_template;
            } else if (iType == BaseAdPlatform.NATIVE_AD_FEED) { // 信息流
                resourceId = R.layout.native_ad_item;
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
            } else if (iType == BaseAdPlatform.NATIVE_AD_TEMPLATE_POP) {  //浮层模板
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                resourceId = R.layout.native_ad_template_pop;
            } else if (iType == BaseAdPlatform.NATIVE_AD_BANNER) {  //Banner模板
                resourceId = R.layout.native_ad_banner;
            } else {
                resourceId = R.layout.native_ad_template;
                LogUtils.logWarn(TAG, StringFog.decrypt("") + iType);
            }

            // Inflated with a null root, so the view starts detached and its size comes from the
            // params given when it is added.
            mDevelopView = LayoutInflater.from(context).inflate(resourceId, null);
        }

        // A reused view may still sit in an old container; addView on a view that already has a
        // parent throws IllegalStateException, so it is detached first.
        if (mDevelopView.getParent() != null) {
            ((ViewGroup) mDevelopView.getParent()).removeView(mDevelopView);
        }

        return mDevelopView;
    }

    /**
     * Order matters. The view is created and added to m_container, then rendered so that
     * mClickView holds the current ad's views before registerView receives it. Then m_container
     * goes into the bean's container according to the bind type. Any exception in these steps is
     * turned into a failure report rather than thrown.
     */
    public void show(Activity activity, XiaomiAdManager adManager, NativeAdBean<MMFeedAd> nativeAdBean) {
        adManager.setCloseView(nativeAdBean);
        try {
            View customView = createView(activity);

            // Stays empty; it is passed to registerView as the direct-click view list.
            List<View> listAdClick = new ArrayList<>();
            // Removes whatever an earlier ad left in the bean's container before the new view is
            // added.
            if (nativeAdBean.getAdContainer() != null) {
                nativeAdBean.getAdContainer().removeAllViews();
            }
            if (m_container == null) {
                m_container = new RelativeLayout(activity);
            }

            // Clearing first detaches the previous customView, so adding the same reused view
            // again does not hit the single-parent rule.
            m_container.removeAllViews();
            // On the layout-data template route these params are the scaled bounding box;
            // otherwise they are wrap-content.
            ViewGroup.LayoutParams viewParams = getNativeViewParams();
            m_container.setLayoutParams(viewParams);
            m_container.addView(customView);

            if (null == m_layoutParams) {
                m_layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                );
            }
            // Fills customView (or mDevelopView on the data route) and refills mClickView for this
            // ad.
            renderAdView(customView,nativeAdBean.getNativeAd());

            if (m_itemParams == null) {
                m_itemParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                );
            }
            LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAdBean.getBindType());
            // Branches on the bean's bind type, not on iType, so the placement can differ from the
            // layout that was rendered.
            if (nativeAdBean.getBindType() == BaseAdPlatform.NATIVE_AD_TEMPLATE_POP) {//浮层
                // In the non-pass-through overlay, m_container is registered and the whole ad
                // container is then moved out of its parent into the manager's popup.
                if (!AdAppCustomHelper.isPopOutsizeAreaClickable()) {  //浮层不可穿透
                    nativeAdBean.getAdContainer().addView(m_container, getNativeViewParams());
                    nativeAdBean.getNativeAd().registerView(
                            activity,
                            m_container,
                            customView,
                            mClickView,
                            listAdClick,
                            m_layoutParams,
                            adManager.getNativeListener(nativeAdBean.getBindIndex(),nativeAdBean.getBindType()),
                            adManager.getNativeVideoListener(nativeAdBean.getBindIndex(),nativeAdBean.getBindType())
                    );
                    // The container's current parent is used as the popup anchor. If it has no
                    // parent, removeView throws a NullPointerException, and the catch block
                    // reports a show failure.
                    ViewGroup decor = (ViewGroup) nativeAdBean.getAdContainer().getParent();
                    decor.removeView(nativeAdBean.getAdContainer());

                    adManager.showPopupWindow(nativeAdBean.getAdContainer(), decor);
                } else { // 浮层可穿透
                    // The pass-through overlay centres m_container and registers the bean's
                    // container itself, colouring that container's background from a parsed colour
                    // string.
                    nativeAdBean.getAdContainer().addView(m_container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    nativeAdBean.getAdContainer().setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
                    nativeAdBean.getNativeAd().registerView(
                            activity,
                            nativeAdBean.getAdContainer(),
                            customView,
                            mClickView,
                            listAdClick,
                            m_layoutParams,
                            adManager.getNativeListener(nativeAdBean.getBindIndex(),nativeAdBean.getBindType()),
                            adManager.getNativeVideoListener(nativeAdBean.getBindIndex(),nativeAdBean.getBindType())
                    );
                }
            } else {
                // Every other bind type adds the container with the computed params and registers
                // m_container.
                nativeAdBean.getAdContainer().addView(m_container, getNativeViewParams());
                nativeAdBean.getNativeAd().registerView(
                        activity,
                        m_container,
                        customView,
                        mClickView,
                        listAdClick,
                        m_layoutParams,
                        adManager.getNativeListener(nativeAdBean.getBindIndex(),nativeAdBean.getBindType()),
                        adManager.getNativeVideoListener(nativeAdBean.getBindIndex(),nativeAdBean.getBindType())
                );
            }

        } catch (Exception e) {
            // Any exception, including one from the render methods or from Color.parseColor on a
            // bad colour string, ends up here.
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + nativeAdBean.getBindType() + StringFog.decrypt("") + e.getMessage());

            // Marking the event as sent stops the success branch at the end of a later show with
            // the same bean from reporting this ad as shown.
            nativeAdBean.setIsNativeAdSendedShowEvent(true);
            adManager.onNatvieAdShowFail(nativeAdBean.getBindIndex(), nativeAdBean.getBindType(), "", StringFog.decrypt("") + e.getMessage());
            // A popup opened before the failure is closed and the manager's reference cleared, so
            // nothing is left on screen.
            if (adManager.mPopWindow != null && adManager.mPopWindow.isShowing()) {
                adManager.mPopWindow.dismiss();
                adManager.mPopWindow = null;
            }
            return;
        }

        // Show is reported at most once per bean, and only when the bean's renderer reports at
        // least one click view.
        if (!nativeAdBean.isNativeAdSendedShowEvent() && nativeAdBean.getRender().getClickView().size() != 0) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            nativeAdBean.setIsNativeAdSendedShowEvent(true);
            adManager.onNativeAdShow(nativeAdBean.getBindIndex(), nativeAdBean.getBindType(), true, false);
        }
    }

    /**
     * Builds the layout-data view in code. Each element's x becomes a left margin and its y a
     * bottom margin, both relative to the bounding box origin, because the container itself sits
     * at that origin (see getNativeViewParams). Example: media at x=100, y=300 with origin (40,
     * 200) gets leftMargin 60 and bottomMargin 100.
     */
    private void renderByGameClient(MMFeedAd nativeAd) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.getTitle());
        List<View> listAdClick = new ArrayList<>();
        // Clearing prevents views from an earlier render staying registered as clickable.
        mClickView.clear();
        ((ViewGroup) mDevelopView).removeAllViews();

        // One full-size RelativeLayout holds every element so they can all align to its bottom
        // edge.
        RelativeLayout rl = new RelativeLayout(mContext);
        ((ViewGroup) mDevelopView).addView(rl, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        //媒体区域
        if (nativeJsonData[0] != null) {
            LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeJsonData[0]);
            FrameLayout media = new FrameLayout(mContext);
            media.removeAllViews();
            ImageView imagePreview = new ImageView(mContext);
            imagePreview.setScaleType(ImageView.ScaleType.FIT_XY);

            RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mediaParams.width = nativeJsonData[0].width;
            mediaParams.height = nativeJsonData[0].height;
            mediaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Top and right margins are zero; position comes only from the left and bottom offsets
            // inside the box.
            mediaParams.setMargins(nativeJsonData[0].x - iClickAreaX, 0, 0, nativeJsonData[0].y - iClickAreaY);
            rl.addView(media, mediaParams);
            // The close view is created lazily and then reused across renders; CloseViewHelper
            // attaches it to the media frame with a delay.
            if (mCloseView == null) {
                int closeViewSize = DisplayUtils.dpToPx(mContext, 15.0F);
                mCloseView = initCloseView(mContext, closeViewSize);
            }

            if (closeViewListener != null) {
                mCloseView.setOnClickListener(closeViewListener);
            }

            CloseViewHelper.delayAddCloseView(media, mCloseView);

            // Pattern type 5 is handled as video; every other value goes to the image branch.
            if (nativeAd.getPatternType() == 5) {
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                videoParams.width = nativeJsonData[0].width;
                View videoView = nativeAd.getVideoView(mContext);
                videoView.setLayoutParams(videoParams);
                media.addView(videoView, videoParams);
                mClickView.add(videoView);
            } else {
                // With no images, the frame stays empty apart from the close view and logo, and a
                // statistics event records it.
                if (nativeAd.getImageList().size() == 0) {
                    LogUtils.logWarn(TAG, StringFog.decrypt(""));
                    StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
                } else {
                    // Only the first image is loaded, into a view stretched to the slot width.
                    Glide.with(mContext).load(nativeAd.getImageList().get(0).getUrl()).into(imagePreview);
                    FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    imageParams.width = nativeJsonData[0].width;
                    imagePreview.setLayoutParams(imageParams);
                    media.addView(imagePreview, imageParams);
                    mClickView.add(imagePreview);
                }
            }
            FrameLayout.LayoutParams adfrom;
            // The ad's own logo bitmap is preferred; otherwise the bundled drawable is shown at
            // 48x20 dp, pinned to the bottom.
            if (nativeAd.getAdLogo() != null) {
                ImageView adfromimg = new ImageView(mContext);
                adfromimg.setImageBitmap(nativeAd.getAdLogo());
                adfrom = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                media.addView(adfromimg, adfrom);
            } else {
                LogUtils.logInfo(TAG, StringFog.decrypt(""));
                ImageView adfromimg = new ImageView(mContext);
                adfrom = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(mContext, 48.0F), DisplayUtils.dpToPx(mContext, 20.0F));
                adfromimg.setLayoutParams(adfrom);
                adfromimg.setScaleType(ImageView.ScaleType.FIT_XY);
                adfrom.gravity = Gravity.BOTTOM;
                adfromimg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ad_logo));
                media.addView(adfromimg, adfrom);
            }
        }

        //icon区域
        if (nativeJsonData[1] != null) {
            LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeJsonData[1]);
            // The icon is drawn only when the slot exists and the ad supplies an icon.
            if (nativeAd.getIcon() != null) {
                FrameLayout icon = new FrameLayout(mContext);
                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                iconParams.width = nativeJsonData[1].width;
                iconParams.height = nativeJsonData[1].height;
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                iconParams.setMargins(nativeJsonData[1].x - iClickAreaX, 0, 0, nativeJsonData[1].y - iClickAreaY);
                rl.addView(icon, iconParams);
                ImageView iconImage = new ImageView(mContext);
                icon.addView(iconImage);
                Glide.with(mContext).load(nativeAd.getIcon().getUrl()).into(iconImage);

                mClickView.add(iconImage);
            }
        }

        //title
        if (nativeJsonData[2] != null) {
            LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeJsonData[2]);
            TextView title = new TextView(mContext);
            title.setText(nativeAd.getTitle());
            // An empty or malformed colour string makes parseColor throw IllegalArgumentException,
            // which aborts rendering and leads to the failure report in show.
            title.setTextColor(Color.parseColor(nativeJsonData[2].color));
            // Unit 0 is pixels, so the text size equals the slot height. The box is 1.2× that
            // height and lowered by 0.1× height so the glyphs sit centred. Example: height 40
            // gives 40 px text, a 48 px box and a bottom margin of y − 4 − Y.
            title.setTextSize(0, nativeJsonData[2].height);
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setIncludeFontPadding(false);
            title.setWidth(nativeJsonData[2].width);
            title.setHeight((int) (nativeJsonData[2].height * 1.2));

            RelativeLayout.LayoutParams titParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titParams.width = nativeJsonData[2].width;
            titParams.height = (int) (nativeJsonData[2].height * 1.2);
            titParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            titParams.setMargins(nativeJsonData[2].x - iClickAreaX, 0, 0, (int) (nativeJsonData[2].y - nativeJsonData[2].height * 0.1 - iClickAreaY));
            rl.addView(title, titParams);
        }
        // desc
        if (nativeJsonData[3] != null) {
            LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeJsonData[3]);
            TextView desc = new TextView(mContext);
            desc.setText(nativeAd.getDescription());
            desc.setTextColor(Color.parseColor(nativeJsonData[3].color));
            desc.setTextSize(0, nativeJsonData[3].height);
            desc.setSingleLine();
            desc.setEllipsize(TextUtils.TruncateAt.END);
            desc.setIncludeFontPadding(false);
            desc.setWidth(nativeJsonData[3].width);
            desc.setHeight((int) (nativeJsonData[3].height * 1.2));

            RelativeLayout.LayoutParams desParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            desParams.width = nativeJsonData[3].width;
            desParams.height = (int) (nativeJsonData[3].height * 1.2);
            desParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            desParams.setMargins(nativeJsonData[3].x - iClickAreaX, 0, 0, (int) (nativeJsonData[3].y - nativeJsonData[3].height * 0.1 - iClickAreaY));
            rl.addView(desc, desParams);
        }
        //CTA
        if (nativeJsonData[4] != null) {
            TextView CTA = new TextView(mContext);
            // Falls back to a fixed label when the ad has no call-to-action text.
            CTA.setText(TextUtils.isEmpty(nativeAd.getCTAText()) ? StringFog.decrypt("") : nativeAd.getCTAText());

            GradientDrawable gradientCta = new GradientDrawable();
            // The button needs both bgColor and color; a missing value parses as an empty string
            // and throws.
            gradientCta.setColor(Color.parseColor(nativeJsonData[4].bgColor));
            gradientCta.setCornerRadius(25);
            CTA.setBackground(gradientCta);
            CTA.setTextColor(Color.parseColor(nativeJsonData[4].color));
            // Integer division: a 45 px slot gets 22 px text.
            CTA.setTextSize(0, nativeJsonData[4].height / 2);
            CTA.setSingleLine();
            CTA.setEllipsize(TextUtils.TruncateAt.END);
            CTA.setGravity(Gravity.CENTER);
            CTA.setHeight(nativeJsonData[4].height);
            CTA.setWidth(nativeJsonData[4].width);
            RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ctaParams.width = nativeJsonData[4].width;
            ctaParams.height = nativeJsonData[4].height;
            ctaParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ctaParams.setMargins(nativeJsonData[4].x - iClickAreaX, 0, 0, nativeJsonData[4].y - iClickAreaY);
            rl.addView(CTA, ctaParams);

            listAdClick.add(CTA);
            // The call-to-action is registered as clickable along with the media and icon views.
            mClickView.add(CTA);
        }
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        if (TextUtils.isEmpty(data)) {
            return;
        }

        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The origin starts at the screen size so that the min calls below can only shrink it
        // toward real element positions.
        iClickAreaX = screenWidth;
        iClickAreaY = screenHeight;
        try {
            this.datajson = new JSONObject(data);
            // A missing design width or height throws JSONException; the outer catch only logs, so
            // the slots are not filled.
            double nativeAdWidth = datajson.getDouble(StringFog.decrypt(""));
            double nativeAdHeight = datajson.getDouble(StringFog.decrypt(""));

            // Scales convert design units to screen pixels per axis. Example: screen width 1080
            // and design width 360 give 3.0, so an element 100 units wide becomes 300 px.
            double xScale = screenWidth / nativeAdWidth;
            double yScale = screenHeight / nativeAdHeight;

            LogUtils.logInfo(TAG, StringFog.decrypt("") + xScale);
            LogUtils.logInfo(TAG, StringFog.decrypt("") + yScale);
            LogUtils.logInfo(TAG, String.format(Locale.CHINA, StringFog.decrypt(""), nativeAdWidth, nativeAdHeight, screenHeight, screenWidth));

            for (int i = 0; i < JSON_OBJ.length; i++) {
                nativeJson[i] = datajson.optJSONObject(JSON_OBJ[i]);
                // A JSONException in any slot returns at once. That skips the subtraction after
                // the loop, so width and height still hold the far edges rather than sizes.
                try {
                    if (nativeJson[i] != null) {
                        nativeJsonData[i] = new NativeJsonData();
                        nativeJsonData[i].width = (int) (nativeJson[i].getDouble(StringFog.decrypt("")) * xScale);
                        nativeJsonData[i].height = (int) (nativeJson[i].getDouble(StringFog.decrypt("")) * yScale);
                        nativeJsonData[i].x = (int) (nativeJson[i].getDouble(StringFog.decrypt("")) * xScale);
                        nativeJsonData[i].y = (int) (nativeJson[i].getDouble(StringFog.decrypt("")) * yScale);
                        nativeJsonData[i].color = nativeJson[i].optString(StringFog.decrypt(""));
                        nativeJsonData[i].bgColor = nativeJson[i].optString(StringFog.decrypt(""));

                        // Grows the box to cover this element. Example: (x=50, y=100, w=200, h=80)
                        // and (x=300, y=20, w=100, h=40) give X=50, Y=20, right edge 400 and top
                        // edge 180, which become width 350 and height 160 below.
                        iClickAreaX = Math.min(nativeJsonData[i].x, iClickAreaX);
                        iClickAreaY = Math.min(nativeJsonData[i].y, iClickAreaY);
                        iClickAreaWidth = Math.max(nativeJsonData[i].x + nativeJsonData[i].width, iClickAreaWidth);
                        iClickAreaHeight = Math.max(nativeJsonData[i].y + nativeJsonData[i].height, iClickAreaHeight);
                        LogUtils.logInfo(TAG,
                                String.format(Locale.CHINA, StringFog.decrypt(""),
                                        nativeJsonData[i].width, nativeJsonData[i].height, nativeJsonData[i].x, nativeJsonData[i].y));
                        LogUtils.logInfo(TAG, String.format(Locale.CHINA, StringFog.decrypt(""), iClickAreaX, iClickAreaY, iClickAreaWidth, iClickAreaHeight));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.logError(StringFog.decrypt("") + i + e.getMessage());
                    return;
                }
            }

            // Turns the farthest edges into the box size measured from the origin.
            iClickAreaWidth -= iClickAreaX;
            iClickAreaHeight -= iClickAreaY;

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG, StringFog.decrypt("") + e.getMessage());
        }
    }

    /**
     * Layout data takes priority over iType. renderByGameClient works on mDevelopView, which
     * createView has just replaced, so customView is not passed to it.
     */
    public void renderAdView(View customView,MMFeedAd nativeAd) {
        if (!TextUtils.isEmpty(data)) {
            LogUtils.logInfo(TAG, StringFog.decrypt("") + data);
            renderByGameClient(nativeAd);
            return;
        }

        switch (iType) {
            case BaseAdPlatform.NATIVE_AD_TEMPLATE:
                renderCustAsTemplate(nativeAd);
                break;
            case BaseAdPlatform.NATIVE_AD_FEED:
                renderFeed(customView,nativeAd);
                break;
            case BaseAdPlatform.NATIVE_AD_BANNER:
                renderBanner(customView,nativeAd);
                break;
            case BaseAdPlatform.NATIVE_AD_TEMPLATE_POP:
                renderTemplatePop(customView,nativeAd);
                break;
            // An unknown type renders nothing and leaves mClickView as it was.
            default:
                LogUtils.logError(TAG, StringFog.decrypt("") + iType);
                break;
        }
    }

    /**
     * Uses mDevelopView, which is the same object as customView when called from show, because
     * createView returns it.
     */
    private void renderCustAsTemplate(MMFeedAd nativeAd) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.mAdId);

        List<View> listAdClick = new ArrayList<>();
        mClickView.clear();

        TextView txtTitle = mDevelopView.findViewById(R.id.native_ad_title);
        TextView txtDownload = mDevelopView.findViewById(R.id.native_ad_install_btn);
        TextView txtFrom = mDevelopView.findViewById(R.id.native_ad_from);
        FrameLayout image = mDevelopView.findViewById(R.id.native_ad_content_image_area);

        FrameLayout media = mDevelopView.findViewById(R.id.native_ad_image);

        listAdClick.add(txtDownload);

        mClickDownloadDirectViews = new ArrayList<>();


        //防止重复添加
        txtTitle.setText("");
        txtDownload.setText("");
        txtFrom.setText("");
        txtTitle.setText("");
        image.removeAllViews();
        media.removeAllViews();

        txtTitle.setVisibility(View.VISIBLE);
        txtDownload.setVisibility(View.VISIBLE);

        media.setVisibility(View.VISIBLE);
        if (mCloseView != null) {
            mCloseView.setVisibility(View.VISIBLE);
        }
        // The icon goes into the media frame and the main picture or video into the image area.
        ImageView icon = new ImageView(mContext);
        ImageView img = new ImageView(mContext);
        img.setScaleType(ImageView.ScaleType.FIT_XY);



        if(null != nativeAd.getIcon()){
            media.addView(icon);
            Glide.with(mContext).load(nativeAd.getIcon().getUrl()).into(icon);
            mClickView.add(icon);
        }

        if (nativeAd.getPatternType() == 5) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            View videoView = nativeAd.getVideoView(mContext);
            image.addView(videoView, videoParams);
            mClickView.add(videoView);
        } else {
            if (nativeAd.getImageList().size() == 0) {
                LogUtils.logWarn(TAG, StringFog.decrypt(""));
                StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
            } else {
                Glide.with(mContext).load(nativeAd.getImageList().get(0).getUrl()).into(img);
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                img.setLayoutParams(imageParams);
                image.addView(img, imageParams);
                mClickView.add(img);
            }
        }

        txtTitle.setText(nativeAd.getTitle());
        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.getTitle());

        // The install button is hidden when the ad has no call-to-action text.
        if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
            txtDownload.setVisibility(View.VISIBLE);
            txtDownload.setText(nativeAd.getCTAText());
        } else {
            txtDownload.setVisibility(View.GONE);
        }
        // The source label is always hidden in this layout.
        txtFrom.setVisibility(View.GONE);
        mClickView.add(txtTitle);

        if (mCloseView == null) {
            int closeViewSize = DisplayUtils.dpToPx(mContext, 15.0F);
            mCloseView = initCloseView(mContext, closeViewSize);
        }

        if (closeViewListener != null) {
            mCloseView.setOnClickListener(closeViewListener);
        }

        // The close view is attached to the image area after the helper's delay.
        CloseViewHelper.delayAddCloseView(image, mCloseView);
    }

    /**
     * The feed layout uses only the icon. The image area is added as clickable, and title, install
     * button, logo and media are set invisible; nothing in this method makes them visible again.
     */
    private void renderFeed(View customView,MMFeedAd nativeAd){
        LogUtils.logInfo(TAG,StringFog.decrypt(""));

        //调试模式下设置背景色
        if (isDebug()) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            customView.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
        }

        List<View> listAdClick = new ArrayList<>();
        mClickView.clear();

        TextView txtTitle = customView.findViewById(R.id.native_ad_title);
        ImageView txtDownload = customView.findViewById(R.id.native_ad_install_btn);
        FrameLayout image = customView.findViewById(R.id.native_ad_content_image_area);
        FrameLayout media = customView.findViewById(R.id.native_ad_image);
        ImageView txtFromImg = customView.findViewById(R.id.native_ad_logo);

        listAdClick.add(txtDownload);

        mClickDownloadDirectViews = new ArrayList<>();
        mClickView.add(image);

        //防止重复添加
        txtTitle.setText("");

        media.removeAllViews();
        txtFromImg.setImageDrawable(null);

        txtTitle.setVisibility(View.INVISIBLE);
        txtDownload.setVisibility(View.INVISIBLE);
        txtFromImg.setVisibility(View.INVISIBLE);
        media.setVisibility(View.INVISIBLE);
        if (mCloseView != null) {
            mCloseView.setVisibility(View.VISIBLE);
        }

        // The media frame ends with exactly one ImageView: when an icon exists, the frame is
        // cleared and the same view is added again before the icon loads into it.
        ImageView img = new ImageView(mContext);
        media.addView(img);

        if (nativeAd.getIcon() != null) {
            if (media != null) {
                media.removeAllViews();
            }
            media.addView(img);
            Glide.with(mContext).load(nativeAd.getIcon().getUrl()).into(img);
            mClickView.add(img);
        }

        mClickView.add(txtTitle);
    }

    /**
     * Fills the overlay layout: picture or video with a logo in the container, icon in the media
     * frame, and description and a pulsing install button. Title, media frame, version area and
     * source label are left invisible. It finishes by adding a fresh close control.
     */
    private void renderTemplatePop(View customView,MMFeedAd nativeAd){
        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.getTitle());
        mClickView.clear();
        RelativeLayout rlRoot = customView.findViewById(R.id.rl_root);
        LinearLayout llRoot = customView.findViewById(R.id.ll_native_root);
        TextView txtTitle = customView.findViewById(R.id.native_ad_title);
        TextView txtDesc = customView.findViewById(R.id.native_ad_desc);
        TextView txtDownload = customView.findViewById(R.id.native_ad_install_btn);
        TextView txtFrom = customView.findViewById(R.id.native_ad_from);
        FrameLayout image = customView.findViewById(R.id.native_ad_container);
        FrameLayout media = customView.findViewById(R.id.native_ad_image);

        View version = customView.findViewById(R.id.native_ad_version_area);
        TextView versionTip = customView.findViewById(R.id.tv_native_ad_logo);
        TextView tvVersion = customView.findViewById(R.id.native_ad_version);
        tvVersion.setText(Html.fromHtml(StringFog.decrypt("")));


        List<View> listAdClick = new ArrayList<>();
        listAdClick.add(txtDownload);
        //添加呼吸动画效果
        Animation animation = AnimationUtils.loadAnimation(mContext, com.seltenix.advertisement.R.anim.scale);
        txtDownload.startAnimation(animation);

        //防止重复添加
        txtTitle.setText("");
        txtDesc.setText("");
        txtDownload.setText("");
        txtFrom.setText("");
        txtTitle.setText("");
        image.removeAllViews();
        media.removeAllViews();
        tvVersion.setVisibility(View.GONE);
        txtTitle.setVisibility(View.INVISIBLE);
        txtDesc.setVisibility(View.VISIBLE);
        txtDownload.setVisibility(View.VISIBLE);
        media.setVisibility(View.INVISIBLE);
        version.setVisibility(View.INVISIBLE);
        txtFrom.setVisibility(View.INVISIBLE);
        // The whole content container is clickable, in addition to the icon, image or video and
        // install button added later.
        mClickView.add(image);

        ImageView icon = new ImageView(mContext);
        ImageView img = new ImageView(mContext);
        img.setScaleType(ImageView.ScaleType.FIT_XY);

        if (nativeAd.getIcon() != null) {
            media.addView(icon);
            Glide.with(mContext).load(nativeAd.getIcon().getUrl()).into(icon);
            mClickView.add(icon);
        }

        if (nativeAd.getPatternType() == 5) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            View videoView = nativeAd.getVideoView(mContext);
            image.addView(videoView, videoParams);
            mClickView.add(videoView);
        } else {
            if (nativeAd.getImageList().size() == 0) {
                LogUtils.logWarn(TAG, StringFog.decrypt(""));
                StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
            } else {
                Glide.with(mContext).load(nativeAd.getImageList().get(0).getUrl()).into(img);
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                img.setLayoutParams(imageParams);
                image.addView(img, imageParams);
                mClickView.add(img);
            }
        }
        FrameLayout.LayoutParams adfrom;
        // The ad's logo bitmap is preferred; otherwise the bundled drawable is shown at 48x20 dp,
        // aligned right.
        if (nativeAd.getAdLogo() != null) {
            ImageView adfromimg = new ImageView(mContext);
            adfromimg.setImageBitmap(nativeAd.getAdLogo());
            adfrom = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            image.addView(adfromimg, adfrom);
        } else {
            ImageView adfromimg = new ImageView(mContext);
            adfrom = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(mContext, 48.0F), DisplayUtils.dpToPx(mContext, 20.0F));
            adfromimg.setLayoutParams(adfrom);
            adfromimg.setScaleType(ImageView.ScaleType.FIT_XY);
            adfrom.gravity = Gravity.RIGHT;
            adfromimg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ad_logo));
            image.addView(adfromimg, adfrom);
        }


        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.getAdLogo());
        txtTitle.setText(nativeAd.getTitle());
        txtDesc.setText(nativeAd.getDescription());
        // Falls back to a fixed label when the ad has no call-to-action text.
        txtDownload.setText(!TextUtils.isEmpty(nativeAd.getCTAText()) ? nativeAd.getCTAText() : StringFog.decrypt(""));
        mClickView.add(txtDownload);

        // Each overlay render creates a new close view and overlay via addCloseView rather than
        // reusing mCloseView.
        addCloseView();
    }


    /**
     * Fills the banner layout: picture or video with a logo in the image area, title, description
     * and an animated install button. The close control is added only when configuration enables
     * it.
     */
    private void renderBanner(View customView,MMFeedAd nativeAd) {
        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.getTitle());
        mClickView.clear();
        TextView txtTitle = customView.findViewById(R.id.native_ad_title);
        TextView txtDesc = customView.findViewById(R.id.native_ad_desc);
        TextView txtDownload = customView.findViewById(R.id.native_ad_install_btn);
        FrameLayout image = customView.findViewById(R.id.native_ad_content_image_area);

        List<View> listAdClick = new ArrayList<>();
        listAdClick.add(txtDownload);
        //添加呼吸动画效果
        scaleAnim(txtDownload);

        // The close view is created lazily and then reused, and is placed in the layout's close
        // frame after the helper's delay.
        if(AdAppCustomHelper.isEnableBannerCloseView()){
            if (mCloseView == null) {
                int closeViewSize = DisplayUtils.dpToPx(mContext, 15.0F);
                mCloseView = initCloseView(mContext, closeViewSize);
            }

            if (closeViewListener != null) {
                mCloseView.setOnClickListener(closeViewListener);
            }
            FrameLayout nativeAdClose = mDevelopView.findViewById(R.id.native_ad_close);
            CloseViewHelper.delayAddCloseView(nativeAdClose, mCloseView);
        }

        //防止重复添加
        txtTitle.setText("");
        txtDesc.setText("");
        txtDownload.setText("");
        txtTitle.setText("");
        image.removeAllViews();

        txtTitle.setVisibility(View.VISIBLE);
        txtDesc.setVisibility(View.VISIBLE);
        txtDownload.setVisibility(View.VISIBLE);
        mClickView.add(image);

        ImageView img = new ImageView(mContext);
        img.setScaleType(ImageView.ScaleType.FIT_XY);

        if (nativeAd.getPatternType() == 5) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            View videoView = nativeAd.getVideoView(mContext);
            image.addView(videoView, videoParams);
            mClickView.add(videoView);
        } else {
            if (nativeAd.getImageList().size() == 0) {
                LogUtils.logWarn(TAG, StringFog.decrypt(""));
                StatisticsHelper.sendEventWithValue(StringFog.decrypt(""), StringFog.decrypt(""));
            } else {
                Glide.with(mContext).load(nativeAd.getImageList().get(0).getUrl()).into(img);
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                img.setLayoutParams(imageParams);
                image.addView(img, imageParams);
                mClickView.add(img);
            }

        }
        FrameLayout.LayoutParams adfrom;
        if (nativeAd.getAdLogo() != null) {
            ImageView adfromimg = new ImageView(mContext);
            adfromimg.setImageBitmap(nativeAd.getAdLogo());
            adfrom = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            image.addView(adfromimg, adfrom);
        } else {
            ImageView adfromimg = new ImageView(mContext);
            // The banner's fallback logo is smaller, at 20x10 dp, aligned right.
            adfrom = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(mContext, 20.0F), DisplayUtils.dpToPx(mContext, 10.0F));
            adfromimg.setLayoutParams(adfrom);
            adfromimg.setScaleType(ImageView.ScaleType.FIT_XY);
            adfrom.gravity = Gravity.RIGHT;
            adfromimg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ad_logo));
            image.addView(adfromimg, adfrom);
        }

        LogUtils.logInfo(TAG, StringFog.decrypt("") + nativeAd.getAdLogo() + StringFog.decrypt("") + nativeAd.getTitle());

        txtTitle.setText(nativeAd.getTitle());
        txtDesc.setText(nativeAd.getDescription());
        txtDownload.setText(!TextUtils.isEmpty(nativeAd.getCTAText()) ? nativeAd.getCTAText() : StringFog.decrypt(""));
        mClickView.add(txtDownload);
    }

    //浮层添加关闭按钮
    private void addCloseView() {
        int closeViewSize = DisplayUtils.dpToPx(mContext, 15.0F);
        double closeViewScale = getCloseViewScale();

        View overView = new View(mContext);
        mCloseView = initCloseView(mContext, closeViewSize);

        if (closeViewListener != null) {
            overView.setOnClickListener(closeViewListener);
        }

        if (mDevelopView instanceof ViewGroup) {
            LogUtils.logInfo(TAG, StringFog.decrypt(""));
            FrameLayout nativeAdClose = mDevelopView.findViewById(R.id.native_ad_close); //浮层
            LinearLayout nativeAdContainer = mDevelopView.findViewById(R.id.ll_native_root);
            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                    (int) (closeViewSize * closeViewScale),
                    (int) (closeViewSize * closeViewScale)
            );

            // At scale 1 or below, the touch overlay is sized by the scale and centred in the
            // close frame.
            if (closeViewScale <= 1) {
                closeParams.gravity = Gravity.CENTER;
            } else {
                // For a larger scale, the close frame is pinned to the top-right of the ad root,
                // pulled in by the margin minus half the growth. Example: 15 dp = 45 px at density
                // 3 and scale 2 give a 90 px overlay and an offset of 22; with a 30 px margin, the
                // top and right margins are 8 px.
                int margin = DisplayUtils.dpToPx(mContext, 10.0F);
                int centerOffset = ((int) (closeViewSize * closeViewScale) - closeViewSize) / 2;
                RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlParams.topMargin = centerOffset * (-1) + margin;
                rlParams.rightMargin = centerOffset * (-1) + margin;
                rlParams.addRule(RelativeLayout.ALIGN_TOP, nativeAdContainer.getId());
                rlParams.addRule(RelativeLayout.ALIGN_RIGHT, nativeAdContainer.getId());
                nativeAdClose.setLayoutParams(rlParams);

                // The visible close icon keeps its base size, centred, while only the touch
                // overlay grows.
                FrameLayout.LayoutParams innerLp = new FrameLayout.LayoutParams(closeViewSize, closeViewSize);
                innerLp.gravity = Gravity.CENTER;
                mCloseView.setLayoutParams(innerLp);

            }

            //显示调试布局
            if (isDebug()) {
                overView.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
            }

            // Both branches give the overlay the scaled size, so its touch area follows the scale.
            overView.setLayoutParams(closeParams);
            CloseViewHelper.delayAddCloseView(nativeAdClose, mCloseView, AdAppCustomHelper.getPopCloseBtnShowDelayTime());
            CloseViewHelper.delayAddCloseView(nativeAdClose, overView, AdAppCustomHelper.getPopCloseBtnShowDelayTime());
        }
    }


    @Override
    public List<View> getClickView() {
        return mClickView;
    }

    /**
     * Only the template type with layout data gets the bounding box. Its width and height come
     * from setData, and the bottom-start gravity with a left margin of X and bottom margin of Y
     * places the container so the child margins from renderByGameClient line up. Every other case
     * is wrap-content.
     */
    public ViewGroup.LayoutParams getNativeViewParams() {
        FrameLayout.LayoutParams params;
        if(iType == BaseAdPlatform.NATIVE_AD_TEMPLATE && !TextUtils.isEmpty(data)){
            params = new FrameLayout.LayoutParams(iClickAreaWidth,iClickAreaHeight);
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.setMargins(iClickAreaX,0,0,iClickAreaY);
        }else{
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return params;



    }



}
