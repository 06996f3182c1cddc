/*
 * A double-tap handler that rescales a ZoomImageView's image matrix about the tap point, then lets
 * the view correct the translation and apply the matrix.
 */
package zenleRo.gamIteDestroy.expBusFlag.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * ZoomImageView的双击缩放：逐级放大到中间/最大缩放，已达最大时还原到最小缩放
 */
class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final ZoomImageView view;

    ZoomGestureListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // With no drawable there is nothing to scale, but returning true still consumes the double
        // tap.
        if (view.getDrawable() == null) {
            return true;
        }
        float scale = view.getScale();
        float target;
        if (scale < ZoomImageView.midScale) {
            target = ZoomImageView.midScale;
        } else if (scale < ZoomImageView.maxScale) {
            target = ZoomImageView.maxScale;
        } else {
            target = view.minScale;
        }
        // The factor target / scale turns the current scale into the target; for example, at scale
        // 1.5 with a target of 3.0 the factor is 2, applied about the tap point.
        view.imageMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
        // fixTranslation runs before the matrix is set, so any offset it changes is part of what
        // is displayed.
        view.fixTranslation();
        view.setImageMatrix(view.imageMatrix);
        return true;
    }
}
