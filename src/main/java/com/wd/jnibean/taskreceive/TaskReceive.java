package com.wd.jnibean.taskreceive;

/**
 * The answer to a request. Recall types: 1 success, 2 in process, 3 error, 4 exception.
 */
public class TaskReceive {
	private int mRecallType;
	private Object mReceiveData;

	public TaskReceive(int recalltype,Object receivedata){
		this.mRecallType=recalltype;
		this.mReceiveData=receivedata;
	}
	public int getRecallType() {
		return mRecallType;
	}
	public Object getReceiveData() {
		return mReceiveData;
	}
}
