package com.wd.app;

import android.app.Application;

import com.wd.jnibean.tasksend.SaveTaskSendList;

/**
 * The application. Holds the tasks sent to the Wi-Fi disk that still wait for an answer.
 */
public class App extends Application{
	public static SaveTaskSendList mSaveTaskSendList=new SaveTaskSendList();
}
