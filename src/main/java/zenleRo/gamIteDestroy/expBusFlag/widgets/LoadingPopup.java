/*
 * Shows a full-screen PopupWindow over an Activity's content view. The popup holds a centred
 * loading image, animated in one of two ways: it spins one asset bitmap inside an asset
 * background, or it plays a looping frame animation built from the files of an asset folder. The
 * constructor only stores the activity, asset path and type string. show() builds the layouts,
 * image view, popup, fade animations and frame animation the first time and reuses them on later
 * calls. dismiss() and the fade-out listener both call clearAnimations() before closing the
 * window, and isPopupShowing() reports the window state.
 */
package zenleRo.gamIteDestroy.expBusFlag.widgets;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.seltenix.template.StringFog;

import java.io.File;
import java.io.InputStream;

import zenleRo.recoBracket.app.utils.LogUtils;

/**
 * 显示loadding对话框类
 * 支持两种动画格式：旋转图片和帧动画
 */
public class LoadingPopup {
    /**
     * Created on the first show() and reused afterwards; while it is null, isPopupShowing()
     * returns false and dismiss() does nothing to a window.
     */
    PopupWindow popupWindow;//窗口对象
    private RelativeLayout popupLayout;//窗口内容布局对象
    private RelativeLayout backgroundLayout;//loadding背景的布局对象
    private ImageView loadingImage;//loadding主体图像对象
    /**
     * show() sets it to true and dismiss() sets it to false before any window work, so it reflects
     * the last request even when no popup opened.
     */
    boolean showing = true;//是否处于显示状态

    /**
     * For the rotate type this names one asset file decoded as the spinner; for any other type it
     * names an asset folder whose listed files become the frames.
     */
    private String assetPath;//loadding资源文件的路径
    private Activity activity;//Activity对象
    /**
     * Compared against one type string to choose the rotate layout; any other value, null
     * included, takes the frame-animation path because equals is called on the type string, not on
     * this field.
     */
    private String animationType;//loadding的格式

    private AlphaAnimation fadeInAnimation, fadeOutAnimation;//渐变动画对象
    private Animation.AnimationListener animationListener;//动画的监听事件对象
    /**
     * Built from the asset folder only once and kept, so repeated show() calls just restart it.
     */
    private AnimationDrawable frameAnimation;//帧动画的播放动画对象

    /**
     * loadding构造方法
     *
     * @param activity      Activity对象
     * @param assetPath     loadding资源文件的路径
     * @param animationType loadding动画的格式
     */
    public LoadingPopup(Activity activity, String assetPath, String animationType) {
        this.assetPath = assetPath;
        this.activity = activity;
        this.animationType = animationType;
    }

