/*
 * Shows the comments on one item passed in through start, lets a signed-in user post a comment or
 * toggle a like on one, and opens the reply screen for a tapped row. Each request goes through
 * mPresenter, which calls hideLoading and then getCommentList, addComment, doMyLaud or
 * showMessage. Paging lives in mRequestPage and mPageNum: onRefresh clears the list and asks for
 * page 0, while onLoadmore asks for the page after the last one shown. A successful post or like,
 * and every resume after the first, reloads the list from page 0.
 */
package com.ixsarex.mhexpress.module.home.detail.comment;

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

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.CommentListBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.AddCommentModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.InputGetCommentsModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.GoodView;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.reply.ReplyActivity;

import java.util.ArrayList;

public class CommentActivity extends ToolbarActivity<CommentPresenter, CommentListModel>
        implements CommentListContract.View, RefreshView.OnFreshListener, CommentListAdapter.OnItemClickLitener {

    /**
     * Extra keys for start; the item id goes under the literal "BUNDLE_KEY_ID" key, which each
     * read below repeats as a literal.
     */
    private static final String TYPE = "type";
    private static final String NAME = "name";
    private static final String IMG = "img";

    /**
     * The type extra decides the object type sent with a new comment: "event" becomes "0", and any
     * other value, including null, becomes "1".
     */
    public static void start(Context context, String eventId, String type, String name, String img) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", eventId);
        intent.putExtra(TYPE, type);
        intent.putExtra(NAME, name);
        intent.putExtra(IMG, img);
        context.startActivity(intent);
    }

    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ed_comment)
    EditText edComment;

    private CommentListAdapter mCommentListAdapter;
    /**
     * Zero-based index of the last page shown. onRefresh resets it and a load-more page that
     * arrives with rows advances it; mRequestPage is sent with each request.
     */
    private int mPageNum = 0;
    /**
     * Page asked for by the request in flight. It only becomes mPageNum once that page returns
     * rows, so with page 0 shown, a load-more that comes back empty leaves mPageNum at 0 and the
     * next load-more asks for page 1 again.
     */
    private int mRequestPage = 0;
    private ArrayList<CommentListBean.CommentResponsesBean> mCommentList = new ArrayList<>();
    TipsHelper mTipsHelper;
    private String content;
    /**
     * Gates onThumbClick: onRefresh sets it false and any list response, even an empty one, sets
     * it true, so likes tapped during a reload are ignored.
     */
    private boolean isThumb;
    GoodView mGoodView;
    /**
     * Row view from the last onThumbClick; doMyLaud shows the +1/-1 popup on it.
     */
    private View view;
    /**
     * Whether the tapped comment was already liked (getIsLoad() == 1), which picks "-1" or "+1" in
     * doMyLaud.
     */
    private boolean isLaud;

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.comment);
        mGoodView = new GoodView(this);
        tvName.setText(getIntent().getStringExtra(NAME));
        // Loads the item image from the extra with a corner radius of 6.
        GlideImageLoader.loadAdapterRadius(this, getIntent().getStringExtra(IMG), ivImg,6);
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        mCommentListAdapter = new CommentListAdapter(this, mCommentList);
        mCommentListAdapter.setOnItemClickLitener(this);
        // Lays out 300 extra pixels beyond the visible area.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mCommentListAdapter);
        // Only the IME send action is consumed (returns true); other actions return false. Empty
        // text shows a tip and a signed-out user gets the login dialog, and nothing is sent in
        // either case.
        edComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                content = edComment.getText().toString();
                if (edComment.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.comment_empty_tip));
                } else {
                    if (AppContext.getInstance().isLogin()) {
                        AddCommentModel addCommentModel = new AddCommentModel();
                        addCommentModel.setObjId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                        addCommentModel.setObjType("event".equals(getIntent().getStringExtra(TYPE)) ? "0" : "1");
                        addCommentModel.setContent(edComment.getText().toString());
                        mPresenter.addComment(addCommentModel);
                    } else {
                        AppContext.getInstance().noLoginDialog(this, true);
                    }
                }
                return true;
            }
            return false;
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public boolean isFirstPage() {
        return mCommentListAdapter.getItemCount() <= 0;
    }

    /**
     * Called by the presenter's onStart and by the retry on the error view; shows the full loading
     * state, which hideLoading clears, then requests mRequestPage.
     */
    @Override
    public void getDate() {
        mTipsHelper.showLoading(true);
        getComments();
    }

    private void getComments() {
        InputGetCommentsModel inputGetCommentsModel = new InputGetCommentsModel();
        inputGetCommentsModel.setObjId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        // Pages hold up to 10 comments.
        inputGetCommentsModel.setSize(10);
        inputGetCommentsModel.setPage(mRequestPage);
        mPresenter.getCommentList(inputGetCommentsModel);
    }

    @Override
    public void getCommentList(CommentListBean commentListBean) {
        isThumb = true;
        // Three cases: an empty page 0 shows the empty tip, an empty later page only toasts and
        // keeps the list, and a page with rows is appended and becomes mPageNum. The count text
        // uses the server's comment total, not the list size.
        if (mRequestPage == 0 && commentListBean.getCommentResponses().isEmpty()) {
            tvTip.setText(R.string.comment_empty);
        } else if (mRequestPage > 0 && commentListBean.getCommentResponses().isEmpty()) {
            ToastUtils.showShort(getString(R.string.no_data));
        } else {
            mPageNum = mRequestPage;
            tvTip.setText(R.string.all_comment);
            tvCommentCount.setText(getString(R.string.sum) + commentListBean.getCommentCount() + getString(R.string.comment_count));
            mCommentList.addAll(commentListBean.getCommentResponses());
            mCommentListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void addComment(BaseBean taskSuccessBean) {
        ToastUtils.showShort(getString(R.string.comment_suc));
        hideSoftKeyboard();
        edComment.setText("");
        onRefresh();
    }

    @Override
    public void doMyLaud(BaseBean baseBean) {
        onRefresh();
        if (isLaud)
            mGoodView.setText("-1");
        else
            mGoodView.setText("+1");
        mGoodView.show(view);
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
        // Only these five network error texts bring up the full error view, whose retry calls
        // getDate. Any other message is treated as a failed action: the keyboard is hidden, the
        // input cleared and the text toasted.
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string.error))
                || message.equals(getString(R.string.network_error)) || message.equals(getString(R.string.connection_failed))
                || message.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, message, v -> getDate());
        } else {
            hideSoftKeyboard();
            edComment.setText("");
            ToastUtils.showShort(message);
        }

    }

    @Override
    public void onRefresh() {
        mCommentList.clear();
        mCommentListAdapter.notifyDataSetChanged();
        mPageNum = 0;
        mRequestPage = 0;
        isThumb = false;
        getComments();
    }

    @Override
    public void onLoadmore() {
        // The next page is requested, and getCommentList appends whatever comes back.
        mRequestPage = mPageNum + 1;
        getComments();
    }

    /**
     * Skips the reload on the first onResume, which follows creation; later resumes, such as
     * returning from ReplyActivity, reload from page 0.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Sends the tapped comment's ids, content, image, nickname, time and like flag together
        // with this screen's item id, type, name and image.
        ReplyActivity.start(this, getIntent().getStringExtra("BUNDLE_KEY_ID"), mCommentList.get(position).getReplyCommentId(), mCommentList.get(position).getCommentId()
                , mCommentList.get(position).getCommentContent(), mCommentList.get(position).getImg(),
                mCommentList.get(position).getNickName(), mCommentList.get(position).getCreateTime(),
                mCommentList.get(position).getIsLoad(), getIntent().getStringExtra(TYPE), getIntent().getStringExtra(NAME)
                , getIntent().getStringExtra(IMG));
    }

    @Override
    public void onThumbClick(View view, int position) {
        if (AppContext.getInstance().isLogin()) {
            // Taps while isThumb is false are dropped silently; position indexes mCommentList,
            // which the adapter was built over.
            if (isThumb) {
                this.view = view;
                isLaud = mCommentList.get(position).getIsLoad() == 1;
                DoLaudModel doLaudModel = new DoLaudModel();
                doLaudModel.setObjId(mCommentList.get(position).getCommentId());
                mPresenter.doMyLaud(doLaudModel);
            }
        } else {
            AppContext.getInstance().noLoginDialog(this, true);
        }
    }

}
