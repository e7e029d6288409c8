/*
 * A FrameLayout subclass with no behaviour of its own; its constructors only pass their arguments
 * to FrameLayout's matching constructors, so XML inflation and code creation both work.
 */
package com.ixsarex.mhexpress.common.widgets.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 用于提示框容器.
 */
public class TipsContainer extends FrameLayout {


    public TipsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TipsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsContainer(Context context) {
        super(context);
    }

}
