/*
 * Builds a bottom-anchored PopupWindow for placing an order, either as a quick order that needs
 * only a count or as a priced order with a price and a count. showPurchaseOrderDialog inflates the
 * layout and wires the plus and minus buttons. Two text watchers recompute an estimated profit of
 * count × (100 − price). The buy and sell levels fill two lists, and setViewVisibility switches
 * sections whenever the toggle changes. The toggle state lives in isCheck, which the confirm
 * handler reads to pick which fields to validate before dismissing and passing the raw texts to
 * OnConfirmClickListener. Both show methods store the context that backgroundAlpha casts to
 * Activity to dim and restore the window.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;

import java.util.ArrayList;

/**
 * 下单弹窗
 */

public class TopicOrderDialog {

    /**
     * Quick-order flag: true selects quick mode, false selects priced mode. Only the toggle
     * listener changes it, and the confirm handler reads it both to choose the validation and to
     * pass it on as isQuick.
     */
    private boolean isCheck = true;//默认快速下单

    /**
     * Must hold an Activity, because backgroundAlpha casts it to one; each show method sets it
     * before the popup appears.
     */
    private Context mContext;

    /**
     * Cursor range captured in the price watcher's afterTextChanged and used to cut the character
     * just typed when the price is too high.
     */
    private int editStart;
    private int editEnd;
    private CharSequence temp;

    /**
     * @param type  0:买入Yes     1:买入No    2:卖出Yes      3:卖出No
     * @param eventType 为1时显示预计收益
     * @param buyList 买入列表
     * @param sellList 卖出列表
     */
    public void showPurchaseOrderDialog(Context context, final int type, int eventType, final ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> buyList, final ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> sellList, final OnConfirmClickListener onConfirmClickListener) {
        // Assigned first so that backgroundAlpha, called after showAtLocation, has the context it
        // needs.
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_topic_order, null);
        // The fourth argument makes the popup focusable, so the EditTexts inside can receive
        // keyboard input.
        final PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.measure(0, 0);

        // The popup always asks for the soft keyboard, and ADJUST_PAN pans the window so the
        // focused price or count field stays visible above it.
        pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ImageView ivClose = (ImageView) pw.getContentView().findViewById(R.id.iv_close);
        RecyclerView rl1 = (RecyclerView) pw.getContentView().findViewById(R.id.rl1);
        RecyclerView rl2 = (RecyclerView) pw.getContentView().findViewById(R.id.rl2);
        ToggleButton tb = (ToggleButton) pw.getContentView().findViewById(R.id.tb);
        final LinearLayout ll_rl = (LinearLayout) pw.getContentView().findViewById(R.id.ll_rl);
        final LinearLayout ll_rl_title = (LinearLayout) pw.getContentView().findViewById(R.id.ll_rl_title);
        final TextView tvTitle1 = (TextView) pw.getContentView().findViewById(R.id.tv1);
        final TextView tvTitle2 = (TextView) pw.getContentView().findViewById(R.id.tv2);
        final TextView tvOrderType = (TextView) pw.getContentView().findViewById(R.id.tv_order_type);
        TextView tvConfirm = (TextView) pw.getContentView().findViewById(R.id.tv_confirm);//确认下单
        final TextView tvMoney = (TextView) pw.getContentView().findViewById(R.id.tv_money);//预计赚多少钱
        final RelativeLayout rlPrice = (RelativeLayout) pw.getContentView().findViewById(R.id.rl_price);
        final View viewLine = pw.getContentView().findViewById(R.id.view_line);

