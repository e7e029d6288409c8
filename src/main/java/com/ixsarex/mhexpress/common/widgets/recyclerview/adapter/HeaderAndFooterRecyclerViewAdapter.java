/*
 * Presents a header, the inner adapter's items and a footer as one list. Positions are shifted by
 * the header count both ways: view types and binding subtract it before asking the inner adapter,
 * and the registered observer adds it to each inner change before passing it on. Header and footer
 * use reserved view types at the bottom of the int range and are bound into empty FrameLayout
 * holders, so the views can be swapped without new holders.
 */
package com.ixsarex.mhexpress.common.widgets.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 包装一个 RecyclerView.Adapter，在列表最前和最后各加一个可选的头部、尾部视图。
 * 内层 adapter 的数据变化通知会换算位置后转发，所以调用方继续通知内层 adapter 即可。
 */
@SuppressWarnings("unchecked")
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved types; if the inner adapter used either value, its items would be handled as header
     * or footer.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter mInnerAdapter;
    private View mHeaderView;
    private View mFooterView;

    /**
     * Passes inner changes on shifted by the header count: with a header, an insert at inner 0
     * becomes an insert at outer 1.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Reported as one move per item, each shifted by the header count.
            int headerCount = getHeaderViewsCount();
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + headerCount + i, toPosition + headerCount + i);
            }
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public void setHeaderView(View header) {
        // Setting the same view again does nothing; any change, including to null, triggers a full
        // refresh.
        if (mHeaderView != header) {
            mHeaderView = header;
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView() {
        if (mHeaderView != null) {
            mHeaderView = null;
            notifyDataSetChanged();
        }
    }

    public void setFooterView(View footer) {
        if (mFooterView != footer) {
            mFooterView = footer;
            notifyDataSetChanged();
        }
    }

    public int getHeaderViewsCount() {
        // At most one header; the footer is counted separately in getItemCount.
        return mHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + mInnerAdapter.getItemCount() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = mInnerAdapter.getItemCount();
        int headerCount = getHeaderViewsCount();
        if (position < headerCount) {
            return TYPE_HEADER_VIEW;
        } else if (position >= headerCount + innerCount) {
            return TYPE_FOOTER_VIEW;
        }
        return mInnerAdapter.getItemViewType(position - headerCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_VIEW || viewType == TYPE_FOOTER_VIEW) {
            // 头尾视图放进各自的容器，绑定时再装入当前视图，换头尾或换 adapter 时不会出现视图已有父布局的问题。
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(box) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's type rather than the position, since the holder was created for
        // that type.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER_VIEW) {
            putInto((FrameLayout) holder.itemView, mHeaderView);
        } else if (viewType == TYPE_FOOTER_VIEW) {
            putInto((FrameLayout) holder.itemView, mFooterView);
        } else {
            // The inner adapter sees its own positions: with a header, outer 1 binds inner 0.
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewsCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER_VIEW || viewType == TYPE_FOOTER_VIEW) {
            // Header and footer take no partial updates, so they get a full bind.
            onBindViewHolder(holder, position);
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewsCount(), payloads);
        }
    }

    private void putInto(FrameLayout box, View view) {
        // Already in this box, so there is nothing to move.
        if (view.getParent() == box) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The box is emptied so a reused holder shows only the current header or footer.
        box.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The view's own width and height are kept; with no params it fills the width and wraps
        // its height.
        int width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        box.addView(view, new FrameLayout.LayoutParams(width, height));
    }
}
