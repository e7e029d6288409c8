package com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.helper;

import com.ixsarex.mhexpress.module.mine.register.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 处理数据逻辑
 */
public interface IIndexBarDataHelper {

    /**
     * 1，这里完成字段的汉字向拼音转换
     *
     * @param data List
     * @return this
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    /**
     * 2，这里完成数据的排序
     *
     * @param data List.不可变更此List
     * @return this
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> data);

    /**
     * 3，这里完成对特殊字符的索引设置
     *
     * @param data List.不可变更此List
     * @return this
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> data);

    /**
     * 4，这里返回真正的索引Tag集合
     *
     * @param data List.不可变更此List
     * @param tags List
     * @return this
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> data, List<String> tags);

}
