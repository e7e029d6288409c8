/*
 * Builds a three-row result summary from parallel arrays indexed by row position: TITLES gives the
 * label, TYPES the key passed on, and mCounts the number shown and checked before opening
 * ActionActivity with the search key.
 */
package com.ixsarex.mhexpress.module.home.search.searchResult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.module.home.search.searchtype.action.ActionActivity;

/**
 * 搜索结果汇总：行情、主题、活动各一行，显示与关键字相关的数量。
 * 数量不为 0 的行点开 ActionActivity，按类型（event / group / active）列出结果。
 */
public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultHolder> {

    /**
     * These fix the row order for every array here: index 0, 1 and 2 in TITLES, TYPES and mCounts
     * must describe the same category.
     */
    private static final String[] TITLES = {"行情", "主题", "活动"};
    private static final String[] TYPES = {"event", "group", "active"};

    private Context mContext;
    private LayoutInflater mInflater;
    private String mSearchKey;
    private int[] mCounts;

    public SearchResultsAdapter(Context context, String searchKey, SearchResultBean resultBean) {
        mContext = context;
        mSearchKey = searchKey;
        // Taken once at construction, with theme filling the slot for type group, e.g. row 1 shows
        // resultBean.theme and opens type group.
        mCounts = new int[]{resultBean.event, resultBean.theme, resultBean.active};
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(mInflater.inflate(R.layout.item_search_results, parent, false));
    }

    @Override
    public void onBindViewHolder(final ResultHolder holder, int position) {
        holder.tvTitle.setText("与“" + mSearchKey + "”相关的" + TITLES[position]);
        // For example, a count of 5 shows as 5 个.
        holder.tvCount.setText(mCounts[position] + " 个");
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time; NO_POSITION or a count of 0 makes the tap do
            // nothing.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mCounts[pos] > 0) {
                ActionActivity.start(mContext, mSearchKey, TYPES[pos], TITLES[pos]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the counts are.
        return TITLES.length;
    }

    class ResultHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvCount;

        ResultHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_result_title);
            tvCount = (TextView) itemView.findViewById(R.id.tv_result_count);
        }
    }
}
