package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.doMyLaud, sent as JSON with the field names as keys.
 */
public class DoLaudModel {
    private String objId;

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
