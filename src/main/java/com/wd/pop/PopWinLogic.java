package com.wd.pop;

import android.app.Activity;
import android.view.View;

/**
 * Opens and closes the popups over the activity's view.
 */
public class PopWinLogic {
	private Activity activity;
	private View parent;
	private AboutPopWin mAboutPopWin;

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
}
