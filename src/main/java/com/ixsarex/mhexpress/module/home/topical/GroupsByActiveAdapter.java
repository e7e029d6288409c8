/*
 * Adapter that shows a list of group beans in a RecyclerView and inflates one topical row per
 * item. The row count follows the size of the list passed in. Each holder fills its image, title
 * and time views once, when it is created.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;

import java.util.ArrayList;

public class GroupsByActiveAdapter extends RecyclerView.Adapter<GroupsByActiveAdapter.GroupsViewHolder> {

    private Context mContext;
    private ArrayList<HomeByIdBean.GroupsBean> mList;
    private LayoutInflater mLayoutInflater;

    /**
     * The list is kept by reference, so later changes the caller makes to it change getItemCount.
     * A null list makes getItemCount throw.
     */
    public GroupsByActiveAdapter(Context context, ArrayList<HomeByIdBean.GroupsBean> list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public GroupsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false attaches nothing yet, because the RecyclerView adds the row itself. The
        // parent still supplies the layout parameters.
        return new GroupsViewHolder(mLayoutInflater.inflate(R.layout.item_topical, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupsViewHolder holder, int position) {

    }


    public class GroupsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topical_img)
        ImageView ivTopicalImg;
        @BindView(R.id.tv_title)
        TextView tvTopicalTitle;
        @BindView(R.id.tv_topical_time)
        TextView tvTopicalTime;

        public GroupsViewHolder(View itemView) {
            super(itemView);
            // Binding here fills the three annotated fields from the row view once per holder, not
            // on every bind.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows straight from mList, which must not be null.
        return mList.size();
    }


    public interface OnItemClickLitener {
        /**
         * Receives the clicked view, its adapter position and an item id.
         */
        void onItemClick(View view, int position, int id);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
