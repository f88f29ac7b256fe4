package com.wd.jnibean.tasksend;

import java.util.ArrayList;
import java.util.List;

/**
 * The sent tasks that still wait for an answer.
 */
public class SaveTaskSendList {
	private List<TaskSend> mTaskSendList=new ArrayList<TaskSend>();

	public synchronized void AddTaskSendRecode(TaskSend tasksend){
		mTaskSendList.add(tasksend);
	}
	public synchronized void DeleteTaskSendRecode(TaskSend tasksend){
		mTaskSendList.remove(tasksend);
	}
}
