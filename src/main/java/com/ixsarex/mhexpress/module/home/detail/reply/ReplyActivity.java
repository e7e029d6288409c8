/*
 * Shows one comment, built wholly from the Intent extras that start packs, above a paged list of
 * its replies, and lets a logged-in user post replies and toggle likes. Replies load ten per page
 * through the presenter: getReplyList appends each page that has rows and records it in mPageNum,
 * while onRefresh clears the list and restarts at page 0. A successful reply and a successful like
 * both call onRefresh, so the list is reloaded after each change. The keyboard's send action
 * targets the header comment until a reply row is clicked, and then targets that row.
 */
package com.ixsarex.mhexpress.module.home.detail.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.ReplyListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.AddReplyModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputReplyListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.GoodView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.util.ArrayList;

public class ReplyActivity extends ToolbarActivity<ReplyPresenter, ReplyListModel>
        implements ReplyListContract.View, RefreshView.OnFreshListener, ReplyListAdapter.OnItemClickLitener {

    /**
     * Intent extra keys written by start and read back in initView and the send listeners; the
     * comment id itself travels under "BUNDLE_KEY_ID".
     */
    public static final String OID = "oid";
    public static final String RID = "rid";
    public static final String TITLE = "title";
    public static final String TITLEIMG = "titleImg";
    public static final String NAME = "name";
    public static final String TIME = "time";
    public static final String IMG = "img";
    public static final String COMMENT_CONTENT = "comment_content";
    public static final String IS_LAUD = "is_laud";
    @BindView(R.id.tv_topic_name)
    TextView tvTopicName;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.iv_fabulous)
    ImageView ivFabulous;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_load_count)
    TextView tvLoadCount;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    @BindView(R.id.ed_comment)
    EditText edComment;

    TipsHelper mTipsHelper;
    private ReplyListAdapter mReplyListAdapter;
    /**
     * Last page that came back with rows, while mRequestPage is the page being asked for; e.g.
     * after pages 0 and 1 load, load-more asks for 2, and if page 2 is empty mPageNum stays 1, so
     * the next load-more asks for 2 again.
     */
    private int mPageNum = 0;
    private int mRequestPage = 0;
    private ArrayList<ReplyListBean.ReplyResponseListBean> mReplyList = new ArrayList<>();
    GoodView mGoodView;
    private String content;
    /**
     * False from the start of a refresh until a list response arrives; while false, onThumbClick
     * ignores taps on reply likes.
     */
    private boolean isThumb;
    /**
     * Like state of the header comment, 1 meaning liked; doMyLaud flips it locally after a header
     * like succeeds.
     */
    private int isLaud;
    /**
     * Tapped reply-row view, kept so doMyLaud can anchor the +1/-1 animation on it.
     */
    private View view;
    /**
     * Tells doMyLaud which like was sent: true for the header comment, false for a reply row.
     */
    private boolean isHeaderLaud;
    /**
     * Like state of the tapped reply row, read at tap time before the request goes out.
     */
    private int is_Laud;
    private static final String TYPE = "type";

    /**
     * obj_type is later compared with "event" to give objType "0" for events and "1" otherwise, so
     * a null value would throw once the user sends.
     */
    public static void start(Context context, String oid, String rid, String id, String commentContent, String img,
                             String name, String time, int isLaud, String obj_type, String title, String titleImage) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        intent.putExtra(OID, oid);
        intent.putExtra(RID, rid);
        intent.putExtra(NAME, name);
        intent.putExtra(COMMENT_CONTENT, commentContent);
        intent.putExtra(IMG, img);
        intent.putExtra(TIME, time);
        intent.putExtra(IS_LAUD, isLaud);
        intent.putExtra(TYPE, obj_type);
        intent.putExtra(TITLE, title);
        intent.putExtra(TITLEIMG, titleImage);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_fabulous})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fabulous:
                // Likes the header comment by its id; the response comes back to doMyLaud with
                // isHeaderLaud set to true.
                if (AppContext.getInstance().isLogin()) {
                    isHeaderLaud = true;
                    DoLaudModel doLaudModel = new DoLaudModel();
                    doLaudModel.setObjId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    mPresenter.doMyLaud(doLaudModel);
                } else {
                    AppContext.getInstance().noLoginDialog(ReplyActivity.this, true);
                }
                break;
        }
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initView() {
        mGoodView = new GoodView(ReplyActivity.this);
        getTvTitle().setText("回复详情");
        // A missing extra defaults to 0, which picks the not-liked icon.
        isLaud = getIntent().getIntExtra(IS_LAUD, 0);
        tvTopicName.setText(getIntent().getStringExtra(TITLE));
        GlideImageLoader.loadAdapterRadius(ReplyActivity.this, getIntent().getStringExtra(TITLEIMG), ivImg, 6);
        tvName.setText(getIntent().getStringExtra(NAME));
        GlideImageLoader.loadAdapterCircle(ReplyActivity.this, getIntent().getStringExtra(IMG), ivThumb);
        tvCommentTime.setText(getIntent().getStringExtra(TIME));
        tvCommentContent.setText(getIntent().getStringExtra(COMMENT_CONTENT));
        if (isLaud == 1) {
            ivFabulous.setImageResource(R.mipmap.fabulous_a);
        } else {
            ivFabulous.setImageResource(R.mipmap.fabulous_b);
        }

        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        mReplyListAdapter = new ReplyListAdapter(ReplyActivity.this, mReplyList);
        mReplyListAdapter.setOnItemClickLitener(this);
        // getExtraLayoutSpace makes the layout manager prepare 300 extra pixels of rows beyond the
        // visible area.
        recyclerView.setLayoutManager(new LinearLayoutManager(ReplyActivity.this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        // Tells RecyclerView that adapter changes do not change its own size, so
        // notifyDataSetChanged does not relayout the parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mReplyListAdapter);

        // Sending from the keyboard replies to the comment shown in the header
        edComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                content = edComment.getText().toString();
                // Only a completely empty field is refused; whitespace-only text is sent.
                if (edComment.getText().toString().isEmpty()) {
                    ToastUtils.showShort("回复内容不能为空");
                } else {
                    AddReplyModel addReplyModel = new AddReplyModel();
                    addReplyModel.setObjId(getIntent().getStringExtra(OID));
                    addReplyModel.setCommentId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    // Replying to the header comment, so its id serves as both the comment id and
                    // the replied-to id.
                    addReplyModel.setReplyedId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    addReplyModel.setObjType(getIntent().getStringExtra(TYPE).equals("event") ? "0" : "1");
                    addReplyModel.setContent(edComment.getText().toString());
                    mPresenter.addReply(addReplyModel);
                }
                // Returning true consumes the send action; any other editor action returns false
                // and keeps its default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * True while the adapter holds no rows.
     */
    public boolean isFirstPage() {
        return mReplyListAdapter.getItemCount() <= 0;
    }

    @Override
    public void getDate() {
        mTipsHelper.showLoading(true);
        // Uses the current mRequestPage, so a retry after an error reloads the page that failed.
        getReply();
    }

    /**
     * Requests page mRequestPage of ten replies for the header comment; onRefresh restarts it at
     * 0.
     */
    private void getReply() {
        InputReplyListModel inputReplyListModel = new InputReplyListModel();
        inputReplyListModel.setRowId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        inputReplyListModel.setPage(mRequestPage);
        inputReplyListModel.setSize(10);
        mPresenter.getReplyList(inputReplyListModel);
    }

    @Override
    public void getReplyList(ReplyListBean replyListBean) {
        // Any response, even an empty one, re-enables reply likes.
        isThumb = true;
        // The header comment's like count is refreshed from every page response.
        tvLoadCount.setText(replyListBean.getC_laud_count() + "");
        // Page 0 empty shows the empty tip, a later page empty shows a no-more-data toast, and
        // only a page with rows is appended; e.g. with mRequestPage 2 and no rows, the list and
        // mPageNum stay as they were.
        if (mRequestPage == 0 && replyListBean.getReplyResponseList().isEmpty()) {
            tvTip.setText(R.string.reply_empty);
        } else if (mRequestPage > 0 && replyListBean.getReplyResponseList().isEmpty()) {
            ToastUtils.showShort(getString(R.string.no_data));
        } else {
            mPageNum = mRequestPage;
            tvTip.setText(R.string.all_reply);
            // Appending is correct for page 0 too, because onRefresh has already cleared the list.
            mReplyList.addAll(replyListBean.getReplyResponseList());
            mReplyListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addReply() {
        // Reloads from page 0 so the new reply appears, then clears the field and restores the
        // hint.
        ToastUtils.showShort(getString(R.string.reply_success));
        onRefresh();
        hideSoftKeyboard();
        edComment.setText("");
        edComment.setHint("写评论");
    }

    @Override
    public void doMyLaud(BaseBean baseBean) {
        // The reload turns isThumb off, so reply likes are ignored until the fresh list arrives.
        onRefresh();
        // For a reply row, the previous state picks the label: 1 (liked) shows -1. The row's own
        // icon is only updated by the reloaded list.
        if (!isHeaderLaud) {
            if (is_Laud == 1) {
                mGoodView.setText("-1");
            } else {
                mGoodView.setText("+1");
            }
            mGoodView.show(view);
        } else {
            // For the header, the state and icon are flipped locally; e.g. isLaud 1 becomes 0 and
            // shows -1 with the fabulous_b icon.
            if (isLaud == 1) {
                isLaud = 0;
                mGoodView.setText("-1");
                ivFabulous.setImageResource(R.mipmap.fabulous_b);
            } else {
                isLaud = 1;
                mGoodView.setText("+1");
                ivFabulous.setImageResource(R.mipmap.fabulous_a);
            }
            mGoodView.show(ivFabulous);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Only these five network messages show the error overlay, whose retry calls getDate; any
        // other message becomes a toast and clears the input field.
        if (message.equals(getString(R.string.connection_timed_out)) ||
                message.equals(getString(R.string.error)) ||
                message.equals(getString(R.string.network_error)) ||
                message.equals(getString(R.string.connection_failed)) ||
                message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> {
                getDate();
            });
        } else {
            hideSoftKeyboard();
            edComment.setText("");
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onRefresh() {
        // Clears rows at once, blocks reply likes, and resets both page counters before asking for
        // page 0.
        mReplyList.clear();
        mReplyListAdapter.notifyDataSetChanged();
        isThumb = false;
        mPageNum = 0;
        mRequestPage = 0;
        getReply();
    }

    @Override
    public void onLoadmore() {
        // getReply asks for the following page; mPageNum advances only when that page arrives with
        // rows.
        mRequestPage = mPageNum + 1;
        getReply();
    }

    @Override
    public void onItemClick(int position) {
        if (AppContext.getInstance().isLogin()) {
            showSoftKeyboard();
            edComment.setHint("回复：" + mReplyList.get(position).getPassiveUserName());
            // Captured now, so the new listener keeps this row's id even after a refresh clears
            // mReplyList.
            String replyedId = mReplyList.get(position).getReplyCommentId();
            // From now on sending from the keyboard replies to the clicked reply
            edComment.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    content = edComment.getText().toString();
                    if (edComment.getText().toString().isEmpty()) {
                        ToastUtils.showShort("评论内容不能为空");
                    } else {
                        AddReplyModel addReplyModel = new AddReplyModel();
                        addReplyModel.setObjId(getIntent().getStringExtra(OID));
                        addReplyModel.setCommentId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                        addReplyModel.setReplyedId(replyedId);
                        addReplyModel.setObjType(getIntent().getStringExtra(TYPE).equals("event") ? "0" : "1");
                        addReplyModel.setContent(edComment.getText().toString());
                        mPresenter.addReply(addReplyModel);
                    }
                    return true;
                }
                return false;
            });
        } else {
            AppContext.getInstance().noLoginDialog(ReplyActivity.this, true);
        }
    }

    @Override
    public void onThumbClick(View view, int position) {
        if (AppContext.getInstance().isLogin()) {
            // Taps are ignored while a refresh is in flight, because position could point at a row
            // that is no longer loaded.
            if (isThumb) {
                this.view = view;
                is_Laud = mReplyList.get(position).getIsLoad();
                isHeaderLaud = false;
                DoLaudModel doLaudModel = new DoLaudModel();
                doLaudModel.setObjId(mReplyList.get(position).getReplyCommentId());
                mPresenter.doMyLaud(doLaudModel);
                // The tapped view stops taking clicks, so a second tap cannot send another like
                // for the same row.
                view.setClickable(false);
            }
        } else {
            AppContext.getInstance().noLoginDialog(ReplyActivity.this, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
