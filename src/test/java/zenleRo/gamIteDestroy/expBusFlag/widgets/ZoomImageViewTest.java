/*
 * Drives the zoom image view with synthetic touch streams, then checks its scale bounds and the
 * size of its crop. event builds multi-pointer MotionEvents, while pinch and doubleTap replay
 * gestures around the point (100, 150) and then idle the main looper for a second. The test chains
 * these gestures to show three things: the scale toggles between the fit scale and four times it,
 * pinching is capped at that maximum and floored at the fit scale, and the crop is a square the
 * size of the frame.
 */
package zenleRo.gamIteDestroy.expBusFlag.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZoomImageViewTest {

    /**
     * xy holds one x,y pair per pointer, so n is half its length. Pointer ids run 0..n-1, down is
     * the gesture's start time and the event time is now, precision is 1, and the meta, button,
     * device, edge, source and flag values are all zero.
     */
    private static MotionEvent event(long down, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Two fingers stay symmetric about x=100 on y=150 and move from a half-gap of from to a
     * half-gap of to in ten steps, 10 ms apart. For example, going from 100 to 400 gives half-gaps
     * 130, 160, ... 400. The pointer-down and pointer-up actions carry index 1 in their
     * pointer-index bits, so the second finger is the one added and then lifted.
     */
    private static void pinch(ZoomImageView view, float from, float to) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, 100 - from, 150));
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100 - from, 150, 100 + from, 150));
        for (int i = 1; i <= 10; i++) {
            SystemClock.sleep(10);
            float d = from + (to - from) * i / 10;
            view.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, 100 - d, 150, 100 + d, 150));
        }
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100 - to, 150, 100 + to, 150));
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, 100 - to, 150));
        // A second of virtual time lets any posted scale work finish before the caller reads the
        // scale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Two taps land on the same spot, with 50 ms between each down and up and 50 ms between the
     * taps, well inside the platform's double-tap timeout. The second tap takes a fresh down time
     * so it starts a new gesture.
     */
    private static void doubleTap(ZoomImageView view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, 100, 150));
        SystemClock.sleep(50);
        view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, 100, 150));
        SystemClock.sleep(50);
        long second = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(second, MotionEvent.ACTION_DOWN, 100, 150));
        view.dispatchTouchEvent(event(second, MotionEvent.ACTION_UP, 100, 150));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void zoomsByDoubleTapAndPinchWithinBoundsAndCropsTheFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomImageView view = new ZoomImageView(activity);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.setHorizontalPadding(10);
        activity.setContentView(view, new FrameLayout.LayoutParams(200, 300));
        // Idling runs layout, so the view knows its 200x300 size before the scale is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 100px image fitted to the 180px square frame of a 200x300 view
        assertEquals(1.8f, view.getScale(), 0.001f);

        doubleTap(view);
        // A double tap from the fit scale goes to four times it: 1.8 * 4 = 7.2.
        assertEquals(7.2f, view.getScale(), 0.001f);
        pinch(view, 100, 400);
        // At the maximum, spreading the fingers cannot raise the scale past 7.2.
        assertEquals(7.2f, view.getScale(), 0.001f);
        doubleTap(view);
        // A double tap at the maximum returns to the fit scale.
        assertEquals(1.8f, view.getScale(), 0.001f);
        pinch(view, 400, 100);
        // Pinching in at the fit scale cannot take the scale below 1.8.
        assertEquals(1.8f, view.getScale(), 0.001f);
        pinch(view, 100, 400);
        // Starting from the fit scale, a spread lands somewhere above 1.8 and no higher than the
        // cap.
        assertEquals(true, view.getScale() > 1.8f && view.getScale() <= 7.2f);

        Bitmap cropped = view.getCroppedBitmap();
        // The crop matches the 180 px frame, 200 wide minus 10 px of padding on each side,
        // whatever the zoom and even though the bitmap is only 100 px.
        assertEquals(180, cropped.getWidth());
        assertEquals(180, cropped.getHeight());
    }
}
