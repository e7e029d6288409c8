/*
 * Lets a list item supply the tag shown on its floating header and say whether that header should
 * be shown.
 */
package com.ixsarex.mhexpress.module.mine.register.indexlib.suspension;

public interface ISuspensionInterface {

    /**
     * 可以是汉字，英文字符。这里请不要返回拼音，它用来计算排序的
     *
     * @return 标题
     */
    String getSuspensionTag();

    boolean isShowSuspension();
}
