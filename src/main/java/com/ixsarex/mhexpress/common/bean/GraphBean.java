/*
 * Declares no fields or methods and does not extend BaseBean.
 */
package com.ixsarex.mhexpress.common.bean;

public class GraphBean {
}
