/*
 * Holds a single task category String, which is null until setTaskCategory runs.
 */
package com.ixsarex.mhexpress.common.model;

public class TaskModel {
    private String taskCategory;

    public String getTaskCategory() {
        return taskCategory;
    }

    public void setTaskCategory(String taskCategory) {
        this.taskCategory = taskCategory;
    }
}
