/*
 * Loads an image from a url into an ImageView as a Runnable, looking first in a small in-memory
 * cache, then in a file on disk, and only then downloading. Downloads of the same url share one
 * lock object kept in the static map i. A task that finds the url in progress waits on that lock,
 * and the downloading task removes the entry and wakes waiters when it finishes. A decoded result
 * is a Movie when p.a can read the file as one, otherwise a Bitmap. The result or error goes to
 * the listener either directly on the running thread or inside a Runnable handed to l0.a.
 */
package com.qq.e.comm.plugin.y;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.util.LruCache;
import android.widget.ImageView;

import com.qq.e.comm.plugin.i0.v;
import com.qq.e.comm.plugin.n0.j;
import com.qq.e.comm.plugin.util.l0;
import com.qq.e.comm.plugin.util.p;
import com.qq.e.comm.plugin.util.y0;
import com.terwq.mi.R;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class f implements Runnable {
  
  /**
   * LruCache counts each entry as one by default, so at most five bitmaps stay referenced here,
   * and the garbage collector may still clear any soft reference.
   */
  public static final LruCache<String, SoftReference<Bitmap>> k = new LruCache<String, SoftReference<Bitmap>>(5);
  
  public static final ConcurrentHashMap<String, Object> i = new ConcurrentHashMap<String, Object>();
  
  public static final com.qq.e.comm.plugin.o.c j = new com.qq.e.comm.plugin.o.c.b_2()
      .a(false)
      .a(10000)
      .b(10000)
      .a();
  
  public final String c;
  public final WeakReference<ImageView> d;
  public final c e;
  public final File f_3;
  public final boolean g;
  public final boolean h;
  
  public f(String url, ImageView view, final c listener, boolean loadOnly, boolean useListener, Bitmap loadingBitmap) {
    this.c = url;
    // Runs before the fields below are set, so it only reads this.c, which is already assigned.
    this.a(view, loadingBitmap);
    d = new WeakReference<ImageView>(view);
    this.e = listener;
    f_3 = new File(y0.b(), y0.f(url));
    g = loadOnly;
    this.h = useListener;
  }
  
  // Waits (up to 5 s) while another task is downloading the same url
  private void e() {
    // If no other task has registered this url, there is nothing to wait for.
    Object lock = i.get(this.c);
    if (lock != null) {
      synchronized (lock) {
        // Rechecked under the lock because the downloading task removes the entry and calls
        // notifyAll while holding this same lock, so a missing entry means the download already
        // ended. An interrupt just ends the wait early.
        if (i.get(this.c) != null) {
          try {
            lock.wait(5000L);
          } catch (InterruptedException ignored) {
          }
        }
      }
    }
  }
  
  @Override
  public void run() {
    e();
    // Load-only tasks skip the memory cache.
    if (!this.g) {
      Bitmap bitmap = this.d();
      if (bitmap != null) {
        this.b(new e(bitmap), true);
        return;
      }
    }
    
    // a(true) returns false only when the existing file failed to decode and was deleted, which
    // sends control on to a fresh download.
    if (f_3.exists() && a(true)) {
      return;
    }
    
    Object lock = new Object();
    // putIfAbsent makes every concurrent task for one url synchronize on the same object,
    // whichever inserted it first.
    Object held = i.putIfAbsent(this.c, lock);
    if (held != null) {
      lock = held;
    }
    
    synchronized (lock) {
      try {
        b();
        a(false);
      } catch (com.qq.e.comm.plugin.o.d ex) {
        a(ex.a(), ex);
      } finally {
        // Runs on success and failure alike, so waiting tasks are always released.
        i.remove(this.c);
        lock.notifyAll();
      }
    }
  }
  
  private Bitmap d() {
    String key = c();
    SoftReference<Bitmap> softRefBitmap = k.get(key);
    Bitmap bitmap = null == softRefBitmap ? null : softRefBitmap.get();
    // A cleared soft reference or a recycled bitmap is evicted so later lookups skip it.
    if (bitmap == null || bitmap.isRecycled()) {
      k.remove(key);
      bitmap = null;
    }
    return bitmap;
  }
  
  private void b() throws com.qq.e.comm.plugin.o.d {
    com.qq.e.comm.plugin.o.j.f downloader = new com.qq.e.comm.plugin.o.j.f(this.c, this.f_3, 1, j);
    // Reports 1 for load-only tasks and 0 otherwise.
    v.a(1402201, null, Integer.valueOf(this.g ? 1 : 0));
    if (!downloader.d()) {
      com.qq.e.comm.plugin.i0.f params = new com.qq.e.comm.plugin.i0.f();
      params.a("rs", this.c);
      v.b(1402202, null, Integer.valueOf(downloader.b()), params);
      // The downloader's code and message are rethrown so run reports them through a(int,
      // Exception).
      throw new com.qq.e.comm.plugin.o.d(downloader.b(), downloader.a());
    }
  }
  
  private boolean a(boolean lastLoadFailure) {
    // Load-only tasks report success with an empty result and never decode the file.
    if (this.g) {
      b(new e(), lastLoadFailure);
      return true;
    } else {
      try {
        e result = this.a();
        if (result != null) {
          b(result, lastLoadFailure);
        } else {
          // True when the file was already on disk; deleting it and returning false lets run
          // download it again instead of reporting an error.
          if (lastLoadFailure) {
            this.f_3.delete();
            return false;
          }
          a(102, new Exception("DecodeFailed"));
        }
      } catch (OutOfMemoryError error) {
        // An out-of-memory decode is reported as 101, and every other failure is reported as 102.
        a(101, new Exception(error));
      } catch (Exception ex) {
        a(102, new Exception("DecodeFailed"));
      }
      return true;
    }
  }
  
  private e a() throws OutOfMemoryError {
    e result = null;
    // Only bitmaps go into the memory cache, so animated images are decoded from the file on every
    // request.
    Movie movie = p.a(this.f_3);
    if (movie != null) {
      result = new e(movie);
    } else {
      Bitmap bitmap = p.a(this.f_3, this.d.get());
      if (bitmap != null) {
        k.put(this.c(), new SoftReference<Bitmap>(bitmap));
        result = new e(bitmap);
      }
    }
    return result;
  }
  
  private void a(final int code, final Exception exception) {
    // With h set, the listener is called on the running thread; otherwise the call is wrapped for
    // l0.a and skipped if there is no listener.
    if (this.h && this.e != null) {
      this.e.a(this.c, code, exception);
    } else {
      l0.a(new Runnable() {
        public void run() {
          if (f.this.e != null) {
            f.this.e.a(f.this.c, code, exception);
          }
        }
      });
    }
  
  }
  
  private void b(final e result, final boolean fromCache) {
    // In the direct branch the view is not updated here; the listener gets the view and the
    // request and must apply the result itself.
    if (this.h && this.e != null) {
      g request = this.a(result, fromCache);
      ImageView view = this.d.get();
      this.e.a(this.c, view, request);
    } else {
      l0.a(new Runnable() {
        public void run() {
          ImageView view = f.this.d.get();
          f.this.a(view, result);
          if (f.this.e != null) {
            g request = f.this.a(result, fromCache);
            f.this.e.a(f.this.c, view, request);
          }
        }
      });
    }
  
  }
  
  private g a(e result, boolean fromCache) {
    return (new g.b_2()).a(result.b()).a(result.a())
        .a(fromCache).a(this.f_3).a();
  }
  
  private void a(ImageView view, e result) {
    if (view != null) {
      // A Movie is shown only on a view of type j.
      if (result.c() && view instanceof j) {
        ((j)view).a(result.b());
      } else if (null != result.a()) {
        Object tag = view.getTag(R.xml.file_paths);
        // The tag check stops a late result from overwriting a view that has since been bound to a
        // different url.
        if (tag != null && tag.equals(this.c)) {
          view.setImageBitmap(result.a());
        }
      }
    }
  }
  
  private void a(ImageView view, Bitmap loadingBitmap) {
    if (view != null) {
      Object tag = view.getTag(R.xml.file_paths);
      // A view already tagged with this url keeps its current image, so asking again for the same
      // url does not reset it to the loading bitmap.
      if (tag == null || !tag.equals(this.c)) {
        view.setImageBitmap(loadingBitmap);
        view.setTag(R.xml.file_paths, this.c);
      }
    }
  }
  
  // Memory cache key: url plus the target view's size
  private String c() {
    p.a_2 size = p.a(this.d.get(), 0, 0);
    // With view size values b() = 200 and a() = 100, url "u" gives the key "u_200_100", so one url
    // shown at different sizes gets separate entries.
    return this.c + "_" + size.b() + "_" + size.a();
  }
  
}
