package com.ixsarex.mhexpress.module.message;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.MessagesNumBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.message.detail.MessageDetailActivity;

public class MessageActivity extends ToolbarActivity<MessagePresenter, MessageModel> implements MessageContract.View, MessageAdapter.OnItemClickLitener {

    @Override
    protected boolean isBack() {
        return true;
    }
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MessageAdapter mMessageAdapter;
    public static boolean isClick;



    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    public boolean isFirstPage() {
        return mMessageAdapter.getItemCount() <= 0;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.message);
    }
    @Override
    public void showLoading() {
        mPresenter.findSimpleMessage();
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onItemClick(View view, int position) {
        MessageDetailActivity.start(this,position);
    }

    @Override
    public void findSimpleMessage(MessagesNumBean mMessagesNumBean) {
        mMessageAdapter = new MessageAdapter(MessageActivity.this,mMessagesNumBean);
        mMessageAdapter.setOnItemClickLitener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mMessageAdapter);


    }
}
