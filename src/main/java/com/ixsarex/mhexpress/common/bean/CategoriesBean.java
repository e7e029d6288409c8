/*
 * Holds one slogan entry's name, id and type as Strings with plain getters and setters; the type
 * is free text, so no set of allowed values is enforced here.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class CategoriesBean extends BaseBean {

    private String slogan_name;
    private String slogan_id;
    private String slogan_type;

    public String getSlogan_name() {
        return slogan_name;
    }

    public void setSlogan_name(String slogan_name) {
        this.slogan_name = slogan_name;
    }

    public String getSlogan_id() {
        return slogan_id;
    }

    public void setSlogan_id(String slogan_id) {
        this.slogan_id = slogan_id;
    }

    public String getSlogan_type() {
        return slogan_type;
    }

    public void setSlogan_type(String slogan_type) {
        this.slogan_type = slogan_type;
    }
}
