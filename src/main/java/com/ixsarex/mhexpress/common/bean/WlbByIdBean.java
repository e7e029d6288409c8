/*
 * Holds a changes string and a detail object made of four key/value string pairs plus a current
 * name. The pairs are matched only by the position words first, second, third and forth; nothing
 * links a key to its value beyond that naming. All fields stay null until set.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class WlbByIdBean extends BaseBean {

    /**
     * Plain text; nothing here parses it.
     */
    private String changes;
    private DetailBean detail;

    public String getChanges() {
        return changes;
    }

    public void setChanges(String changes) {
        this.changes = changes;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so it is created independently of WlbByIdBean. Its accessors appear in mixed
     * order rather than pair order, so look each one up by name.
     */
    public static class DetailBean {
        private String first_key;
        private String second_key;
        private String third_key;
        /**
         * The field and its accessors use the spelling forth, so new code that reads or writes it
         * must use that spelling too.
         */
        private String forth_key;
        private String first_value;
        private String second_value;
        private String third_value;
        private String forth_value;
        /**
         * A separate field, not part of the four key/value pairs.
         */
        private String current_name;

        public String getThird_key() {
            return third_key;
        }

        public void setThird_key(String third_key) {
            this.third_key = third_key;
        }

        public String getCurrent_name() {
            return current_name;
        }

        public void setCurrent_name(String current_name) {
            this.current_name = current_name;
        }

        public String getFirst_key() {
            return first_key;
        }

        public void setFirst_key(String first_key) {
            this.first_key = first_key;
        }

        public String getSecond_value() {
            return second_value;
        }

        public void setSecond_value(String second_value) {
            this.second_value = second_value;
        }

        public String getForth_value() {
            return forth_value;
        }

        public void setForth_value(String forth_value) {
            this.forth_value = forth_value;
        }

        public String getForth_key() {
            return forth_key;
        }

        public void setForth_key(String forth_key) {
            this.forth_key = forth_key;
        }

        public String getFirst_value() {
            return first_value;
        }

        public void setFirst_value(String first_value) {
            this.first_value = first_value;
        }

        public String getSecond_key() {
            return second_key;
        }

        public void setSecond_key(String second_key) {
            this.second_key = second_key;
        }

        public String getThird_value() {
            return third_value;
        }

        public void setThird_value(String third_value) {
            this.third_value = third_value;
        }
    }
}
