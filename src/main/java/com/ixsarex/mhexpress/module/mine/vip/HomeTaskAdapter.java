/*
 * Shows growth tasks in a RecyclerView. swapData copies a new list into the adapter's own list and
 * redraws it. onBindViewHolder fills each row's name and reward, and sets the button's text,
 * colour and enabled state from isFinished. A tap on the button passes the row's current position
 * and its task to the listener given to setmOnItemOptListener. The adapter holds no other state,
 * so a row only changes after swapData runs again.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长任务列表：任务名、奖励和操作按钮。isFinished 为 0 时按钮是“去完成”，为 1 时是“领取”，
 * 其他值（已领取）显示“已完成”且不可点。点按钮把位置和任务交给 HomeTaskActivity 处理。
 */
public class HomeTaskAdapter extends RecyclerView.Adapter<HomeTaskAdapter.TaskHolder> {

    private LayoutInflater mInflater;
    /**
     * The adapter owns this copy and never keeps the caller's list, so later changes to that list
     * stay hidden until swapData runs again.
     */
    private List<TaskBean.TasksBean> mTasks = new ArrayList<>();
    private OnItemOptListener mOnItemOptListener;

    public HomeTaskAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void swapData(List<TaskBean.TasksBean> tasks) {
        mTasks.clear();
        // A null list just clears the rows, which gives an empty screen rather than an exception.
        if (tasks != null) {
            mTasks.addAll(tasks);
        }
        notifyDataSetChanged();
    }

    public void setmOnItemOptListener(OnItemOptListener onItemOptListener) {
        mOnItemOptListener = onItemOptListener;
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(mInflater.inflate(R.layout.item_home_task, parent, false));
    }

    @Override
    public void onBindViewHolder(final TaskHolder holder, int position) {
        TaskBean.TasksBean bean = mTasks.get(position);
        holder.tvName.setText(bean.getTaskName());
        // A reward of 5 is shown as "+5".
        holder.tvReward.setText("+" + bean.getTaskReward());
        if (bean.getIsFinished() == 0) {
            holder.tvOpt.setText("去完成");
            holder.tvOpt.setBackgroundColor(Color.parseColor("#5b93fc"));
            holder.tvOpt.setEnabled(true);
        } else if (bean.getIsFinished() == 1) {
            holder.tvOpt.setText("领取");
            holder.tvOpt.setBackgroundColor(Color.parseColor("#e63034"));
            holder.tvOpt.setEnabled(true);
        } else {
            holder.tvOpt.setText("已完成");
            holder.tvOpt.setBackgroundColor(Color.parseColor("#cccccc"));
            holder.tvOpt.setEnabled(false);
        }
        // The position is read at click time rather than taken from the bound position, because
        // rows can shift after binding. NO_POSITION means the row is leaving the list, so that
        // click is dropped.
        holder.tvOpt.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemOptListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemOptListener.optItem(pos, mTasks.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTasks.size();
    }

    class TaskHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvReward;
        TextView tvOpt;

        TaskHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_task_name);
            tvReward = (TextView) itemView.findViewById(R.id.tv_task_reward);
            tvOpt = (TextView) itemView.findViewById(R.id.tv_task_opt);
        }
    }

    public interface OnItemOptListener {
        void optItem(int pos, TaskBean.TasksBean bean);
    }
}
