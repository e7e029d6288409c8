/*
 * Model for the detail screen; it has no members because the Model contract declares none.
 */
package com.ixsarex.mhexpress.module.find.strategy.strategydetail;

public class StrateDetailModel implements StrateDetailContract.Model {

}
