/*
 * Builds and runs a full-screen loading overlay for a plugin, inside the container returned by
 * PluginManager.getPluginLoadingView(). In one mode, show() builds a background, a logo, static
 * and cycling text, a progress track, a growing bar and a percentage label. Each one is placed
 * from a JSON layout string that setJsonDate scales into the shared posJsonData slots 0 to 4. In
 * the other mode it plays a frame animation built from the images in an asset folder. A Handler
 * reposts runnable, which polls a config progress value and animates the bar width through
 * loadProgressAnima. dismissLoadingByAnima() runs the bar to full width, then dismiss() and
 * destory() stop everything and remove the overlay views.
 */
package com.engine.helper.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.engine.helper.R;
import com.engine.helper.loading.PosJsonData;
import com.seltenix.template.StringFog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;

import zenleRo.gamIteDestroy.expBusFlag.equDebug;
import sdk.core.plugin.PluginManager;
import sdk.core.plugin.screen.ScreenUtils;
import app.core.analytics.StatisticsHelper;
import zenleRo.recoBracket.app.utils.StringUtils;
import zenleRo.recoBracket.app.utils.LogUtils;
import sdk.common.base.image.util.BitmapDecoder;
import sdk.common.base.image.BitmapCache;

import org.json.JSONObject;

public class LoadingPlugDialog {
    private static final String TAG = StringFog.decrypt("");
    /**
     * Set to true at the very start of show(), even when show() then returns early for a missing
     * or finishing Activity; only destory() clears it.
     */
    private boolean isShowing;
    private ImageView loading_dialog;
    private AlphaAnimation alphaAnim_in;
    private AlphaAnimation alphaAnim_out;
    private Animation.AnimationListener animationListener;
    /**
     * show() sets this to true and attaches layout to parentView only while it is still true;
     * dismiss() clears it.
     */
    private boolean bIsNeedShow = true;

    private ImageView load_bg;
    private ImageView plug_logo;
    private ImageView progressView;
    private TextView load_textView;
    private TextView progress_textView;
    private String loadingTxt = StringFog.decrypt("");
    /**
     * Bar fill as a percentage of the slot 3 width. It starts from a config value, and the random
     * local growth caps it at 99. Once it is 100 or more, runnable stops reposting itself.
     */
    private int progressValue = 0;//进度条的值。
    /**
     * The progress value before the latest update. It is the start point of each bar animation and
     * the test for "already full".
     */
    private int lastProgress = 0;
    /**
     * Length in milliseconds of one pass of the cycling-text animator. A configured value replaces
     * it, and 0 is turned back into 400.
     */
    private int changeTxtInterval = 400;
    /**
     * Used both as the polling delay in runnable and as the bar animation length, so each width
     * animation roughly ends before the next poll.
     */
    private int animatoTntervalTime = 250;//加载动画执行间隔时间。
    private int progressLocalRandomMax = 5;//每次进度条随机增加的最大值。
    /**
     * Multiplier for every text size. Each successful setJsonDate call overwrites it with that
     * layout's horizontal scale, so the last layout parsed decides the text scale.
     */
    private double scaleText=1.0;
    private AnimationDrawable anim;
    JSONObject datajson;
    private ValueAnimator loadAnim;
    Handler handler;
    private ObjectAnimator progressLoadAnim;
    private ViewWidthTarget widthTarget;
    private Activity context;
    private String path;
    private RelativeLayout layout;
    private RelativeLayout parentView;
    private int screenWidth;
    private int screenHeight;
    private String changeContent;
    /**
     * show() compares this with modle to choose between the configurable layout and the plain
     * frame animation.
     */
    private static String MODE_LOAD_TYPE = StringFog.decrypt("");
    private String modle;
    /**
     * Only the length of this array is used here, to size posJsonData.
     */
    private static final String[] JSON_OBJ = {
            StringFog.decrypt(""),//0
            StringFog.decrypt(""),//1
            StringFog.decrypt(""),//2
            StringFog.decrypt(""),//3
            StringFog.decrypt("")};//4
    /*记录对应的是解析的哪个json串的数据*/
    PosJsonData[] posJsonData=new PosJsonData[JSON_OBJ.length];
    /**
     * One polling step. It reads the remote progress, merges it with local growth and, if a bar
     * exists, animates from the old width to the new one. For example, progressValue 40 and a
     * remote 60 give lastProgress 40 and progressValue 60; a remote 30 instead adds a random 0 to
     * 5.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // An empty config value is replaced by a fixed fallback string, so the parse below
            // normally has text to work on.
            String progress= equDebug.getConfigValue(StringFog.decrypt(""), context);
           if(StringUtils.isEmpty(progress)){
               progress=StringFog.decrypt("");
           }
            if (!StringUtils.isEmpty(progress)) {
                // If parsing fails the value stays 1. That raises progress only from 0; otherwise
                // it falls into the random-growth branch of setProgressByLocal.
                int progressInt = 1;
                try {
                    progressInt = Integer.parseInt(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Must be saved before setProgressByLocal changes progressValue, because it is the
                // start width of the animation below.
                lastProgress = progressValue;
                setProgressByLocal(progressInt);
                if (progressInt != progressValue&&progressView!=null&& posJsonData[3]!=null) {
                    // The runnable runs on the Handler's looper thread, so view changes are posted
                    // to the Activity's UI thread.
                    context.runOnUiThread(new Runnable() {
                        public void run() {
                            if(progress_textView!=null){
                                progress_textView.setText(progressValue+StringFog.decrypt(""));
                            }
                            // Progress that was already at 100 or more before this step means the
                            // bar is full, so the overlay is torn down instead of animated.
                            if (lastProgress >= 100) {
                                if (progressLoadAnim != null) {
                                    progressLoadAnim.removeAllUpdateListeners();
                                    dismiss();
                                }
                            } else {
                                // Percentages become pixel widths of slot 3. With a width of 600,
                                // lastProgress 40 and progressValue 45, the bar animates from 240
                                // to 270 pixels.
                                loadProgressAnima((int)(posJsonData[3].width/100.0*lastProgress),(int)(posJsonData[3].width/100.0*progressValue));
                            }
                        }
                    });
                }
            }
            // Reposting stops at 100. destory() also sets handler to null, which ends the loop
            // even below 100.
            if (progressValue < 100) {
                if(handler!=null){
                    handler.postDelayed(runnable, animatoTntervalTime);
                }
            }
        }
    };
    /**
     * Only stores its arguments; no view exists until show(). path is the asset folder for the
     * frame animation, and modle selects the mode.
     */
    public LoadingPlugDialog(Activity context, String path, String modle) {
        this.path = path;
        this.context = context;
        this.modle=modle;

    }

