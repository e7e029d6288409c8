/*
 * Base for items in the letter-indexed list. Each item holds the pinyin and index tag that an
 * IIndexBarDataHelper fills in, and reports that tag as its suspension header. Both fields stay
 * null until the helper runs.
 */
package com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.bean;

import com.ixsarex.mhexpress.module.mine.register.indexlib.suspension.ISuspensionInterface;

/**
 * 索引栏数据的基类：子类给出要转成拼音的字段（getTarget），
 * IIndexBarDataHelper 据此填入拼音（baseIndexPinyin）并排序，再填入索引标签（baseIndexTag，
 * 即拼音首字母或 "#"），悬停标题取的就是这个标签。
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    /**
     * Null until fillInexTag runs. getSuspensionTag returns it unchanged, so a header read before
     * sorting is null.
     */
    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /**
     * 需要转成拼音的字段，如国家名
     */
    public abstract String getTarget();

    /**
     * 是否需要把 getTarget 转成拼音，不需要的子类（如本身已是字母）可返回 false
     */
    public boolean isNeedToPinyin() {
        // When false, IndexBarDataHelperImpl upper-cases the target instead of converting it to
        // pinyin.
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        // Always true, so getSortedIndexDatas collects every item's tag.
        return true;
    }
}