        final EditText edPricve = (EditText) pw.getContentView().findViewById(R.id.ed_price);//输入价格
        final EditText edCount = (EditText) pw.getContentView().findViewById(R.id.ed_buy_count);//输入数量
        ImageView ivAdd = (ImageView) pw.getContentView().findViewById(R.id.iv_add);//数量添加
        ImageView ivReduce = (ImageView) pw.getContentView().findViewById(R.id.iv_reduce);//数量减少

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });

        // The estimate line is visible only for eventType 1, but setViewVisibility, called further
        // down, makes it visible again in quick mode whatever the eventType.
        tvMoney.setVisibility(eventType == 1 ? View.VISIBLE : View.GONE);


        edCount.setSelection(edCount.getText().toString().length());
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty count counts as 0, so the first tap gives "1"; "4" becomes "5". The
                // cursor is then moved to the end, because setText resets the selection.
                String countText = edCount.getText().toString().trim();
                edCount.setText(((countText.isEmpty() ? 0 : Integer.valueOf(countText)) + 1) + "");
                edCount.setSelection(edCount.getText().toString().length());
            }
        });
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countText = edCount.getText().toString().trim();
                // The button never takes the count below 0: "1" becomes "0", while a tap on empty
                // or "0" only shows a toast.
                if (countText.isEmpty() || Integer.valueOf(countText) <= 0) {
                    ToastUtils.showShort("下单数量不能小于0");
                } else {
                    edCount.setText((Integer.valueOf(edCount.getText().toString().trim()) - 1) + "");
                    edCount.setSelection(edCount.getText().toString().length());
                }

            }
        });

        //监听输入的内容
        edPricve.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read here, after the edit, so that editStart is the position just past the
                // character that was typed.
                editStart = edPricve.getSelectionStart();
                editEnd = edPricve.getSelectionEnd();
                // Checks the new text; on failure it deletes the character just before the cursor
                // and calls setText, which runs this watcher again on the shortened text.
                if (!s.toString().equals("") && !s.toString().equals("0") && !s.toString().equals(".") && Float.parseFloat(s.toString()) > 99.99) {
                    ToastUtils.showShort("您输入的价格有误");
                    // For example, with "10" shown and a "0" typed at the end, "100" exceeds 99.99
                    // and the cursor is at 3. The range [2,3) is removed and "10" is restored,
                    // with the cursor put back at 3, which is past the end of that text.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edPricve.setText(s);
                    edPricve.setSelection(tempSelection);
                }
                // The estimate is blanked while either field is empty or "0", or the price is ".".
                // Otherwise it is count × (100 − price) to two decimals; for example, count 3 and
                // price 40.5 give 3 × 59.5 = "178.50".
                if (s.toString().equals("") || s.toString().equals("0") || s.toString().equals(".") || edCount.getText().toString().equals("") || edCount.getText().toString().equals("0")) {
                    tvMoney.setText("");
                } else {
                    tvMoney.setText("如果预测成功，预计赚：" + String.format("%.2f", (Double.valueOf(edCount.getText().toString()) * (100 - Double.valueOf(s.toString())))));
                }
            }
        });

        edCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same blanking rule and the same formula, so editing either field
                // refreshes the estimate from both current texts.
                if (s.toString().equals("") || s.toString().equals("0") || edPricve.getText().toString().equals("") || edPricve.getText().toString().equals("0") || edPricve.getText().toString().equals(".")) {
                    tvMoney.setText("");
                } else {
                    double q = 100 - Double.valueOf(edPricve.getText().toString());
                    tvMoney.setText("如果预测成功，预计赚：" + String.format("%.2f", (Double.valueOf(s.toString()) * q)));
                }
            }
        });

        /*设置买入卖出的显示*/
        rl1.setLayoutManager(new LinearLayoutManager(context));
        // Buy levels go to rl1 and sell levels to rl2; each adapter also receives the order type.
        rl1.setAdapter(new PopOrderAdapter(context, buyList, type));
        rl2.setLayoutManager(new LinearLayoutManager(context));
        rl2.setAdapter(new PopOrderAdapter(context, sellList, type));

        /*设置哪种下单可见*/
        setViewVisibility(tvMoney, edPricve, tb.isChecked(), type, ll_rl, ll_rl_title, tvTitle1, tvTitle2, rlPrice, viewLine, buyList, sellList, tvOrderType);

        // The first layout call above reads tb.isChecked() directly. After that, each toggle
        // change updates isCheck first, so the confirm handler sees the mode the user is looking
        // at.
        tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                setViewVisibility(tvMoney, edPricve, isChecked, type, ll_rl, ll_rl_title, tvTitle1, tvTitle2, rlPrice, viewLine, buyList, sellList, tvOrderType);
            }
        });

        // 确认下单
        if (onConfirmClickListener != null) {
            // The confirm handler is attached only when a listener is given; without one, tapping
            // confirm does nothing.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Priced mode checks the fields in order: either field empty, then a price of
                    // "." or above 99.99, then a count of "0". The first failing check shows its
                    // toast and keeps the popup open.
                    if (!isCheck) {
                        if (edCount.getText().toString().isEmpty() || edPricve.getText().toString().isEmpty()) {
                            ToastUtils.showShort(R.string.not_null);
                        } else if (edPricve.getText().toString().equals(".") || (Double.valueOf(edPricve.getText().toString()) > 99.99)) {
                            ToastUtils.showShort(R.string.price_erro_tip);
                        } else if (edCount.getText().toString().equals("0")) {
                            ToastUtils.showShort(R.string.count_erro_tip);
                        } else {
                            // Dismissing first runs onDismiss, which restores full window alpha
                            // before the caller handles the order.
                            pw.dismiss();
                            onConfirmClickListener.orderClick(isCheck, edPricve.getText().toString(), edCount.getText().toString());
                        }
                    } else {
                        // Quick mode checks only the count, but the price text still goes to the
                        // callback as it stands, whatever it is.
                        if (edCount.getText().toString().isEmpty()) {
                            ToastUtils.showShort(R.string.not_null);
                        } else if (edCount.getText().toString().equals("0")) {
                            ToastUtils.showShort(R.string.count_erro_tip);
                        } else {
                            pw.dismiss();
                            onConfirmClickListener.orderClick(isCheck, edPricve.getText().toString(), edCount.getText().toString());
                        }
                    }

                }
            });
        }


        // A transparent background drawable is set together with setOutsideTouchable, so that a
        // tap outside the popup can dismiss it.
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        // 设置 popupwindow 的焦点属性
        // 它决定了是否 PopupWindow 能接收到输入焦点，默认为 false，即不能接受到输入焦点
        pw.setFocusable(true);
        // 设置 popupwindow 的外部是否能点击
        pw.setOutsideTouchable(true);
        // 设置 popupwindow 是否能被触摸
        // 默认为 true,如果设置为 false,那么后面的事件都无法执行.不能设置为 false
        pw.setTouchable(true);
        // 设置 popupwindow 的动画
        pw.setAnimationStyle(R.style.take_photo_anim);
        // 设置 popupwindow 显示在底部
        pw.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window while the popup is shown; the dismiss listener set next
        // sets alpha back to 1.
        backgroundAlpha(0.5f);//添加遮罩层
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//去除遮罩
            }
        });
    }

    /**
     * Quick mode hides the lists, their title row, the price row and the divider. It shows a
     * single title naming the side and uses tvMoney for the quick-order tip. Priced mode shows
     * every section and titles both columns. Types 0 and 1 prefill the price from the first buy
     * level, and types 2 and 3 from the first sell level. Any type outside 0–3 changes only
     * visibility and leaves the texts as they were.
     */
    private void setViewVisibility(TextView tvMoney, EditText edPricve, boolean isChecked, int type, LinearLayout ll_rl, LinearLayout ll_rl_title, TextView tvTitle1, TextView tvTitle2, RelativeLayout rlPrice, View viewLine, ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> buyList, ArrayList<TopicalDetailBean.EventInformationEntityBean.FivePriceResponseBean.BuyFivePriceBean> sellList, TextView tvOrderType) {
        if (isChecked) {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(R.string.save_order_quick_tip);
            ll_rl.setVisibility(View.GONE);
            ll_rl_title.setVisibility(View.GONE);
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle2.setVisibility(View.GONE);
            rlPrice.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);

            switch (type) {
                case 0:
                    tvTitle1.setText("买入【Yes】");
                    tvOrderType.setText("买入数量");
                    break;
                case 1:
                    tvTitle1.setText("买入【No】");
                    tvOrderType.setText("买入数量");
                    break;
                case 2:
                    tvTitle1.setText("卖出【Yes】");
                    tvOrderType.setText("卖出数量");
                    break;
                case 3:
                    tvTitle1.setText("卖出【No】");
                    tvOrderType.setText("卖出数量");
                    break;

            }
        } else {
            ll_rl.setVisibility(View.VISIBLE);
            ll_rl_title.setVisibility(View.VISIBLE);
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle2.setVisibility(View.VISIBLE);
            rlPrice.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            switch (type) {
                case 0:
                    tvTitle1.setText("买入【Yes】");
                    tvTitle2.setText("卖出【Yes】");
                    tvOrderType.setText("买入数量");
                    if (!ToolsUtils.isEmptyList(buyList)) {
                        // A level price of "- -" becomes "0". This setText fires the price
                        // watcher, so the estimate is recomputed from the prefilled price. An
                        // empty list leaves the previous price text in the field.
                        edPricve.setText(buyList.get(0).getPrice().equals("- -") ? "0" : buyList.get(0).getPrice());
                    }
                    break;
                case 1:
                    tvTitle1.setText("买入【No】");
                    tvTitle2.setText("卖出【No】");
                    tvOrderType.setText("买入数量");
                    if (!ToolsUtils.isEmptyList(buyList)) {
                        edPricve.setText(buyList.get(0).getPrice().equals("- -") ? "0" : buyList.get(0).getPrice());
                    }
                    break;
                case 2:
                    tvTitle1.setText("买入【Yes】");
                    tvTitle2.setText("卖出【Yes】");
                    tvOrderType.setText("卖出数量");
                    if (!ToolsUtils.isEmptyList(sellList)) {
                        edPricve.setText(sellList.get(0).getPrice().equals("- -") ? "0" : sellList.get(0).getPrice());
                    }
                    break;
                case 3:
                    tvTitle1.setText("买入【No】");
                    tvTitle2.setText("卖出【No】");
                    tvOrderType.setText("卖出数量");
                    if (!ToolsUtils.isEmptyList(sellList)) {
                        edPricve.setText(sellList.get(0).getPrice().equals("- -") ? "0" : sellList.get(0).getPrice());
                    }
                    break;

            }
        }
    }

    /**
     * Shows the same layout with the same dimming and animation, but wires only the close button:
     * no inputs, toggle or confirm callback. Focus is given through setFocusable instead of the
     * constructor.
     */
    public void showOrderDialog(Context context) {
        this.mContext = context;
        // 用于PopupWindow的View
        View contentViewBottom = LayoutInflater.from(context).inflate(R.layout.dialog_topic_order, null);
        // 创建PopupWindow对象
        final PopupWindow window = new PopupWindow(contentViewBottom);
        ImageView ivClose = (ImageView) window.getContentView().findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // 设置PopupWindow的宽度
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的高度
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置PopupWindow的背景
        window.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        // 设置 popupwindow 的焦点属性
        // 它决定了是否 PopupWindow 能接收到输入焦点，默认为 false，即不能接受到输入焦点
        window.setFocusable(true);
        // 设置 popupwindow 的外部是否能点击
        window.setOutsideTouchable(true);
        // 设置 popupwindow 是否能被触摸
        // 默认为 true,如果设置为 false,那么后面的事件都无法执行.不能设置为 false
        window.setTouchable(true);
        // 设置 popupwindow 的动画
        window.setAnimationStyle(R.style.take_photo_anim);
        // 设置 popupwindow 显示在底部
        window.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
        //添加遮罩层
        backgroundAlpha(0.5f);
        //去除遮罩
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the activity's whole window: 0.5f dims it behind the popup and 1f
     * restores it. mContext has to be an Activity here, or the cast fails.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }

    // 确认点击回调
    public interface OnConfirmClickListener {
        /**
         * isQuick carries isCheck, and price and count are the raw field texts, passed unparsed.
         */
        public void orderClick(boolean isQuick, String price, String count);
    }

}
