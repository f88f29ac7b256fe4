package com.wd.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Opens and closes the popups over the activity's view.
 */
public class PopWinLogic {
	private Activity activity;
	private View parent;
	private AboutPopWin mAboutPopWin;
	private CutWifiWin mCutWifiWin;
	/** CutWifiWin posts 3 for cancel and 4 for OK; both close it. */
	private Handler mCutWifiHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==3 || msg.what==4){
				CloseCutWifiWin();
			}
		}
	};

	public PopWinLogic(Activity activity, View parent){
		this.activity=activity;
		this.parent=parent;
	}
	/** A closed AboutPopWin is not shown again, so each open builds a new one. */
	public void OpenAboutPopWin(){
		mAboutPopWin=new AboutPopWin(activity, parent);
		mAboutPopWin.Open_Menu_PopWin();
	}
	public void CloseAboutPopWin(){
		if(mAboutPopWin!=null){
			mAboutPopWin.Close_Menu_PopWin();
		}
	}
	public void OpenCutWifiWin(boolean isCutWifi){
		mCutWifiWin=new CutWifiWin(activity, parent, activity, mCutWifiHandler, isCutWifi);
		mCutWifiWin.Open_Menu_PopWin();
	}
	public void CloseCutWifiWin(){
		if(mCutWifiWin!=null){
			mCutWifiWin.Close_Menu_PopWin();
		}
	}
}
