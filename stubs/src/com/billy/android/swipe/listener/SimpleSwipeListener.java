// Stand-in for SmartSwipe (com.billy.android.swipe): a swipe listener whose callbacks do nothing until overridden.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class SimpleSwipeListener {
    /** Called while a swipe moves (settling: while the content returns by itself); progress runs 0..1. */
    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {
    }
}
