/*
 * Holds a list of classification entries, each an id paired with a display name.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GroupClassifyBean extends BaseBean {

    /**
     * This list is null until it is set, so callers can see a missing list and an empty list as
     * different states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds the same id and name pair as HomeByIdBean.ClassifyBean but with camelCase field names,
     * so the two types are not interchangeable.
     */
    public static class ListBean implements Serializable {

        private String classifyId;
        private String classifyName;

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
