/*
 * Empty model for the contract; it holds no data or behaviour.
 */
package com.ixsarex.mhexpress.module.tryplay;

public class TryPlayModel implements TryPlayContract.Model {

}
