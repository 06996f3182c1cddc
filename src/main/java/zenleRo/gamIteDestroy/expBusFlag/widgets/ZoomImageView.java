/*
 * Lets the user pan and zoom an ImageView's drawable behind a square crop window, then export that
 * window as a bitmap. All movement goes through one shared Matrix. onGlobalLayout fits the image
 * and sets the scale limits once a drawable and size exist, onScale applies pinch scaling within
 * those limits, and onTouch pans by the averaged pointer position. Each of these ends with
 * fixTranslation() and setImageMatrix(). setHorizontalPadding() has to be called before the first
 * layout with a drawable, because the crop window's vertical padding is derived from it there.
 */
package zenleRo.gamIteDestroy.expBusFlag.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.seltenix.template.StringFog;

import zenleRo.recoBracket.app.utils.LogUtils;

/**
 * 实现图片缩放功能的View[支持双击和双指缩放]
 */
public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String LOG_TAG = "";//tag

    private Context context;
    /**
     * Static, so the limit set by the latest fitted instance applies to every instance;
     * onGlobalLayout sets it to four times the fitted scale.
     */
    public static float maxScale = 4f;//最大缩放
    /**
     * Also static; onGlobalLayout sets it to 0.8 times the fitted scale.
     */
    static float midScale = 2f;//中间缩放
    float minScale = 1.0f;//最小缩放
    /**
     * Cleared only after a layout that had a drawable, so the fit waits until a drawable exists
     * and then runs once.
     */
    private boolean firstLayout = true;//第一次布局
    final Matrix imageMatrix = new Matrix();//缩放矩阵
    /**
     * Reused buffer for getScale(), which reads only the x scale; every postScale here is uniform,
     * so x and y stay equal.
     */
    private final float[] matrixValues = new float[9];//矩阵数值数组
    private GestureDetector gestureDetector;//双击事件
    private ScaleGestureDetector scaleDetector = null;//双指缩放检测
    boolean initialFit = false;
    /**
     * Left and right inset of the crop window in pixels; 0 unless setHorizontalPadding() is
     * called.
     */
    private int horizontalPadding;//横向上的边框
    private int verticalPadding;//纵向上的边框

    private float lastTouchX;
    private float lastTouchY;
    /**
     * Distance in pixels that a move must reach before panning begins.
     */
    private int touchSlop;
    private int lastPointerCount;
    private boolean dragging;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //设置ImageView的scaleType属性为matrix. matrix为自定义缩放
        setScaleType(ScaleType.MATRIX);
        //双击事件
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        //双指缩放
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);  // 由当前View处理触摸事件
    }
    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * 双指缩放控制
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Scaling applies only when it moves toward an allowed bound, meaning it grows below
        // maxScale or shrinks above minScale; the factor is then clipped so the result lands on
        // the bound.
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        // 获得当前缩放数值
        if (getDrawable() == null) {
            // Returning true tells the detector the factor was consumed, so the next factor is
            // measured from this event.
            return true;
        }
        /**
         * 缩放的范围控制
         */
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            /**
             * 最小范围控制
             */
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }
            /**
             * 最大范围控制
             */
            if (scaleFactor * scale > maxScale) {
                // Example: at scale 3.5 with max 4, a factor of 1.2 would give 4.2, so the factor
                // becomes 4/3.5, about 1.143.
                scaleFactor = maxScale / scale;
            }
            // Scaling around the pinch focus keeps the content under the fingers in place.
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            fixTranslation();   // 缩小时如果大小不够自动移动让其显示全图
            setImageMatrix(imageMatrix);
        }
        return true;
    }

    /**
     * 得到缩放图片显示范围
     *
     * @return
     */
    private RectF getDisplayRect() {
        // Maps the drawable's intrinsic bounds through the current matrix to give its rectangle in
        // view coordinates; with no drawable it returns an empty rect at 0,0.
        Matrix matrix = imageMatrix;
        RectF rect = new RectF();
        Drawable drawable = getDrawable();
        if (null != drawable) {
            rect.set(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            matrix.mapRect(rect);// //获取当前图片上下左右四条边距离屏幕的距离
        }

        return rect;
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the gesture detector reports the event handled, processing stops here, so the scale
        // detector and pan code never see that event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);

        // Panning follows the average of all pointers, so a two-finger drag moves the image too.
        int pointerCount = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < pointerCount; i++) {
            // Calculate focus point
            x += event.getX(i);
            y += event.getY(i);
        }

        x = x / pointerCount;
        y = y / pointerCount;
        //Handle numbers of points change while touching
        //矫正手指变化时，图片产生的闪现
        if (pointerCount != lastPointerCount) {
            // Adding or lifting a finger makes the average jump; re-anchoring here keeps that jump
            // from being applied as a move.
            dragging = false;
            lastTouchX = x;
            lastTouchY = y;
        }

        lastPointerCount = pointerCount;

        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;

                if (!dragging) {
                    // The slop is checked against the distance since the previous move event,
                    // because the last point is updated on every move; once dragging is set, every
                    // later move pans.
                    dragging = exceedsTouchSlop(dx, dy);
                }

                if (dragging && getDrawable() != null) {
                    // On an axis where the image fits inside the crop window, that axis is not
                    // panned.
                    RectF displayRect = getDisplayRect();

                    // 图片未超出可视区域时，该方向上不移动
                    if (displayRect.width() <= getWidth() - horizontalPadding * 2) {
                        dx = 0;
                    }

                    if (displayRect.height() <= getHeight() - verticalPadding * 2) {
                        dy = 0;
                    }

                    imageMatrix.postTranslate(dx, dy);
                    fixTranslation();               // 缩小时如果大小不够自动移动让其显示全图
                    setImageMatrix(imageMatrix);
                }

                lastTouchX = x;
                lastTouchY = y;
                break;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the first event of the next touch counts as a pointer-count change and
                // re-anchors.
                lastPointerCount = 0;
                break;
        }

        return true;
    }

    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * 开始布局的时候监听
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 结束时，及时移除监听
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }


    /**
     * 测量图片大小，放缩比例
     */
    @Override
    public void onGlobalLayout() {
        if (firstLayout) {
            Drawable d = getDrawable();
            if (d == null) {
                return;
            }

            // Makes the crop window square: with width 1080, height 1920 and padding 40, the side
            // is 1000 and the vertical padding is (1920-1000)/2=460.
            verticalPadding = (getHeight() - (getWidth() - horizontalPadding * 2)) / 2;    // 设置截取框

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + dm.widthPixels);
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + dm.heightPixels);
            int width = getWidth(), height = getHeight();// 按控件大小适配（截取框与fixTranslation都以控件为准）
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + width);
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + height);

            // 拿到图片的宽和高
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + dw);
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + dh);
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + (getWidth() - horizontalPadding * 2));
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + (getHeight() - verticalPadding * 2));

            // The scale is chosen by comparing the image with the crop window. A narrow, tall
            // image fills the width, a short, wide one fills the height, and one smaller on both
            // sides takes the larger ratio so it covers the window. An 800x600 image in a
            // 1000x1000 window gets max(1.25, 1.667)=1.667. Equal edges match no case and keep
            // 1.0.
            float scale = 1.0f;
            // 根据图片与控件的宽高关系计算缩放比例
            if (dw < (width - horizontalPadding * 2) && dh > (height - verticalPadding * 2)) {
                scale = (width * 1.0f - horizontalPadding * 2) / dw;
                LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + scale);
            }
            if (dh < (height - verticalPadding * 2) && dw > (width - horizontalPadding * 2)) {
                scale = (height * 1.0f - verticalPadding * 2) / dh;
                LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + scale);
            }
            if (dw < (width - horizontalPadding * 2) && dh < (height - verticalPadding * 2)) {
                scale = Math.max((width * 1.0f - horizontalPadding * 2) / dw, (height * 1.0f - verticalPadding * 2) / dh);
                LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + scale);
            }
            if (dw > (width - horizontalPadding * 2) && dh > (height - verticalPadding * 2)) {
                // Uses the full view size rather than the window: a 2000x3000 image in a 1080x1920
                // view gets min(0.54, 0.64)=0.54.
                scale = Math.min(width * 1.0f / dw, height * 1.0f / dh);
                LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + scale);
            }
            LogUtils.logDebug(StringFog.decrypt(""), StringFog.decrypt("") + scale);
            // 缩放比例初始化
            minScale = scale;
            // The fitted scale becomes minScale, so pinching can never shrink the image below the
            // initial fit.
            midScale = scale * 0.8f;
            maxScale = scale * 4f;
            // 图片移动到控件中心
            imageMatrix.postTranslate((width - dw) / 2, (height - dh) / 2);
            // The image is centred at natural size first and then scaled around the view centre,
            // so it stays centred; the integer division can leave it half a pixel off.
            imageMatrix.postScale(scale, scale, width / 2, height / 2);
            setImageMatrix(imageMatrix);
            firstLayout = false;
        }
    }


    /**
     * 生成剪裁后的图片
     *
     * @return 剪裁后的图片
     */
    public Bitmap getCroppedBitmap() {
        // Renders the whole view into an ARGB bitmap, then copies a square of side
        // width-2*horizontalPadding from (horizontalPadding, verticalPadding), for example
        // 1000x1000 at (40, 460). The view must be laid out first, since its size sets the bitmap.
        Bitmap bmp = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bmpCanvas = new Canvas(bmp);
        this.draw(bmpCanvas);
        Bitmap output = Bitmap.createBitmap(bmp, horizontalPadding, verticalPadding, getWidth() - horizontalPadding * 2,
                getWidth() - horizontalPadding * 2);
        return output;
    }

    /**
     * 修正图片位置，避免边缘出现空白
     */
    final void fixTranslation() {
        // Only on an axis where the image at least fills the window, allowing 0.01 for float
        // error, an edge gap is pulled back: with the window's left edge at 40 and rect.left at
        // 100, deltaX is -60. If both edges of an axis show gaps, the right or bottom correction
        // wins because it is assigned last.
        RectF rect = getDisplayRect();
        float deltaX = 0, deltaY = 0;
        int width = getWidth();
        int height = getHeight();

        // 图片宽度不小于可视区域时，修正左右边缘的空白
        LogUtils.logDebug(LOG_TAG, StringFog.decrypt("") + rect.width() + StringFog.decrypt("") + (width - horizontalPadding * 2));
        if (rect.width() + 0.01 >= width - horizontalPadding * 2) {
            if (rect.left > horizontalPadding) {
                deltaX = -rect.left + horizontalPadding;
            }

            if (rect.right < width - horizontalPadding) {
                deltaX = width - horizontalPadding - rect.right;
            }
        }

        // 图片高度不小于可视区域时，修正上下边缘的空白
        if (rect.height() + 0.01 >= height - verticalPadding * 2) {
            if (rect.top > verticalPadding) {
                deltaY = -rect.top + verticalPadding;
            }

            if (rect.bottom < height - verticalPadding) {
                deltaY = height - verticalPadding - rect.bottom;
            }
        }

        // Finally actually translate the matrix
        imageMatrix.postTranslate(deltaX, deltaY);

    }

    private boolean exceedsTouchSlop(float dx, float dy) {
        // Compares the straight-line length of the move with touchSlop.
        return Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
    }

    /**
     * Read in later gestures and in the crop, but verticalPadding and the scale limits are only
     * computed at the first fit, so a later change does not recompute them.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }

}
