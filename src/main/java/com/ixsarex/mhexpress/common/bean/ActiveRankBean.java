/*
 * Holds a ranking snapshot: a name, a published flag, the current user's entry as UserinfoBean,
 * and a list of RewardListBean rows. The two nested types share seven String fields with the same
 * names, and UserinfoBean adds four flags. Neither extends the other, so a field added to one is
 * not added to the other. All values are stored as given, with nothing derived.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ActiveRankBean extends BaseBean {

    private String active_name;
    /**
     * Read back through ispub() and written through setIspub; it is false until set.
     */
    private boolean ispub;
    private UserinfoBean userinfo;
    private List<RewardListBean> reward_list;

    public String getActive_name() {
        return active_name;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public boolean ispub() {
        return ispub;
    }

    public void setIspub(boolean ispub) {
        this.ispub = ispub;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public List<RewardListBean> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<RewardListBean> reward_list) {
        this.reward_list = reward_list;
    }

    public static class UserinfoBean implements Serializable {

        private String nickname;
        private String usericon;
        /**
         * rank, profit, loss and current_level are kept as text, so any sorting or arithmetic on
         * them needs parsing first. A null means the field was never set.
         */
        private String rank;
        private String profit;
        private String loss;
        private String prize_name;
        private String current_level;
        /**
         * award and isaward are independent fields with separate setters, so setting one leaves
         * the other unchanged. They are read through isAward() and isaward(), which differ only in
         * letter case.
         */
        private boolean award;
        private boolean isaward;
        /**
         * is_expert is read through is_expert(), and isobj is read through isIsobj(). All four
         * flags read false until set.
         */
        private boolean is_expert;
        private boolean isobj;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getPrize_name() {
            return prize_name;
        }

        public void setPrize_name(String prize_name) {
            this.prize_name = prize_name;
        }

        public String getCurrent_level() {
            return current_level;
        }

        public void setCurrent_level(String current_level) {
            this.current_level = current_level;
        }

        public boolean isAward() {
            return award;
        }

        public void setAward(boolean award) {
            this.award = award;
        }

        public boolean isaward() {
            return isaward;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
        }

        public boolean is_expert() {
            return is_expert;
        }

        public void setIs_expert(boolean is_expert) {
            this.is_expert = is_expert;
        }

        public boolean isIsobj() {
            return isobj;
        }

        public void setIsobj(boolean isobj) {
            this.isobj = isobj;
        }
    }

    /**
     * A reward row with the same seven String fields as UserinfoBean but none of its flags. It
     * holds only Strings, so it is Serializable without depending on other types.
     */
    public static class RewardListBean implements Serializable {

        private String nickname;
        private String usericon;
        private String rank;
        private String profit;
        private String loss;
        private String prize_name;
        private String current_level;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getPrize_name() {
            return prize_name;
        }

        public void setPrize_name(String prize_name) {
            this.prize_name = prize_name;
        }

        public String getCurrent_level() {
            return current_level;
        }

        public void setCurrent_level(String current_level) {
            this.current_level = current_level;
        }
    }
}
