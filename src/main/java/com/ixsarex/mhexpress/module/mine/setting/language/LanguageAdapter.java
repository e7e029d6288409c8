/*
 * Lists language names in a RecyclerView, with a check box per row checked from a per-position
 * map. initDate reads the saved position and marks only that row true. Clicks are not handled
 * here; they go, with their current adapter position, to the registered listener. Code that
 * changes the map through getIsSelected must then refresh the adapter for the check boxes to
 * change.
 */
package com.ixsarex.mhexpress.module.mine.setting.language;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.utils.SPUtils;

import java.util.HashMap;

/**
 * 语言列表，单选。选中状态按位置保存在 isSelected 里，由 LanguageActivity 改写后刷新。
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private String[] mLanguages;
    /**
     * Keyed by row position. A position with no entry binds as unchecked, so before initDate every
     * box shows empty.
     */
    private HashMap<Integer, Boolean> isSelected = new HashMap<>();
    private OnItemClickLitener mOnItemClickLitener;

    public LanguageAdapter(Context context, String[] languages) {
        mContext = context;
        mLanguages = languages;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * 按 language_sp 里保存的位置初始化选中状态。
     */
    public void initDate() {
        // If the stored value lies outside 0 to length minus 1, no row is checked. With three
        // languages and a stored 5, all three entries become false.
        int selected = new SPUtils(mContext, "language_sp").getInt("BUNDLE_KEY_LANGUAGE");
        for (int i = 0; i < mLanguages.length; i++) {
            // Every position gets an explicit entry that replaces any earlier one, so at most one
            // row is true after this.
            isSelected.put(i, i == selected);
        }
        notifyDataSetChanged();
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(mInflater.inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(final LanguageHolder holder, int position) {
        holder.tvLanguage.setText(mLanguages[position]);
        // Boolean.TRUE.equals treats a missing entry as false instead of unboxing null.
        holder.cbLanguage.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured at bind time, so it
            // stays correct after rows move. NO_POSITION means the row is being removed or the
            // data changed and has not been laid out yet, so that click is dropped.
            if (mOnItemClickLitener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLanguages.length;
    }

    class LanguageHolder extends RecyclerView.ViewHolder {
        TextView tvLanguage;
        CheckBox cbLanguage;

        LanguageHolder(View itemView) {
            super(itemView);
            tvLanguage = (TextView) itemView.findViewById(R.id.tv_language);
            cbLanguage = (CheckBox) itemView.findViewById(R.id.cb_language);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
