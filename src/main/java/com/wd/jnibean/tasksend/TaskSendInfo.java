package com.wd.jnibean.tasksend;

/**
 * What a request asks for: 2203 the Wi-Fi info, 146 the firmware upgrade version.
 */
public class TaskSendInfo {
	private int mTaskTypeID;

	public TaskSendInfo(int tasktypeid){
		this.mTaskTypeID=tasktypeid;
	}
	public int getTaskTypeID() {
		return mTaskTypeID;
	}
}
