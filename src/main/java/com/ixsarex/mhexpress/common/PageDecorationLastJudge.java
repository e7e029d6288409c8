/*
 * Three position predicates that an implementer answers for item positions.
 */
package com.ixsarex.mhexpress.common;

public interface PageDecorationLastJudge {

    boolean isPageLast(int postion);

    /**最后几列行*/
    boolean isLastColumn(int position);

    /**最后几排*/
    boolean isLastRow(int position);

}
