package com.seltenix.advertisement.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import ad.manager.base.NativeAdBean;

/** The native ads of one slot type: the bound slots, the freshly loaded ads and the cached ones. */
public class NativeAdKeeper<T> {
    public final List<NativeAdBean<T>> mNativeAdBean = new ArrayList<NativeAdBean<T>>();
    public final Queue<NativeAdBean<T>> mNativeAdQueues = new ConcurrentLinkedQueue<NativeAdBean<T>>();
    public final Queue<NativeAdBean<T>> mCacheNativeAd = new ConcurrentLinkedQueue<NativeAdBean<T>>();
}
