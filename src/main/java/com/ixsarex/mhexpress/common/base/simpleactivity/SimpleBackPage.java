/*
 * Each constant pairs a toolbar title with the Fragment class that SimpleBackActivity instantiates
 * for it.
 */
package com.ixsarex.mhexpress.common.base.simpleactivity;

import com.ixsarex.mhexpress.module.home.search.searchResult.SearchViewPageFragment;
import com.ixsarex.mhexpress.module.mine.entrust.Entrust1ViewPageFragment;
import com.ixsarex.mhexpress.module.mine.entrust.EntrustViewPageFragment;
import com.ixsarex.mhexpress.module.mine.follow.FollowViewPageFragment;

/**
 * SimpleBackActivity 可承载的页面：标题与页面 Fragment。
 */
public enum SimpleBackPage {

    /**
     * Enums are serialized by name, which is how a constant travels in the Intent extra.
     */
    ENTRUST("我的委托", EntrustViewPageFragment.class),

    ENTRUST1("交易管理", Entrust1ViewPageFragment.class),

    FOLLOW("我的关注", FollowViewPageFragment.class),

    SEARCH("搜索结果", SearchViewPageFragment.class);

    private final String title;

    /**
     * Instantiated by name through Fragment.instantiate, so the class needs a public no-argument
     * constructor.
     */
    private final Class<?> clz;

    SimpleBackPage(String title, Class<?> clz) {
        this.title = title;
        this.clz = clz;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClz() {
        return clz;
    }
}
