/*
 * Adds no fields or methods; its instances carry only what BaseBean declares.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class TaskSuccessBean1 extends BaseBean {
}
