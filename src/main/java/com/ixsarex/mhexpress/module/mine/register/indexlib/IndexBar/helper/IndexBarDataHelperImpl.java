/*
 * Fills each item's pinyin and index tag, then sorts the list in place so items group by tag, with
 * the "#" group last. getSortedIndexDatas then gathers the distinct tags in list order.
 * sortSourceDatas already runs convert and fillInexTag itself. Every method returns this, so calls
 * can be chained.
 */
package com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.helper;

import com.ixsarex.mhexpress.common.utils.ChineseToFirstCharUtil;
import com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.List;

/**
 * 以拼音首字母作拼音：首字母为 A-Z 的归入该字母，其余归入 "#" 并排在最后。
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    private static final String OTHER_TAG = "#";

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data) {
        for (BaseIndexPinyinBean bean : data) {
            // A null target is treated as an empty string. Without pinyin conversion, an empty
            // target ends up in the "#" group.
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            bean.setBaseIndexPinyin(bean.isNeedToPinyin() ? ChineseToFirstCharUtil.getSpells(target) : target.toUpperCase());
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> data) {
        convert(data);
        fillInexTag(data);
        // Items tagged "#" sort after all lettered items. Otherwise the order is plain String
        // comparison of the pinyin, so within one letter the rest of the spelling decides.
        Collections.sort(data, (l, r) -> {
            boolean lOther = OTHER_TAG.equals(l.getBaseIndexTag());
            boolean rOther = OTHER_TAG.equals(r.getBaseIndexTag());
            if (lOther != rOther) {
                return lOther ? 1 : -1;
            }
            return l.getBaseIndexPinyin().compareTo(r.getBaseIndexPinyin());
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> data) {
        for (BaseIndexPinyinBean bean : data) {
            String pinyin = bean.getBaseIndexPinyin();
            // Takes the first character of the pinyin. Only a single upper-case A to Z is kept as
            // a tag: "ZH…" gives "Z", while a digit, a lower-case letter or an empty pinyin gives
            // "#".
            String tag = pinyin == null || pinyin.isEmpty() ? OTHER_TAG : pinyin.substring(0, 1);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : OTHER_TAG);
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> data, List<String> tags) {
        for (BaseIndexPinyinBean bean : data) {
            // tags.contains is a linear scan, and the passed list is appended to, not cleared.
            // Tags already in it are kept and never added twice.
            if (bean.isShowSuspension() && !tags.contains(bean.getSuspensionTag())) {
                tags.add(bean.getSuspensionTag());
            }
        }
        return this;
    }
}
