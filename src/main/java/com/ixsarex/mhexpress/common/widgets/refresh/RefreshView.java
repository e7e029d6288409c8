/*
 * Frame that puts a header box above its first child and a footer box below it. It moves all of
 * them with scrollTo while a vertical drag runs. Touch handling picks a drag direction in
 * tryStartDrag, moves the view in onDrag, and on release either springs back or parks the header
 * or footer and calls the listener. A state field allows only one drag, refresh or load at a time,
 * and onFinishFreshAndLoad ends a refresh or load. Header and footer callbacks get the views that
 * setHeader and setFooter stored.
 */
package com.ixsarex.mhexpress.common.widgets.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixsarex.mhexpress.common.widgets.refresh.container.BaseFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.BaseHeader;

/**
 * 下拉刷新、上拉加载容器：包住一个内容视图（布局中的子视图），头部在内容上方、尾部在内容下方，
 * 拖拽时整体滚动把它们露出来。内容无法再向该方向滚动时才开始拖拽；没有设置尾部时不能上拉。
 */
public class RefreshView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG_HEADER = 1;
    private static final int STATE_DRAG_FOOTER = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;
    private static final int STATE_RESETTING = 5;

    /**
     * A finger moving 200 px scrolls the view by 100 px.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_DURATION = 300;

    private OnFreshListener mListener;
    private BaseHeader mHeader;
    private BaseFooter mFooter;
    private FrameLayout mHeaderBox;
    private FrameLayout mFooterBox;
    private View mHeaderView;
    private View mFooterView;

    private final int mTouchSlop;
    /**
     * Moves IDLE to DRAG_* in tryStartDrag. From there onRelease goes to RESETTING, REFRESHING or
     * LOADING. Animations return it to IDLE.
     */
    private int mState = STATE_IDLE;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    /**
     * Whether the last onDrag offset reached the limit height. onDrag uses it to fire onLimitDes
     * only on crossings, and onRelease uses it to pick refresh/load or spring back.
     */
    private boolean mBeyondLimit;
    private ValueAnimator mAnimator;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /**
     * Replaces any earlier header box, so calling this again does not stack boxes.
     */
    public void setHeader(BaseHeader header) {
        if (mHeaderBox != null) {
            removeView(mHeaderBox);
        }
        mHeader = header;
        mHeaderBox = new FrameLayout(getContext());
        mHeaderView = attachPart(mHeaderBox, header.getView(LayoutInflater.from(getContext()), mHeaderBox));
    }

    public void setFooter(BaseFooter footer) {
        if (mFooterBox != null) {
            removeView(mFooterBox);
        }
        mFooter = footer;
        mFooterBox = new FrameLayout(getContext());
        mFooterView = attachPart(mFooterBox, footer.getView(LayoutInflater.from(getContext()), mFooterBox));
    }

    private View attachPart(FrameLayout box, View view) {
        // getView may return the box itself or a view it already added to the box; only a free,
        // detached view is added here.
        if (view != box && view.getParent() == null) {
            box.addView(view);
        }
        // Boxes are added after the layout's own children, so getContentView finds the content
        // ahead of them.
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * 结束刷新或加载，头部/尾部回弹收起。
     */
    public void onFinishFreshAndLoad() {
        if (mState == STATE_REFRESHING) {
            // State stays REFRESHING until the collapse ends, so touches cannot start a new drag
            // while the header is still visible.
            animateTo(0, () -> {
                mState = STATE_IDLE;
                mHeader.onFinishAnim();
            });
        } else if (mState == STATE_LOADING) {
            animateTo(0, () -> {
                mState = STATE_IDLE;
                mFooter.onFinishAnim();
            });
        }
    }

    /**
     * Returns the first child that is not a header or footer box, or null if there is none.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderBox && child != mFooterBox) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places the boxes at the top like any child. They are then moved: the header sits
        // just above y=0 and the footer just below the bottom, both hidden until scrolled. A
        // negative scrollY shows the header and a positive one shows the footer.
        super.onLayout(changed, left, top, right, bottom);
        int l = getPaddingLeft();
        int r = getWidth() - getPaddingRight();
        if (mHeaderBox != null) {
            mHeaderBox.layout(l, -mHeaderBox.getMeasuredHeight(), r, 0);
        }
        if (mFooterBox != null) {
            mFooterBox.layout(l, getHeight(), r, getHeight() + mFooterBox.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true here takes the gesture away from the children once a drag has
                // started.
                return tryStartDrag(ev);
        }
        return isDragging();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Claims the down event when a header or footer exists, so later moves arrive here
                // even if no child took the touch.
                return mHeader != null || mFooter != null;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging() && !tryStartDrag(ev)) {
                    // While refreshing, loading or resetting, the gesture is refused.
                    return mState == STATE_IDLE;
                }
                onDrag(ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging()) {
                    onRelease();
                    return true;
                }
                break;
        }
        // Also reached for a MOVE when mState is DRAG_*. isDragging is true there, so the drag
        // path runs instead.
        return super.onTouchEvent(ev);
    }

    private boolean isDragging() {
        return mState == STATE_DRAG_HEADER || mState == STATE_DRAG_FOOTER;
    }

    private boolean tryStartDrag(MotionEvent ev) {
        // Only IDLE can begin a drag. Otherwise the answer just reports whether a drag is already
        // running.
        if (mState != STATE_IDLE) {
            return isDragging();
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Needs a vertical move past the touch slop that is larger than the horizontal move. With
        // a slop of 16, dx=5 and dy=20 starts a drag, but dx=30 and dy=20 does not.
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = getContentView();
        // The down point is turned into content coordinates by adding this view's scroll and
        // subtracting the content's position.
        float x = mDownX + getScrollX();
        float y = mDownY + getScrollY();
        if (dy > 0 && mHeader != null && (content == null
                || !canScroll(content, -1, x - content.getLeft(), y - content.getTop()))) {
            mState = STATE_DRAG_HEADER;
            mHeader.onPreDrag(mHeaderView);
        } else if (dy < 0 && mFooter != null && (content == null
                || !canScroll(content, 1, x - content.getLeft(), y - content.getTop()))) {
            mState = STATE_DRAG_FOOTER;
            mFooter.onPreDrag(mFooterView);
        } else {
            return false;
        }
        mDragStartY = ev.getY();
        mBeyondLimit = false;
        // Keeps parent views from stealing the rest of the gesture once this view owns it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * 触点下的视图（含其子视图）能否继续向 direction 方向滚动；未完全展开的 AppBarLayout 视为还能向上滚动。
     */
    private boolean canScroll(View view, int direction, float x, float y) {
        // Only the view under the touch point and its descendants are asked, not whole sibling
        // trees.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX();
            float gy = y + group.getScrollY();
            // Goes from last to first child so the child drawn on top is tested first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // An AppBarLayout whose top is above its parent's top is partly collapsed, so a
                // downward pull goes to it and not to refresh.
                if (direction < 0 && child instanceof AppBarLayout && child.getTop() < 0) {
                    return true;
                }
                if (gx >= child.getLeft() && gx < child.getRight() && gy >= child.getTop() && gy < child.getBottom()
                        && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onDrag(float y) {
        boolean header = mState == STATE_DRAG_HEADER;
        // The offset is never negative, so pulling back past the start just pins it at 0. It is
        // capped at half the view height once the height is known.
        int offset = (int) (Math.max(0, header ? y - mDragStartY : mDragStartY - y) * DRAG_RATE);
        if (getHeight() > 0) {
            offset = Math.min(offset, getHeight() / 2);
        }
        scrollTo(0, header ? -offset : offset);
        boolean beyond = offset >= getLimitHeight(header);
        if (header) {
            mHeader.onDropAnim(mHeaderView, offset);
            if (beyond != mBeyondLimit) {
                // The header gets !beyond and the footer gets beyond. Reaching the limit therefore
                // reports false (finger moving down) for the header and true (finger moving up)
                // for the footer, matching the upORdown meaning in BaseHeader and BaseFooter.
                mHeader.onLimitDes(mHeaderView, !beyond);
            }
        } else {
            mFooter.onDropAnim(mFooterView, offset);
            if (beyond != mBeyondLimit) {
                mFooter.onLimitDes(mFooterView, beyond);
            }
        }
        mBeyondLimit = beyond;
    }

    private void onRelease() {
        boolean header = mState == STATE_DRAG_HEADER;
        // A release short of the limit only slides back. No listener or start callback runs.
        if (!mBeyondLimit) {
            mState = STATE_RESETTING;
            animateTo(0, () -> mState = STATE_IDLE);
            return;
        }
        int spring = header ? mHeader.getDragSpringHeight(mHeaderView) : mFooter.getDragSpringHeight(mFooterView);
        // A spring height of 0 or below falls back to the full box height, so the whole header or
        // footer stays visible.
        if (spring <= 0) {
            spring = header ? mHeaderBox.getHeight() : mFooterBox.getHeight();
        }
        if (header) {
            mState = STATE_REFRESHING;
            mHeader.onStartAnim();
            animateTo(-spring, null);
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else {
            mState = STATE_LOADING;
            mFooter.onStartAnim();
            animateTo(spring, null);
            if (mListener != null) {
                mListener.onLoadmore();
            }
        }
    }

    private int getLimitHeight(boolean header) {
        int limit = header ? mHeader.getDragLimitHeight(mHeaderView) : mFooter.getDragLimitHeight(mFooterView);
        if (limit <= 0) {
            limit = header ? mHeaderBox.getHeight() : mFooterBox.getHeight();
        }
        return limit;
    }

    /**
     * Cancels any running animation first, so only the newest target and end action apply.
     */
    private void animateTo(int scrollY, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollY(), scrollY);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also fires after a cancel. This flag stops a replaced animation from
            // running its end action and resetting mState.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null && mAnimator.isRunning()) {
            // end() jumps to the final scroll and still runs the end action, so the state settles
            // instead of staying stuck mid-animation.
            mAnimator.end();
        }
    }
}
