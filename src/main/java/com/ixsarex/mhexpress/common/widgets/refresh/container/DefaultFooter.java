/*
 * Supplies the default pull-up footer for the refresh container. getView inflates the layout and
 * keeps its title, arrow and frame; the container then asks for drag heights and reports each drag
 * stage. Both heights come from the frame's measured size, so getView and layout must run before a
 * drag. Each callback hides the title, whatever isShowText was, while still switching its text for
 * the drag direction. When animation starts, the arrow is replaced by a loading image.
 */
package com.ixsarex.mhexpress.common.widgets.refresh.container;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

/**
 * 默认上拉加载更多样式
 */
public class DefaultFooter extends BaseFooter {
    private Context context;
    private int rotationSrc, arrowSrc, logoSrc;

    private TextView footerTitle;
    private ImageView footerLogo;
    private ImageView footerArrow;
    private View frame;
    private boolean isShowText;
    private AnimationDrawable animationDrawable;

    public DefaultFooter(Context context) {
        // The shorter constructors default to the arrow image and to 0 for the rotation and logo
        // resources.
        this(context, 0, R.mipmap.arrow, 0, false);
    }

    public DefaultFooter(Context context, boolean isShowText) {
        this(context, 0, R.mipmap.arrow, 0, isShowText);
    }

    public DefaultFooter(Context context, int logoSrc) {
        this(context, 0, R.mipmap.arrow, logoSrc, false);
    }

    public DefaultFooter(Context context, int logoSrc, boolean isShowText) {
        this(context, 0, R.mipmap.arrow, logoSrc, isShowText);
    }

    public DefaultFooter(Context context, int rotationSrc, int arrowSrc, int logoSrc, boolean isShowText) {
        this.context = context;
        this.rotationSrc = rotationSrc;
        this.arrowSrc = arrowSrc;
        this.logoSrc = logoSrc;
        this.isShowText = isShowText;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // The layout is attached to viewGroup, so inflate returns viewGroup itself and the lookups
        // below search inside it.
        View view = inflater.inflate(R.layout.refresh_default_footer,viewGroup,true);
        footerTitle = (TextView) view.findViewById(R.id.default_footer_text);
        footerArrow = (ImageView) view.findViewById(R.id.default_footer_arrow);
        footerLogo = (ImageView) view.findViewById(R.id.default_footer_logo);
        frame = view.findViewById(R.id.default_frame);
        if(!isShowText){
            footerTitle.setVisibility(View.GONE);

        }
        footerArrow.setImageResource(arrowSrc);

        return view;
    }


	/*
	 * 回弹高度
	 */
    @Override
    public int getDragSpringHeight(View rootView) {
        // Spring-back height and drag limit are the same frame height, so the footer stops where
        // it springs back to; both are 0 before the frame is measured.
        return frame.getMeasuredHeight();
    }

	/*
	 * 拖拽极限高度
	 */
    @Override
    public int getDragLimitHeight(View rootView) {
        return frame.getMeasuredHeight();
    }

	/*
	 * 拖拽前回调
	 */
    @Override
    public void onPreDrag(View rootView) {
    }

	/*
	 * 释放后回调
	 */
    @Override
    public void onDropAnim(View rootView, int dy) {
    }

	/*
	 * Y轴Limit改变文本更改
	 */
    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        footerTitle.setVisibility(View.GONE);
        // The text follows which side of the limit the drag is on, while the title stays hidden.
        if (upORdown) {
            footerTitle.setText(R.string.refresh_footer);

        } else {
            footerTitle.setText(R.string.refresh_footer_up);
        }
    }

	/*
	 * Y轴运行Logo动画
	 */
    @Override
    public void onStartAnim() {
        footerTitle.setVisibility(View.GONE);
        // Replaces the arrow with the def image; arrowSrc is applied only in getView, so the def
        // image stays until the view is inflated again.
        GlideImageLoader.load(AppContext.context(), R.mipmap.def, footerArrow);
    }

	/*
	 * 动画结束，重置提示文本
	 */
    @Override
    public void onFinishAnim() {
        footerTitle.setVisibility(View.GONE);
        // Resets to the text used below the limit so the next drag starts from it.
        footerTitle.setText(R.string.refresh_footer_up);
    }
}
