package com.wd.device;

import com.wd.jnibean.receivestruct.receivesystemstruct.AutoUpdate;
import com.wd.jnibean.receivestruct.receivewifinetstruct.WifiInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the Wi-Fi disk device, which can't be had here. It answers from a settings file,
 * stubs/wifidisk.properties, or the file that the system property wifidisk.settings names.
 * Task 2203 gives a WifiInfo (ssid, security), 146 an AutoUpdate (firmware); any other task, or a
 * file that can't be read, throws IOException.
 */
public class WifiDiskDevice {
	public static final String SETTINGS_PROPERTY="wifidisk.settings";

	public Object request(int tasktypeid) throws IOException{
		Properties settings=new Properties();
		try(InputStream in=new FileInputStream(System.getProperty(SETTINGS_PROPERTY, "stubs/wifidisk.properties"))){
			settings.load(in);
		}
		if(tasktypeid==2203){
			return new WifiInfo(settings.getProperty("ssid"), Integer.parseInt(settings.getProperty("security")));
		}else if(tasktypeid==146){
			return new AutoUpdate(settings.getProperty("firmware"));
		}
		throw new IOException("unknown task "+tasktypeid);
	}
}
