/*
 * Each request is recorded in the app's pending list, answered synchronously by WifiDiskDevice,
 * and handed to the AboutPopWin callback before sendTask returns.
 */
package com.wd.dao;

import com.wd.app.App;
import com.wd.device.WifiDiskDevice;
import com.wd.jnibean.taskreceive.TaskReceive;
import com.wd.jnibean.tasksend.TaskSend;
import com.wd.jnibean.tasksend.TaskSendInfo;
import com.wd.pop.AboutPopWin;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Sends requests to the Wi-Fi disk and hands each answer to the caller's callback.
 */
public class WSJNIDaoImpl {
	private WifiDiskDevice mDevice=new WifiDiskDevice();

	public void getWifiInfo(AboutPopWin recall){
		sendTask(2203, recall);
	}
	public void sendGetFWUpgradeVersion(AboutPopWin recall){
		sendTask(146, recall);
	}
	private void sendTask(int tasktypeid,AboutPopWin recall){
		TaskSend tasksend=new TaskSend(new TaskSendInfo(tasktypeid));
		// Recorded before the request, so the task is listed even if the request fails.
		App.mSaveTaskSendList.AddTaskSendRecode(tasksend);
		TaskReceive taskreceive;
		try{
			taskreceive=new TaskReceive(1, mDevice.request(tasktypeid));
		}catch(IOException e){
			// Only an IOException becomes recall type 4 with no data; any other exception from
			// request propagates.
			taskreceive=new TaskReceive(4, null);
		}
		try{
			recall.RecallHandleTaskReceiveInfo(tasksend, taskreceive);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
