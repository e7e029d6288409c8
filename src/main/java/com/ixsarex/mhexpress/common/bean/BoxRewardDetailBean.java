/*
 * Holds the details of one reward from a box (names, ids, image, text and count) together with an
 * address object typed from PrizeRecevieBean. Every field is a plain value behind a getter and
 * setter, with no validation.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

public class BoxRewardDetailBean extends BaseBean {

    private String boxName;
    private String prizeId;
    private String awardPrizeId;
    private String groupId;
    private String prizeImg;
    private String prizeInfo;
    /**
     * The count is kept as a String, so callers must parse it before any arithmetic and handle a
     * null or non-numeric value themselves.
     */
    private String prizeNum;
    private String groupName;

    /**
     * Reuses the nested address type of PrizeRecevieBean instead of declaring its own. The setter
     * keeps the passed object as is, so later changes to that object show through here.
     */
    private PrizeRecevieBean.AppUserAddrDTOBean appUserAddrDTO;


    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public String getAwardPrizeId() {
        return awardPrizeId;
    }

    public void setAwardPrizeId(String awardPrizeId) {
        this.awardPrizeId = awardPrizeId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public String getPrizeInfo() {
        return prizeInfo;
    }

    public void setPrizeInfo(String prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }


    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public PrizeRecevieBean.AppUserAddrDTOBean getAppUserAddrDTO() {
        return appUserAddrDTO;
    }

    public void setAppUserAddrDTO(PrizeRecevieBean.AppUserAddrDTOBean appUserAddrDTO) {
        this.appUserAddrDTO = appUserAddrDTO;
    }


}
