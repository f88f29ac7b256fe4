/*
 * Shows a popup with the device's Wi-Fi name, its security mode and the local firmware version.
 * Construction sends two requests through the DAO with this object as the callback target, then
 * inflates the layout with only the row labels filled in. Replies arrive through
 * RecallHandleTaskReceiveInfo, which stores the received object in mWifiInfo or mAutoUpdate and
 * posts a code to mHandler. mHandler then writes the value rows on the thread that built this
 * object. The OK button hands closing to the main activity's shared popup logic.
 */
package com.wd.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wd.activities.MainBrowerActivity;
import com.wd.app.App;
import com.wd.dao.WSJNIDaoImpl;
import com.wd.jnibean.receivestruct.receivesystemstruct.AutoUpdate;
import com.wd.jnibean.receivestruct.receivewifinetstruct.WifiInfo;
import com.wd.jnibean.taskreceive.TaskReceive;
import com.wd.jnibean.tasksend.TaskSend;

import iogear.wd.activities.R;

import java.io.IOException;

public class AboutPopWin{
	
	private Context context;
	private View parent;
	/**
	 * Message codes for mHandler; each selects which value rows to refresh, so the two values must
	 * differ.
	 */
	public static final int SET_WAN_INFO=10001;
	public static final int SET_FIRMWARE_INFO=10002;

	private View popviewlayout;
	private PopupWindow mPopupWindow=null;
	private WSJNIDaoImpl mWsjnidao=new WSJNIDaoImpl();
	private WifiInfo mWifiInfo;
	private AutoUpdate mAutoUpdate;
	private Button about_pop_win_bt_ok;
	private TextView about_pop_win_tv_devicename;
	private TextView about_pop_win_tv_devicenameinfo;
	private TextView about_pop_win_tv_security;
	private TextView about_pop_win_tv_securityinfo;
	private TextView about_pop_win_tv_firmware_ug;
	private TextView about_pop_win_tv_firmware_ug_info;
	/**
	 * Built without an explicit Looper, so it runs on the constructing thread's looper; each case
	 * reads a field that recallHandleSuccess assigns just before posting.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SET_WAN_INFO:
				setInfo();
				break;
			case SET_FIRMWARE_INFO:
				setFirmwareInfo();
				break;
			default:
				break;
			}
		}
		
	};
	
	public AboutPopWin(Context context, View parent){
		this.context=context;
		this.parent=parent;
		init();
	}
	public void init(){
		// Requests leave before any view exists; results touch views only through mHandler, which
		// cannot run on its thread until the constructor returns.
		mWsjnidao.getWifiInfo(this);
		mWsjnidao.sendGetFWUpgradeVersion(this);
		popviewlayout=View.inflate(context, R.layout.about_pop_win, null);
		about_pop_win_bt_ok=popviewlayout.findViewById(R.id.about_pop_win_bt_ok);
		about_pop_win_tv_devicename=popviewlayout.findViewById(R.id.about_pop_win_tv_devicename);
		about_pop_win_tv_devicenameinfo=popviewlayout.findViewById(R.id.about_pop_win_tv_devicenameinfo);
		about_pop_win_tv_security=popviewlayout.findViewById(R.id.about_pop_win_tv_security);
		about_pop_win_tv_securityinfo=popviewlayout.findViewById(R.id.about_pop_win_tv_securityinfo);
		about_pop_win_tv_firmware_ug=popviewlayout.findViewById(R.id.about_pop_win_tv_firmware_ug);
		about_pop_win_tv_firmware_ug_info=popviewlayout.findViewById(R.id.about_pop_win_tv_firmware_ug_info);
		initInfo();
		about_pop_win_bt_ok.setOnClickListener(bt_OnClick);
		mPopupWindow = new PopupWindow(popviewlayout,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,false);
		// A non-null background together with focus lets the popup be dismissed by outside touches
		// and Back.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(true);	
	}
	private void initInfo() {
		String devicestr= context.getString(R.string.wifi_device_name)+":";
		about_pop_win_tv_devicename.setText(devicestr);
		String securitystr= context.getString(R.string.wifi_security)+":";
		about_pop_win_tv_security.setText(securitystr);
		about_pop_win_tv_firmware_ug.setText(context.getString(R.string.Firmware_Version));
	}
	
	public void Open_Menu_PopWin(){
		mPopupWindow.showAtLocation(parent,Gravity.CENTER, 0, 0);
		// The animation style is set after showing, and update() applies it to the visible window.
		mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
		mPopupWindow.update();
	}
	public void Close_Menu_PopWin(){
		// Returns when never opened or already closed, so a second call does nothing.
		if(mPopupWindow==null || mPopupWindow.isShowing()==false){
			return;
		}else{
			mPopupWindow.dismiss();
			while(mPopupWindow.isShowing()){
				
			}
			LinearLayout menulayout=popviewlayout.findViewById(R.id.about_pop_win_layout);
			menulayout.setBackgroundDrawable(null);
			// The window reference is dropped after dismissal, and the layout background is
			// cleared first.
			mPopupWindow=null;
			System.gc();
		}
	}
	View.OnClickListener bt_OnClick=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// Closing goes through the activity's static popup logic rather than calling
			// Close_Menu_PopWin directly.
			MainBrowerActivity.mPopWinLogic.CloseAboutPopWin();			
		}
		
	};
	
	/*****************************数据加载界面处理*****************************************/	
	private void setInfo() {
		about_pop_win_tv_devicenameinfo.setText(mWifiInfo.getSSID());
		about_pop_win_tv_securityinfo.setText(getSecurityMode());
	}
	
