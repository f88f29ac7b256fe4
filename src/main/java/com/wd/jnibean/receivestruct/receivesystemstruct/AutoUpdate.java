/*
 * Carries the firmware version that a device reply holds for task 146, filled from the firmware
 * setting.
 */
package com.wd.jnibean.receivestruct.receivesystemstruct;

/**
 * The Wi-Fi disk's firmware upgrade state.
 */
public class AutoUpdate {
	private String mLocalFirmwareVersion;

	public AutoUpdate(String localfirmwareversion){
		this.mLocalFirmwareVersion=localfirmwareversion;
	}
	public String getLocalFirmwareVersion() {
		return mLocalFirmwareVersion;
	}
}
