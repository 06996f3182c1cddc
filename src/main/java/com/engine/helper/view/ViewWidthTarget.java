/*
 * Lets an animation drive a view's width: each setWidth call writes the layout width and then asks
 * for a new layout pass.
 */
package com.engine.helper.view;

import android.view.View;

/**
 * 属性动画的目标：把动画值作为宽度设置到所包装的View上
 */
class ViewWidthTarget {
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        // Does nothing before setView is called, or while the view has no layout params, such as
        // before it is added to a parent.
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }
}
