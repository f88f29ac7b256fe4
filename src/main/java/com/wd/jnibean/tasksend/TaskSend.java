package com.wd.jnibean.tasksend;

/**
 * One request sent to the Wi-Fi disk.
 */
public class TaskSend {
	private TaskSendInfo mTaskSendInfo;

	public TaskSend(TaskSendInfo tasksendinfo){
		this.mTaskSendInfo=tasksendinfo;
	}
	public TaskSendInfo getTaskSendInfo() {
		return mTaskSendInfo;
	}
}
