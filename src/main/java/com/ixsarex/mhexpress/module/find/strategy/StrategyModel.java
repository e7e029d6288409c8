/*
 * Model for the strategy screen. It has no members because StrategyContract.Model declares none.
 */
package com.ixsarex.mhexpress.module.find.strategy;

public class StrategyModel implements StrategyContract.Model {

}