    /**
     * Builds the 20 ms fade-in and fade-out once. fillAfter keeps the end alpha after each fade
     * finishes, and the shared listener makes a finished fade-out call dismiss().
     */
    private void initAnim() {
        if (alphaAnim_in == null) {
            alphaAnim_in = new AlphaAnimation(0.f, 1.f);
        }
        //控制由前及后，即持续显示
        alphaAnim_in.setFillAfter(true);
        alphaAnim_in.setDuration(20);
        //线性插值变化
        alphaAnim_in.setInterpolator(new LinearInterpolator());

        if (alphaAnim_out == null) {
            alphaAnim_out = new AlphaAnimation(1.f, 0f);
        }
        //控制由前及后，即持续显示
        alphaAnim_out.setFillAfter(true);
        alphaAnim_out.setDuration(20);
        //线性插值变化
        alphaAnim_out.setInterpolator(new LinearInterpolator());
        if (animationListener == null) {
            animationListener = new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismiss();
                }
            };
        }
        alphaAnim_out.setAnimationListener(animationListener);

    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Makes width and height match the reported orientation. For example, 1080 by 1920 with
     * isLandscape() true is swapped to 1920 by 1080. setJsonDate scales layouts from these values.
     */
    private void changeScreenWidth() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        boolean isScreenHorizontal = (screenWidth >= screenHeight);
        if (isScreenHorizontal != ScreenUtils.isLandscape()) {
            screenWidth = ScreenUtils.getScreenHeight();
            screenHeight = ScreenUtils.getScreenWidth();
        }
    }

    /**
     * Builds the overlay for the current mode, attaches it, fades it in and starts either the
     * progress loop or the frame animation. It must run before dismissLoadingByAnima(), which
     * relies on handler, views and animators made here.
     */
    public void show() {
        isShowing = true;
        StatisticsHelper.sendCustomEvent(StringFog.decrypt(""),StringFog.decrypt(""));
        changeScreenWidth();
        bIsNeedShow = true;
        initAnim();
        // An early return leaves the overlay unattached, but isShowing is already true and the
        // fade animations are already prepared.
        if (context == null || (context != null && context.isFinishing())) {
            return;
        }
       if(layout==null){
           layout = new RelativeLayout(context);
       }
        // Clearing the reused layout lets a second show() rebuild its children without duplicates.
        layout.removeAllViews();
        if(handler==null){
            // The no-argument Handler binds to the looper of the calling thread, so show() has to
            // be called on a thread that has one, such as the main thread.
            handler=new Handler();
        }
        // The whole custom layout sits in one try block. A bad colour or number stops building the
        // rest, but the layout is still attached and faded in afterwards.
        if(MODE_LOAD_TYPE.equals(modle)){
            try{
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(layoutParams);
              layout.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams load_bg_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                /*加载背景*/
                load_bg = new ImageView(context);
                load_bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An image path, if set, takes priority. Otherwise a configured colour fills the
                // background, with a fixed fallback when that key returns null.
                final String loadBg= equDebug.getConfigValue(StringFog.decrypt(""), context);
               if(TextUtils.isEmpty(loadBg)){
                  String bgColor= equDebug.getConfigValue(StringFog.decrypt(""), context);
                   if(bgColor==null){
                       bgColor=StringFog.decrypt("");
                   }
                   load_bg.setBackgroundColor(Color.parseColor(bgColor));
               }else {
                   LogUtils.logInfo(TAG,StringFog.decrypt("")+loadBg);
                   // getBitMapByLRU calls back synchronously, so the image is set before the view
                   // is added to layout.
                   getBitMapByLRU(loadBg, screenWidth,screenHeight, new CallBackBitmapLister() {
                       @Override
                       public void callBackBitmap(Bitmap bitmap) {
                           if (bitmap != null) {
                               BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                               load_bg.setImageDrawable(drawable);
                           }
                       }
                   });
               }
                layout.addView(load_bg, load_bg_params);
                /*加载LOGO*/
                final String logo_path= equDebug.getConfigValue(StringFog.decrypt(""), context);
                 if(!TextUtils.isEmpty(logo_path)){
                     String logo_json= equDebug.getConfigValue(StringFog.decrypt(""), context);
                     setJsonDate(logo_json,0);
                 }
                // posJsonData slots are never cleared, so a logo layout parsed by an earlier
                // show() still builds the logo here.
                if(posJsonData[0]!=null){
                    plug_logo = new ImageView(context);
                    RelativeLayout.LayoutParams plug_logo_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    plug_logo_params.width=posJsonData[0].width;
                    plug_logo_params.height=posJsonData[0].height;
                    plug_logo_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Slot coordinates are measured from the bottom-left: x is the left margin and
                    // y the distance above the bottom edge.
                    plug_logo_params.setMargins(posJsonData[0].x, 0, 0, posJsonData[0].y);
                    getBitMapByLRU(logo_path,plug_logo_params.width,plug_logo_params.height, new CallBackBitmapLister() {
                        @Override
                        public void callBackBitmap(Bitmap bitmap) {
                            if (bitmap == null) {
                                LogUtils.logInfo(StringFog.decrypt(""),StringFog.decrypt(""));
                                // When no bitmap can be loaded, the logo falls back to a packaged
                                // resource looked up by name.
                                int identifier = context.getResources().getIdentifier(StringFog.decrypt(""), StringFog.decrypt(""), context.getPackageName());
                                plug_logo.setImageResource(identifier);
                            } else {
                                LogUtils.logInfo(StringFog.decrypt(""), StringFog.decrypt("") + bitmap.toString());
                                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                                plug_logo.setImageDrawable(drawable);
                            }
                        }
                    });
                    layout.addView(plug_logo, plug_logo_params);
                }
                /*加载文字*/
                loadingTxt=equDebug.getConfigValue(StringFog.decrypt(""),context);
                changeContent = equDebug.getConfigValue(StringFog.decrypt(""), context);
               final String TextJson= equDebug.getConfigValue(StringFog.decrypt(""), context);
               final String changeTxtInt= equDebug.getConfigValue(StringFog.decrypt(""), context);
                String textSizeStr= equDebug.getConfigValue(StringFog.decrypt(""), context);
                //文字切换间隔。
                if(!StringUtils.isEmpty(changeTxtInt)){
                    changeTxtInterval=Integer.parseInt(changeTxtInt);
                }
                // A zero interval would give the text animator no duration, so the default 400 ms
                // is restored.
                if(changeTxtInterval==0){
                    changeTxtInterval=400;
                }
                if (TextJson != null) {
                    setJsonDate(TextJson,1);
                }

                if (loadingTxt == null) {
                    loadingTxt = StringFog.decrypt("");
                }
                if(posJsonData[1]!=null){
                    /*静态文字 画在了底部。用于计算宽度*/
                    int textSize=0;
                    // With no configured size, the text is half the scaled slot height. For
                    // example, a height of 60 gives 30 before scaleText is applied.
                    if(StringUtils.isEmpty(textSizeStr)){

                        textSize=posJsonData[1].height/2;
                    }else {
                        textSize=Integer.parseInt(textSizeStr);
                    }
                    final TextView tv_progress = new TextView(context);
                    tv_progress.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    //设置加粗效果
                    tv_progress.getPaint().setFakeBoldText(true);
                    //同等比放大
                    tv_progress.setTextSize(TypedValue.COMPLEX_UNIT_PX,resetRelealyTextSize(textSize));
                    tv_progress.setText(loadingTxt);
                    // The id is needed so the cycling text can be placed RIGHT_OF and on the same
                    // ALIGN_BASELINE as this static text.
                    tv_progress.setId(R.id.tv_progress);
                    RelativeLayout.LayoutParams tv_progress_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    tv_progress_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    tv_progress_param.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // The static text is centred horizontally and raised by slot 1's y. The
                    // cycling text follows on its right, so together they read as one line.
                    tv_progress_param.setMargins(0, 0, 0, posJsonData[1].y);
                    //底部动态文字
                    load_textView = new TextView(context);
                    //设置加粗效果
                    load_textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    load_textView.getPaint().setFakeBoldText(true);
                    load_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resetRelealyTextSize(textSize));
                    load_textView.setText(changeContent);
                    //设置字体颜色
                    int color=Color.WHITE;
                    if(!StringUtils.isEmpty(posJsonData[1].textColor)){
                        try{
                            color = Color.parseColor(posJsonData[1].textColor);
                        }catch (Exception e){
                            e.printStackTrace();
                            color = Color.WHITE;
                        }

                    }
                    load_textView.setTextColor(color);
                    tv_progress.setTextColor(color);
                    RelativeLayout.LayoutParams textView_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textView_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    textView_params.addRule(RelativeLayout.RIGHT_OF, tv_progress.getId());
                    textView_params.addRule(RelativeLayout.ALIGN_BASELINE, tv_progress.getId());

                    // The animator is created only once and only for non-empty content. destory()
                    // resets it to null, so a later show() builds a fresh one.
                    if (loadAnim == null && !TextUtils.isEmpty(changeContent)) {
                        // Counts from 0 to length + 1 over one interval and repeats forever. Each
                        // value becomes the byte end passed to utf8Substring, so for a
                        // three-character ASCII text the visible text grows from empty to full
                        // text on every pass.
                        loadAnim = ValueAnimator.ofInt(0, (changeContent.length() + 1)).setDuration(changeTxtInterval);
                        loadAnim.setRepeatCount(ValueAnimator.INFINITE);
                        loadAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int index = (int) animation.getAnimatedValue();
                                load_textView.setText(utf8Substring(changeContent,0,index));
                            }
                        });
                    }
                    layout.addView(tv_progress, tv_progress_param);
                    layout.addView(load_textView, textView_params);
                }

                /*加载进度背景*/
                final String progressBg= equDebug.getConfigValue(StringFog.decrypt(""), context);
                String progressViewBgJson= equDebug.getConfigValue(StringFog.decrypt(""), context);
                final String progressValueStr= equDebug.getConfigValue(StringFog.decrypt(""), context);
                if(!StringUtils.isEmpty(progressViewBgJson)){
                    setJsonDate(progressViewBgJson,2);
                }
                // The starting progress comes from config, or a fixed fallback if unset. A parse
                // failure keeps whatever progressValue already held.
                String progressValue_1=StringUtils.isEmpty(progressValueStr)?StringFog.decrypt("") : progressValueStr;
                try {
                    progressValue = Integer.parseInt(progressValue_1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                /*加载条*/
                final String progressViewBg=  equDebug.getConfigValue(StringFog.decrypt(""), context);
                // The slot 3 layout is read from its own key whenever a bar image key returns a
                // non-null value.
                if( progressViewBg!= null) {
                    setJsonDate(equDebug.getConfigValue(StringFog.decrypt(""), context),3);
                }
                    if( posJsonData[2]!= null){
                        final ImageView progress_bg = new ImageView(context);
                        progress_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams progress_bg_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The scaled slot size replaces the MATCH_PARENT and WRAP_CONTENT given
                        // above.
                        progress_bg_param.width=posJsonData[2].width;
                        progress_bg_param.height=posJsonData[2].height;
                        progress_bg_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        progress_bg_param.setMargins(posJsonData[2].x, 0, 0, posJsonData[2].y);
                        getBitMapByLRU(progressBg,progress_bg_param.width,progress_bg_param.height, new CallBackBitmapLister() {
                            @Override
                            public void callBackBitmap(Bitmap bitmap) {
                                if (bitmap == null) {
                                    // A missing track image falls back to a fixed solid colour.
                                    progress_bg.setBackgroundColor(Color.parseColor(StringFog.decrypt("")));
                                } else {
                                    LogUtils.logInfo(StringFog.decrypt(""),StringFog.decrypt("") + progress_bg.toString());
                                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                                    progress_bg.setImageDrawable(drawable);

                                }
                            }
                        });
                        layout.addView(progress_bg, progress_bg_param);
                    }

                /*加载进度*/
                if(posJsonData[3]!=null){
                    progressView = new ImageView(context);
                    progressView.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progressViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The bar starts at the current percentage of its full width. For example, a
                    // width of 600 and progress 10 give 60 pixels.
                    progressViewParams.width=(int)(posJsonData[3].width/100.0*progressValue);
                    progressViewParams.height=posJsonData[3].height;
                    progressViewParams.setMargins(posJsonData[3].x,0,0, posJsonData[3].y);
                    progressViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The image is fetched at the initial size. FIT_XY then stretches it as the
                    // width animates.
                    getBitMapByLRU(progressViewBg,progressViewParams.width,progressViewParams.height, new CallBackBitmapLister() {
                        @Override
                        public void callBackBitmap(Bitmap bitmap) {
                            if (bitmap != null) {
                                LogUtils.logInfo(StringFog.decrypt(""),StringFog.decrypt("") + bitmap.toString());
                                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                                progressView.setImageDrawable(drawable);
                            }
                        }
                    });
                    layout.addView(progressView, progressViewParams);
                }
// 进度数字
                String progressTextJson = equDebug.getConfigValue(StringFog.decrypt(""), context);
                String progressTextSizeStr= equDebug.getConfigValue(StringFog.decrypt(""), context);
                /*百分比文字*/
                if(progressTextJson != null) {
                    setJsonDate(progressTextJson,4);
                }
                if(posJsonData[4]!=null){
                    RelativeLayout.LayoutParams progress_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    progress_param.width=posJsonData[4].width;
                    progress_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    progress_param.setMargins(posJsonData[4].x,0,0,posJsonData[4].y);
                    progress_textView = new TextView(context);
                    // With no configured size, the percentage text uses the full scaled height of
                    // slot 4.
                    final int textSize= StringUtils.isEmpty(progressTextSizeStr)?posJsonData[4].height:Integer.parseInt(progressTextSizeStr);
                    progress_textView.setText(progressValue+StringFog.decrypt(""));
                    progress_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resetRelealyTextSize(textSize));
                    progress_textView.setGravity(Gravity.CENTER);
                    int progressColor=Color.WHITE;
                    if(!StringUtils.isEmpty(posJsonData[4].textColor)){
                        try{
                            progressColor = Color.parseColor(posJsonData[4].textColor);
                        }catch (Exception e){
                            e.printStackTrace();
                            progressColor = Color.WHITE;
                        }

                    }
                    progress_textView.setTextColor(progressColor);
                    layout.addView(progress_textView,progress_param);
                }

            }catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError(TAG,e.getMessage());
            }
        }else {
            // The frame-animation view is created once and reused by later show() calls.
            if (loading_dialog == null) {
                LogUtils.logError(TAG,StringFog.decrypt(""));
                loading_dialog = new ImageView(context);
            }
            // Converts 80 or 160 dp to pixels, with +0.5 for rounding. A density of 2.0 gives 160
            // or 320 pixels.
            int size = (int) ((StringFog.decrypt("").equals(modle) ? 80 : 160) * context.getResources().getDisplayMetrics().density + 0.5f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            loading_dialog.setLayoutParams(params);
            layout.addView(loading_dialog);
        }

        // If the container is null, the layout is built and animated but never shown.
        parentView = PluginManager.getPluginLoadingView();
        if (parentView != null) {
            if (bIsNeedShow) {
                LogUtils.logInfo(TAG,StringFog.decrypt(""));
                parentView.addView(layout);
            } else {
                LogUtils.logInfo(TAG,StringFog.decrypt(""));
            }
        }
       layout.startAnimation(alphaAnim_in);
        // This second mode check decides whether to start the text animator and progress polling
        // or the frame animation.
        if(StringFog.decrypt("").equals(modle)){
            try{
                if(loadAnim!=null){
                    loadAnim.start();
                }
                // Posts the first polling step at once; runnable then reposts itself every
                // animatoTntervalTime ms.
                setLocalProgress();
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.logInfo(TAG,StringFog.decrypt("")+e.getMessage());
            }
        }else {
            try {
                // Frames are decoded only on the first show() and then reused. Each file listed in
                // the asset folder becomes one 30 ms frame in list order, looping forever.
                if (anim == null) {
                    anim = new AnimationDrawable();
                    final String[] list = context.getAssets().list(path);
                    for (int i = 0; i < list.length; i++) {

                        final Bitmap bitmap = BitmapFactory.decodeStream(context.getAssets().open(path + File.separator + list[i]));
                        //这里不要做缩放
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                        anim.addFrame(bitmapDrawable, 30);
                    }
                    anim.setOneShot(false);
                    loading_dialog.setBackgroundDrawable(anim);
                }
                LogUtils.logInfo(TAG,StringFog.decrypt(""));
                anim.start();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logInfo(TAG,StringFog.decrypt("")+e.getMessage());
            }
        }
    }
    /**
     * 按屏幕宽度比例缩放字号
     */
    private float resetRelealyTextSize(final int textSize) {
        // For example, a size of 24 with scaleText 1.5 gives 36 pixels.
        return (float)(scaleText*textSize);
    }

    /**
     * Creates the width animator the first time it is needed and reuses it afterwards, giving it a
     * new range on each call. Values of 0 or less are skipped, so the bar never collapses to zero
     * width.
     */
    private void loadProgressAnima(int start,int end) {
        try {
            if (progressLoadAnim == null && progressView != null) {
                widthTarget = new ViewWidthTarget();
                widthTarget.setView(progressView);
                progressLoadAnim = new ObjectAnimator();
                progressLoadAnim.setTarget(widthTarget);
                progressLoadAnim.setPropertyName(StringFog.decrypt(""));
                progressLoadAnim.setDuration(animatoTntervalTime);
                progressLoadAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if(progressView!=null){
                            int value = (Integer) animation.getAnimatedValue();
                            if (value>0) {
                                progressView.getLayoutParams().width = value;
                                progressView.requestLayout();
                            }
                        }

                    }
                });
            }
            if (progressLoadAnim != null) {
                // Replacing the values and calling start() restarts the animation from the new
                // start width.
                progressLoadAnim.setIntValues(start,end);
                progressLoadAnim.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 由于进度可能无法达到最高，当传入进度不大于当前进度时，模拟一个随机增长值（最多到99）。
     */
    private void setProgressByLocal(int remoteProgess) {
        // Remote progress wins only when it is ahead. Otherwise progress creeps forward locally
        // and is held at 99. For example, 97 plus a random 4 gives 101, which is clamped to 99, so
        // reaching 100 needs a remote value or dismissLoadingByAnima().
        if (remoteProgess > progressValue) {
            progressValue = remoteProgess;
        } else {
            Random random = new Random();
            // nextInt(6) returns 0 to 5 inclusive, so a step may add nothing.
            int random_progress = random.nextInt(0 + progressLocalRandomMax + 1) + 0;
            progressValue += random_progress;
            if (progressValue >= 100) {
                progressValue = 99;
            }
        }
    }

    /**
     * 利用lru缓存机制。
     */
    private void getBitMapByLRU(String finalBgPath, int w, int h, CallBackBitmapLister lister) {
        // Loads a bitmap from three sources in order: the shared BitmapCache, then the bytes from
        // PluginManager.readBytes, then the assets. The callback runs synchronously. It is skipped
        // when readBytes returns null or opening the asset throws, so callers then keep their
        // defaults.
        final Bitmap bitmapLru = BitmapCache.getInstance().get(finalBgPath);
        if (bitmapLru == null) {
            byte[] bytes = PluginManager.readBytes(finalBgPath);
            if(bytes!=null){
                final Bitmap bitMapFromIs = BitmapDecoder.decodeBytes(bytes, 0,bytes.length, 0, 0);
                if(bitMapFromIs!=null){
                    // Only bitmaps decoded from the read bytes are cached; bitmaps decoded from
                    // assets are decoded again each time.
                    BitmapCache.getInstance().put(finalBgPath, bitMapFromIs);
                    lister.callBackBitmap(bitMapFromIs);
                    LogUtils.logInfo(TAG,StringFog.decrypt("")+bitMapFromIs.toString());
                } else {
                    /*如果是解析assets 资源*/
                    AssetManager am = context.getAssets();
                    InputStream istr;
                    try {
                        // replaceFirst treats its first argument as a regular expression. Removing
                        // that match from the path gives the path used inside the assets.
                        istr = am.open(finalBgPath.replaceFirst(StringFog.decrypt(""), ""));
                        if(istr==null){
                            LogUtils.logInfo(TAG,finalBgPath +StringFog.decrypt(""));
                        }else {
                            final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                            if(bitmap==null){
                                LogUtils.logInfo(TAG,StringFog.decrypt("")+finalBgPath);
                            }
                            // The callback runs even with a null bitmap, so callers can apply
                            // their own fallback.
                            lister.callBackBitmap(bitmap);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }else {
                LogUtils.logInfo(TAG,StringFog.decrypt(""));
            }

        } else {
            lister.callBackBitmap(bitmapLru);
        }
    }


    /**
     * Turns a layout JSON given in reference-screen units into pixel sizes for slot JsonIndex. For
     * example, a reference of 1280 by 720 on a 1920 by 1080 screen gives a scale of 1.5 both ways,
     * so a width of 400 becomes 600. The screen size must already be set by changeScreenWidth().
     */
    private void setJsonDate(String json,int JsonIndex) {
        if(TextUtils.isEmpty(json)){
            return;
        }




        int gameHeight= screenHeight;
        int gameWidth=  screenWidth;
        LogUtils.logInfo(TAG,StringFog.decrypt("")+gameHeight+StringFog.decrypt("")+gameWidth);

        double scaleX =0.0;
        double scaleY=0.0;
        try {
            datajson=new JSONObject(json);
           String referenceSizeStr= equDebug.getConfigValue(StringFog.decrypt(""),context);
           // The reference size is read from config on every call. If it is missing or malformed,
           // the exception is logged and the slot is left unchanged.
           JSONObject referenceSize=new JSONObject(referenceSizeStr);
            double referenceWidth=referenceSize.getDouble(StringFog.decrypt(""));
            double referenceHeight=referenceSize.getDouble(StringFog.decrypt(""));
            scaleX=gameWidth/referenceWidth;
            scaleY=gameHeight/referenceHeight;
            scaleText=scaleX;
            LogUtils.logInfo(TAG,JsonIndex+StringFog.decrypt("")+datajson+StringFog.decrypt("")+scaleText);
            // The slot is replaced before its fields are read. A missing field after this point
            // leaves a partly filled entry rather than the old one.
            posJsonData[JsonIndex]=new PosJsonData();
            posJsonData[JsonIndex].width=(int)(datajson.getDouble(StringFog.decrypt("")) * scaleX);
            posJsonData[JsonIndex].height=(int)(datajson.getDouble(StringFog.decrypt("")) * scaleY);
            posJsonData[JsonIndex].x=(int)(datajson.getDouble(StringFog.decrypt("")) * scaleX);
            posJsonData[JsonIndex].y=(int)(datajson.getDouble(StringFog.decrypt("")) * scaleY);
            posJsonData[JsonIndex].textColor=datajson.optString(StringFog.decrypt(""));
            LogUtils.logInfo(TAG,String.format(Locale.CHINA,StringFog.decrypt(""),posJsonData[JsonIndex].width,posJsonData[JsonIndex].height,posJsonData[JsonIndex].x,posJsonData[JsonIndex].y));

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(StringFog.decrypt("")+JsonIndex+e.getMessage());
        }


    }

    /**
     * Starts polling only once show() has created the handler; otherwise it does nothing.
     */
    private void setLocalProgress() {
        if(handler!=null){
            handler.post(runnable);
        }

    }


    /**
     * Receives the result of getBitMapByLRU, including null when decoding an asset fails.
     */
    private interface CallBackBitmapLister {
        void callBackBitmap(Bitmap bitmap);
    }

    /**
     * 取消动画 并消失当前插件动画界面
     */
    public void dismissLoadingByAnima() {
        // Forces progress to 100. With no bar animator yet, or when progress was already 100, it
        // jumps straight to full and dismisses. Otherwise it animates from the last percentage to
        // full width and dismisses when the shown percentage reaches 100.
        try{
            lastProgress=progressValue;
            progressValue =100;//强制100进度去停止动画。
            if(progressLoadAnim==null||lastProgress==100){
                //手动移除任务
                if(handler!=null){
                    // The polling must be removed first, or a pending runnable could animate or
                    // repost after the forced 100.
                    handler.removeCallbacks(runnable);
                }
                if(progress_textView!=null){
                    progress_textView.setText(progressValue+StringFog.decrypt(""));
                }
                if(posJsonData[3]!=null){
                    progressView.getLayoutParams().width =posJsonData[3].width;
                    progressView.requestLayout();
                }
                LogUtils.logInfo(TAG,StringFog.decrypt(""));
                dismiss();
                return;
            }
            //手动移除任务
            if(handler!=null){
                handler.removeCallbacks(runnable);
            }
            LogUtils.logInfo(TAG, StringFog.decrypt("")+lastProgress+StringFog.decrypt("")+progressValue);
            if(posJsonData[3]==null){
                LogUtils.logWarn(TAG,StringFog.decrypt(""));
                dismiss();
                return;
            }
            //设置任务动画
            progressLoadAnim.setIntValues((int)(posJsonData[3].width/100.0*lastProgress),posJsonData[3].width);
            // This listener is added on top of the width listener from loadProgressAnima, so both
            // run on every frame.
            progressLoadAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    if (value>0) {
                        // Converts the width back to a percentage, rounded up. With a width of
                        // 600, a value of 450 shows 75, and 597 gives ceil(99.5) = 100, which
                        // dismisses.
                        int progress =(int)Math.ceil( (value*100.0/posJsonData[3].width));
                        LogUtils.logInfo(StringFog.decrypt(""),String.format(StringFog.decrypt(""),progress));
                        if(progress_textView!=null){
                            progress_textView.setText(progress+StringFog.decrypt(""));
                        }
                        progressView.getLayoutParams().width = value;
                        progressView.requestLayout();
                        if(progress>=100){
                            dismiss();
                        }

                    }else {
                        dismiss();
                    }
                }
            });

            progressLoadAnim.start();
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.logError(TAG,e.getMessage());
            // Any failure still tears the overlay down, so it never stays on screen.
            dismiss();
        }

    }


    /**
     * 停止本地进度并释放动画资源，防止内存泄漏。
     */
    private void dismiss() {
        // Marks the overlay as not to be shown before releasing everything through destory().
        bIsNeedShow=false;

        LogUtils.logInfo(TAG,StringFog.decrypt(""));
        destory();
    }
    //用于关闭资源。

    public void destory() {
        if(this.layout!=null){
            this.layout.clearAnimation();
        }
        if(this.loading_dialog!=null){
            this.loading_dialog.clearAnimation();
        }
        if(this.loadAnim!=null){
            this.loadAnim.cancel();
            loadAnim=null;
        }
        if(this.anim!=null){
            this.anim.stop();
        }
        if(this.progressLoadAnim!=null){
            this.progressLoadAnim.cancel();
            this.progressLoadAnim=null;
        }
        if(handler!=null){
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if(this.parentView!=null){
            this.parentView.removeAllViews();
        }
        isShowing=false;

    }
    /**
     * Encodes the text as UTF-8 and decodes up to srcEnd bytes from srcBegin, capped at the bytes
     * that exist. It then deletes every match of a fixed regular expression. For "abc" with srcEnd
     * 4, min(4, 3) = 3 gives "abc", so the last animator value shows the whole text.
     */
    private static String utf8Substring(String underlying, int srcBegin, int srcEnd) {
        byte[] ret = underlying.getBytes(StandardCharsets.UTF_8);
        int length = Math.min(srcEnd, ret.length -srcBegin);
        return new String(ret, srcBegin, length, StandardCharsets.UTF_8).replaceAll(StringFog.decrypt(""),"");
    }
}
