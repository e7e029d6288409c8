/*
 * Callbacks run before and after each page transform of an infinite-cycle pager, with the page and
 * its position.
 */
package com.ixsarex.mhexpress.common.widgets.infinitecycleviewpager;

import android.view.View;

public interface OnInfiniteCyclePageTransformListener {
	void onPreTransform(View page, float position);

	void onPostTransform(View page, float position);

}