	private void setFirmwareInfo() {
		about_pop_win_tv_firmware_ug_info.setText(mAutoUpdate.getLocalFirmwareVersion());
	}

	/**
	 * Maps security codes 0 to 4 to string resources; for example, 3 gives the WPA2-PSK text, and
	 * any other value returns an empty string, leaving the row blank.
	 */
	private String getSecurityMode() {
		String securityMode = "";
		if(mWifiInfo.getSecurity()==0){
			securityMode=context.getString(R.string.wifi_SECURITY_NONE);
		}else if(mWifiInfo.getSecurity()==1){
			securityMode=context.getString(R.string.wifi_SECURITY_OPENWEP);
		}else if(mWifiInfo.getSecurity()==2){
			securityMode=context.getString(R.string.wifi_SECURITY_WPAPSK);
		}else if(mWifiInfo.getSecurity()==3){
			securityMode=context.getString(R.string.wifi_SECURITY_WPA2PSK);
		}else if(mWifiInfo.getSecurity()==4){
			securityMode=context.getString(R.string.wifi_SECURITY_MIXEDWPA_WPA2PSK);
		}
		return securityMode;
	}
	
	/********************************* 接口方法区 ****************************************/
	/**
	 * 回调函数
	 * @param tasksend 请求类
	 * @param taskreceive 响应类
	 * @throws IOException 
	 */
	public void RecallHandleTaskReceiveInfo(TaskSend tasksend,TaskReceive taskreceive) throws IOException{
		// recall types: 1 success, 3 error, 4 exception, 2 in process
		if(taskreceive.getRecallType()==1){
			// Only a success reply changes state; the other handlers are empty, so the value rows
			// keep their inflated contents.
			recallHandleSuccess(tasksend, taskreceive);
		}else if(taskreceive.getRecallType()==3){
			recallHandleError(tasksend, taskreceive);
		}else if(taskreceive.getRecallType()==4){
			recallHandleException(tasksend, taskreceive);
		}else if(taskreceive.getRecallType()==2){
			recallHandleProcess(tasksend, taskreceive);
		}
		//消除此条发送记录
		if(taskreceive.getRecallType()!=2){
			// Every recall type except 2, unknown values included, deletes the send record; type 2
			// keeps it while the request is still in process.
			App.mSaveTaskSendList.DeleteTaskSendRecode(tasksend);
		}
	}
	
	private void recallHandleSuccess(TaskSend tasksend,TaskReceive taskreceive){
		// 2203: wifi info, 146: firmware upgrade version
		if(tasksend.getTaskSendInfo().getTaskTypeID()==2203){
			// The cast depends on the task type; the field is set before the post so the handler
			// sees it.
			mWifiInfo=(WifiInfo) taskreceive.getReceiveData();
			mHandler.sendEmptyMessage(SET_WAN_INFO);
		}else if(tasksend.getTaskSendInfo().getTaskTypeID()==146){
			mAutoUpdate=(AutoUpdate) taskreceive.getReceiveData();
			mHandler.sendEmptyMessage(SET_FIRMWARE_INFO);
		}
	}
	private void recallHandleError(TaskSend tasksend,TaskReceive taskreceive){

	}
	private void recallHandleException(TaskSend tasksend,TaskReceive taskreceive){
		
	}
	private void recallHandleProcess(TaskSend tasksend,TaskReceive taskreceive){

	}
}