    /**
     * 初始化动画
     */
    private void initAnimations() {
        // The fades are created once, but their settings are reapplied on every show(); at 20 ms
        // they end almost at once, and setFillAfter keeps the final alpha after they finish.
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());

        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());

        // One listener is created and attached only to the fade-out, so whenever that animation
        // ends the popup stops its animations and closes itself.
        if (animationListener == null) {
            animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Any exception from clearing or dismissing is caught and logged, so it does
                    // not escape the animation callback.
                    try {
                        clearAnimations();
                        popupWindow.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
                    }


                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

            };
        }
        fadeOutAnimation.setAnimationListener(animationListener);
    }

    /**
     * 返回PopupWindow窗口显示状态
     *
     * @return 布尔值
     */
    public boolean isPopupShowing() {
        // Returns false before the first show(), when no window exists yet.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 创建loadding窗口对象popupWindow对象,并显示popupWindow窗口
     */
    public void show() {
        showing = true;
        initAnimations();
        /**
         * 防止activity为空和显示loadding期间,activity进程已被销毁的情况
         */
        if (activity != null && (activity == null || !activity.isFinishing())) {
            /**
             * 创建用于显示loadding的相关对象: popupWindow、popupLayout、backgroundLayout、loadingImage
             */
            if (popupLayout == null) {
                popupLayout = new RelativeLayout(activity);
            }
            LayoutParams popupLayoutLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);// 窗口对象宽高的布局参数

            popupLayout.setLayoutParams(popupLayoutLayoutParams);// 设置布局参数

            if (loadingImage == null) {
                LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(""));
                loadingImage = new ImageView(activity);// 显示loadding图像对象
            }

            // Sizes go from dp to pixels with +0.5 rounding; at density 3.0 the rotate image is
            // (int)(80*3+0.5)=240 px and the frame image is (int)(160*3+0.5)=480 px.
            float dipDensityScale = activity.getResources().getDisplayMetrics().density;// 计算dip的密度值
            int loadingImageRes = (int) ((StringFog.decrypt("")).equals(animationType) ? 80 * dipDensityScale + 0.5f : 160 * dipDensityScale + 0.5f);
            LayoutParams loadingImageLayoutParams = new LayoutParams(loadingImageRes, loadingImageRes);
            loadingImageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            loadingImage.setLayoutParams(loadingImageLayoutParams);
            // Rotate type: a square backdrop holds an asset background image with the spinner
            // inside it. This block runs only while backgroundLayout is null, so if loading the
            // background throws, the layout stays assigned but is never added, and later calls
            // skip the block.
            if ((StringFog.decrypt("")).equals(animationType)) {
                if (backgroundLayout == null) {
                    try {
                        backgroundLayout = new RelativeLayout(activity);
                        // Backdrop side is (int)(180*density+0.5), for example 540 px at density
                        // 3.0.
                        int layoutParamWidth = (int) (180 * dipDensityScale + 0.5f);
                        LayoutParams backgroundLayoutParams = new LayoutParams(layoutParamWidth, layoutParamWidth);
                        backgroundLayout.setLayoutParams(backgroundLayoutParams);// 设置layout布局参数
                        InputStream bgsInputStream = activity.getAssets().open(StringFog.decrypt(""));
                        if (bgsInputStream == null) {
                            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(""));
                        } else {
                            // The stream is closed right after decoding; the drawable is set with
                            // setBackground on API 16 and later and with setBackgroundDrawable
                            // below that.
                            Bitmap bitmap = BitmapFactory.decodeStream(bgsInputStream);
                            bgsInputStream.close();
                            @SuppressWarnings("deprecation")
                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {// 根据系统版本进行相应的设置
                                backgroundLayout.setBackground(drawable);
                            } else {
                                backgroundLayout.setBackgroundDrawable(drawable);
                            }

                            // The rule is added to the params object already set on the layout, so
                            // it takes effect when the layout is added to popupLayout on the next
                            // line.
                            backgroundLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            popupLayout.addView(backgroundLayout);// 添加背景布局
                            backgroundLayout.addView(loadingImage);// 添加loadding的图像显示

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.logDebug(StringFog.decrypt(""), e.getMessage());
                    }
                }
            } else {

                // Frame type: the background layout reuses the root's match-parent params, so the
                // image is centred on the whole screen with no backdrop.
                if (backgroundLayout == null) {
                    backgroundLayout = new RelativeLayout(activity);
                    backgroundLayout.setLayoutParams(popupLayoutLayoutParams);
                    popupLayout.addView(backgroundLayout);
                    backgroundLayout.addView(loadingImage);
                }

            }

            // Match-parent width and height make the popup cover the screen.
            if (popupWindow == null) {// PopupWindow窗口显示
                // 参数：loadding用到的activity布局,窗口的宽度，窗口的高度
                popupWindow = new PopupWindow(popupLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            }

            /**
             * 获取活动的内容根视图，并在其就绪后执行显示任务
             */
            View parent = activity.getWindow().findViewById(android.R.id.content);
            // The popup is not shown here. A PopupShowTask holding this instance and the content
            // view is posted to that view's queue, so when show() runs on the UI thread, the touch
            // settings and fade below are applied before that task runs. If the content view is
            // missing, nothing is posted.
            if (parent != null) {
                parent.post(new PopupShowTask(this, parent));
            }
            // With focusable, outside-touchable and touchable all false, touches go to the window
            // beneath instead of being caught by the overlay.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(false);
            // The fade-in restarts on every call, repeats included.
            backgroundLayout.startAnimation(fadeInAnimation);
            if ((StringFog.decrypt("")).equals(animationType)) {
                try {
                    // The spinner bitmap is decoded again on every show() of this type.
                    InputStream spinnerInputStream = activity.getAssets().open(assetPath);
                    Bitmap bitmap = BitmapFactory.decodeStream(spinnerInputStream);
                    spinnerInputStream.close();
                    loadingImage.setImageBitmap(bitmap);
                    // Spins from 0 to 360 degrees around the image's own centre (0.5, 0.5 relative
                    // to itself) once every 900 ms, repeating indefinitely, with a linear
                    // interpolator for steady speed.
                    Animation anim = new RotateAnimation(0.0F,
                            360.0F,
                            Animation.RELATIVE_TO_SELF,
                            0.5F,
                            Animation.RELATIVE_TO_SELF,
                            0.5F);
                    anim.setDuration(900);
                    anim.setFillAfter(true);
                    anim.setRepeatCount(Animation.INFINITE);
                    anim.setRepeatMode(-1);
                    anim.setInterpolator(new LinearInterpolator());
                    loadingImage.startAnimation(anim);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
                }
            } else {
                try {
                    // Each entry that list() returns under assetPath is decoded in that order and
                    // added as a 30 ms frame, so 20 files give a 600 ms loop; setOneShot(false)
                    // makes it repeat.
                    if (frameAnimation == null) {
                        frameAnimation = new AnimationDrawable();
                        String[] fileNames = activity.getAssets().list(assetPath);
                        for (int i = 0; i < fileNames.length; i++) {
                            InputStream frameInputStream = activity.getAssets().open(assetPath
                                    + File.separator + fileNames[i]);
                            Bitmap tempBitmap = BitmapFactory.decodeStream(frameInputStream);
                            frameInputStream.close();
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(tempBitmap);
                            frameAnimation.addFrame(bitmapDrawable, 30);
                        }
                        frameAnimation.setOneShot(false);
                        // The frames are set as the image's background drawable, not its image
                        // bitmap.
                        loadingImage.setBackgroundDrawable(frameAnimation);
                    }
                    LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(""));
                    // Runs on every show(), restarting the existing frame animation.
                    frameAnimation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
                }
            }

        }
    }

    public void dismiss() {

        showing = false;
        LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(""));
        /**
         * 关闭提示，此处是解决activity退出时，报错activity is finished
         */
        if (popupWindow != null && popupWindow.isShowing()) {
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(""));
            // If the activity is finishing, the window is left as is and no dismiss call is made.
            if (activity != null && !activity.isFinishing()) {
                LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt(""));
                try {
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
                }
            }
        }
    }

    /**
     * 结束播放动画并清除
     */
    public void clearAnimations() {
        // Stops the fade on the backdrop and the spin on the image; either may be null before the
        // first show(). The frame animation is a drawable and is not stopped here.
        if (backgroundLayout != null) {
            backgroundLayout.clearAnimation();
        }
        if (loadingImage != null) loadingImage.clearAnimation();
    }
}
