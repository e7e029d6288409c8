package com.ixsarex.mhexpress.common.model;

/**
 * Request body of HttpService.searchForecastInfo, sent as JSON with the field names as keys.
 */
public class InputSearchModel {
    private String dateType;
    private String name;
    private int page;
    private int size;
    private String type;

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
