/*
 * Confirmation popup whose layout and texts are prepared in the constructor, while the PopupWindow
 * itself is created only when it opens. isCutWifi picks one of two modes: a firmware-mismatch
 * notice with a single button, or a prompt to switch Wi-Fi naming the disk. Closing dismisses the
 * window and drops it, so each open builds a fresh full-screen window over the parent.
 */
package com.wd.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wd.common.UtilTools;

import iogear.wd.activities.R;

/**
 * Confirmation popup. Its buttons post codes to the parent handler, 3 for cancel and 4 for OK,
 * and leave closing to whoever owns that handler. OK first opens the system Wi-Fi settings.
 */
public class CutWifiWin {
	private View parent;
	private Context context;
	private Activity ac;
	private PopupWindow mPopupWindow=null;
	private Handler mParentHandler = null;
	private View popviewlayout;
	/**
	 * Read once in init to pick the texts and which buttons are visible; later changes have no
	 * effect.
	 */
	private boolean isCutWifi=false;
	private Button cut_wifi_cancel_bt;
	private Button cut_wifi_ok_bt;
	private TextView cut_wifi_tx;
	
	public CutWifiWin(Context context, View parent,Activity ac,Handler handler,boolean isCutWifi){
		this.context=context;
		this.parent=parent;
		this.ac=ac;
		this.mParentHandler=handler;
		this.isCutWifi=isCutWifi;
		init();
	}
	
	private void init() {
		popviewlayout=View.inflate(context, R.layout.cut_wifi_win, null);
		cut_wifi_cancel_bt=popviewlayout.findViewById(R.id.cut_wifi_cancel_bt);
		cut_wifi_ok_bt=popviewlayout.findViewById(R.id.cut_wifi_ok_bt);
		cut_wifi_tx=popviewlayout.findViewById(R.id.cut_wifi_tx);
		// With isCutWifi false, only the cancel button stays visible, relabelled OK, so pressing
		// it still posts 3.
		if(isCutWifi==false){
			cut_wifi_tx.setText(R.string.app_firmware_not_compare);
			cut_wifi_ok_bt.setVisibility(View.GONE);
			cut_wifi_cancel_bt.setText(R.string.ok);
		}else{
			// The prompt text comes from the helper given the title resource and context.
			String text=UtilTools.replaceWifiDiskName(R.string.cutequiqment_title,context);
			cut_wifi_tx.setText(text);
			cut_wifi_cancel_bt.setText(R.string.cancel);
			cut_wifi_ok_bt.setText(R.string.ok);
		}
		cut_wifi_cancel_bt.setOnClickListener(btn_onClick);
		cut_wifi_ok_bt.setOnClickListener(btn_onClick);
	}
	private void cut_wifi_pop_cancel(){
		mParentHandler.sendEmptyMessage(3);
	}
	private void cut_wifi_pop_ok(){
		// The Wi-Fi settings activity is requested before 4 is posted, so the parent handler runs
		// after that launch.
		selectWifiHandle();
		mParentHandler.sendEmptyMessage(4);
	}
	View.OnClickListener btn_onClick=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both buttons share this listener and are told apart by view id; other ids are
			// ignored.
			switch (v.getId()) {
			case R.id.cut_wifi_cancel_bt:
				cut_wifi_pop_cancel();
				break;
			case R.id.cut_wifi_ok_bt:
				cut_wifi_pop_ok();
				break;
			default:
				break;
			}
		}
	};

	
	private void selectWifiHandle(){
		ac.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
	}
    public void Open_Menu_PopWin(){
    	// Each open makes a new non-focusable window that matches the parent's size.
    	mPopupWindow = new PopupWindow(popviewlayout,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,false);
		mPopupWindow.showAtLocation(parent,Gravity.CENTER, 0, 0);
		mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
		mPopupWindow.update();
    }

    public void Close_Menu_PopWin(){
		if(mPopupWindow==null || mPopupWindow.isShowing()==false){
			return;
		}else{
			mPopupWindow.dismiss();
			while(mPopupWindow.isShowing()){
				
			}
			LinearLayout menulayout=popviewlayout.findViewById(R.id.cut_wifi_layout);
			menulayout.setBackgroundDrawable(null);
			// Nulled so the next Open_Menu_PopWin builds a new window and a repeated close returns
			// early.
			mPopupWindow=null;
			System.gc();
		}
	}

}
