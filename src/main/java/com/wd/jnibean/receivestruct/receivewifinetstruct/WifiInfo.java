package com.wd.jnibean.receivestruct.receivewifinetstruct;

/**
 * The Wi-Fi disk's own network. Security codes: 0 none, 1 open WEP, 2 WPA-PSK, 3 WPA2-PSK,
 * 4 mixed WPA/WPA2-PSK.
 */
public class WifiInfo {
	private String mSSID;
	private int mSecurity;

	public WifiInfo(String ssid,int security){
		this.mSSID=ssid;
		this.mSecurity=security;
	}
	public String getSSID() {
		return mSSID;
	}
	public int getSecurity() {
		return mSecurity;
	}
}
