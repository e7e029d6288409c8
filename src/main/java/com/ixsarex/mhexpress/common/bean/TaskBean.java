/*
 * Holds a user summary, a single task record, three red point counters and a list of tasks. The
 * single TaskDTOBean and each TasksBean both carry a taskCode and an int isFinished, so a caller
 * can match the record against list entries by taskCode; the class itself does no such matching.
 * Status fields are ints rather than booleans, and all numeric fields are primitives, so unset
 * values read as 0.
 */
package com.ixsarex.mhexpress.common.bean;

import com.ixsarex.mhexpress.common.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TaskBean extends BaseBean {

    private UserMsgBean userMsg;
    private TaskDTOBean taskDTO;
    private RedPointBean redPoint;
    /**
     * Null until setTasks runs; the list is stored and returned by reference.
     */
    private List<TasksBean> tasks;

    public UserMsgBean getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(UserMsgBean userMsg) {
        this.userMsg = userMsg;
    }

    public TaskDTOBean getTaskDTO() {
        return taskDTO;
    }

    public void setTaskDTO(TaskDTOBean taskDTO) {
        this.taskDTO = taskDTO;
    }

    public RedPointBean getRedPoint() {
        return redPoint;
    }

    public void setRedPoint(RedPointBean redPoint) {
        this.redPoint = redPoint;
    }

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * finishNum and taskNum are separate ints with no check tying them together. A progress ratio,
     * such as finishNum 3 of taskNum 5, is left to the caller. With a taskNum of 0, integer
     * division would throw ArithmeticException.
     */
    public static class UserMsgBean implements Serializable {

        private String userImg;
        private String nickName;
        /**
         * Primitive ints throughout, so a missing value cannot be told apart from an actual 0.
         */
        private int level;
        private int totalReward;
        private int finishNum;
        private int taskNum;

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getTotalReward() {
            return totalReward;
        }

        public void setTotalReward(int totalReward) {
            this.totalReward = totalReward;
        }

        public int getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }
    }

    /**
     * Records one task's status as ints. isFinished and isReceived are independent fields that the
     * class does not link, so any pair of values can be stored.
     */
    public static class TaskDTOBean implements Serializable {

        private String taskCode;
        private int isFinished;
        private int isReceived;

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }

        public int getIsReceived() {
            return isReceived;
        }

        public void setIsReceived(int isReceived) {
            this.isReceived = isReceived;
        }
    }

    /**
     * Three int counters, daily, first and invite, each 0 until set. The class does not restrict
     * them to any range.
     */
    public static class RedPointBean implements Serializable {

        private int daily;
        private int first;
        private int invite;

        public int getDaily() {
            return daily;
        }

        public void setDaily(int daily) {
            this.daily = daily;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public int getInvite() {
            return invite;
        }

        public void setInvite(int invite) {
            this.invite = invite;
        }
    }

    /**
     * One list entry. It shares taskCode and isFinished with TaskDTOBean, adds taskName, groupId
     * and an int taskReward, and has no isReceived.
     */
    public static class TasksBean implements Serializable {

        private String taskCode;
        private String taskName;
        private String groupId;
        private int taskReward;
        private int isFinished;

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getTaskReward() {
            return taskReward;
        }

        public void setTaskReward(int taskReward) {
            this.taskReward = taskReward;
        }

        public int getIsFinished() {
            return isFinished;
        }

        public void setIsFinished(int isFinished) {
            this.isFinished = isFinished;
        }
    }
}
