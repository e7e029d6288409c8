/*
 * Holds one user's own ranking entry, a list of SlogansBean classifications and a list of
 * RanksBean entries. Both lists are stored and returned by reference. RanksBean declares no
 * fields, so elements of ranks carry no data of their own.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RankBean extends BaseBean {

    /**
     * Null until setUserRank runs, and kept separate from the ranks list.
     */
    private UserRankBean userRank;
    private List<SlogansBean> slogans;
    /**
     * List of RanksBean elements, null until setRanks runs.
     */
    private List<RanksBean> ranks;

    public UserRankBean getUserRank() {
        return userRank;
    }

    public void setUserRank(UserRankBean userRank) {
        this.userRank = userRank;
    }

    public List<SlogansBean> getSlogans() {
        return slogans;
    }

    public void setSlogans(List<SlogansBean> slogans) {
        this.slogans = slogans;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    /**
     * All six values, including rank, profit and win_rate, are strings, so they compare as text
     * unless a caller parses them. For example, rank "10" sorts before "9" in a string comparison.
     */
    public static class UserRankBean implements Serializable {

        private String nickname;
        private String usericon;
        private String rank;
        private String profit;
        private String win_rate;
        private String empirical;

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

        public String getWin_rate() {
            return win_rate;
        }

        public void setWin_rate(String win_rate) {
            this.win_rate = win_rate;
        }

        public String getEmpirical() {
            return empirical;
        }

        public void setEmpirical(String empirical) {
            this.empirical = empirical;
        }
    }

    /**
     * Pairs a classify_id with its classify_name; the bean does not check that either one is
     * present.
     */
    public static class SlogansBean implements Serializable {

        private String classify_id;
        private String classify_name;

        public String getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(String classify_id) {
            this.classify_id = classify_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }
    }

    public static class RanksBean implements Serializable {
    }
}
