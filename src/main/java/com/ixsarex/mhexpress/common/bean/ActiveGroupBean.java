/*
 * Holds the state of an activity's groups, with flags and ticket settings, as plain fields read
 * and written through getters and setters with no logic between them. Nothing is checked on set,
 * so unset fields keep Java defaults: false for the flags, 0 for the numbers and null for the
 * group list.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.util.List;

public class ActiveGroupBean extends BaseBean {

    private int activityStatus;

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    private boolean free;

    /**
     * The setter stores the given list reference itself, and the getter hands back that same
     * reference, so edits made through either side change the bean's contents; it stays null until
     * set.
     */
    private List<HomeBeanV3.EventGroupEntitysBean> groups;
    private boolean invite;
    private boolean root;
    /**
     * Stored as a double, unlike the int fields around it, so a value such as 1.5 keeps its
     * fraction.
     */
    private double ticketNum;
    private boolean join;
    private int ticketType;
    private boolean showRang;
    private int moneyTye;

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isInvite() {
        return invite;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public double getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(double ticketNum) {
        this.ticketNum = ticketNum;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public boolean isShowRang() {
        return showRang;
    }

    public void setShowRang(boolean showRang) {
        this.showRang = showRang;
    }

    public int getMoneyTye() {
        return moneyTye;
    }

    public void setMoneyTye(int moneyTye) {
        this.moneyTye = moneyTye;
    }

    public List<HomeBeanV3.EventGroupEntitysBean> getGroups() {
        return groups;
    }

    public void setGroups(List<HomeBeanV3.EventGroupEntitysBean> groups) {
        this.groups = groups;
    }
}
