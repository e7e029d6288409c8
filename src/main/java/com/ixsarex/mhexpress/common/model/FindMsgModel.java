/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.ixsarex.mhexpress.common.model;

public class FindMsgModel {
}
