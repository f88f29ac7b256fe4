/*
 * Drives MainBrowerActivity under Robolectric. Each test writes device settings to a temporary
 * file, points WifiDiskDevice at it through a system property, picks an options menu item and
 * checks the popup that appears. Helpers idle the main looper after each action, so posted work
 * such as the prompt's close messages has run before the assertions.
 */
package com.wd.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wd.device.WifiDiskDevice;

import iogear.wd.activities.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainBrowerActivityTest {
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();
	private MainBrowerActivity activity;

	@Before
	public void setUp() {
		activity=Robolectric.setupActivity(MainBrowerActivity.class);
	}

	@After
	public void tearDown() {
		// Cleared so that a later test without settings falls back to the default settings file.
		System.clearProperty(WifiDiskDevice.SETTINGS_PROPERTY);
	}

	private void deviceSettings(String text) throws IOException {
		File file=folder.newFile();
		try(FileWriter writer=new FileWriter(file)){
			writer.write(text);
		}
		// The device reads this path on each request, so the settings take effect for the next
		// popup opened.
		System.setProperty(WifiDiskDevice.SETTINGS_PROPERTY, file.getPath());
	}

	/** Picks a menu item by its label, as a user would, and returns the popup it shows. */
	private PopupWindow clickMenu(String title) {
		RoboMenu menu=new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Asserting true checks that one of the activity's own cases handled the item.
		assertTrue(activity.onOptionsItemSelected(menu.findMenuItem(title)));
		return shownPopup();
	}

	private PopupWindow shownPopup() {
		shadowOf(Looper.getMainLooper()).idle();
		PopupWindow popup=shadowOf(activity.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup;
	}

	private void click(PopupWindow popup, int id) {
		popup.getContentView().findViewById(id).performClick();
		// The prompt closes through Handler messages 3 and 4, which only run once the looper
		// idles.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(PopupWindow popup, int id) {
		return ((TextView) popup.getContentView().findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsDeviceInfoAndOkClosesIt() throws IOException {
		deviceSettings("ssid=Disk-42\nsecurity=3\nfirmware=1.2.3\n");
		PopupWindow popup=clickMenu("About");
		assertEquals("Wi-Fi name:", text(popup, R.id.about_pop_win_tv_devicename));
		assertEquals("Disk-42", text(popup, R.id.about_pop_win_tv_devicenameinfo));
		// Security code 3 maps to WPA2-PSK.
		assertEquals("WPA2-PSK", text(popup, R.id.about_pop_win_tv_securityinfo));
		assertEquals("1.2.3", text(popup, R.id.about_pop_win_tv_firmware_ug_info));
		click(popup, R.id.about_pop_win_bt_ok);
		assertFalse(popup.isShowing());
	}

	@Test
	public void aboutShowsEmptyRowsForUnknownSecurityCodeOrSilentDevice() throws IOException {
		deviceSettings("ssid=Disk-42\nsecurity=5\nfirmware=1.2.3\n");
		PopupWindow popup=clickMenu("About");
		assertEquals("Disk-42", text(popup, R.id.about_pop_win_tv_devicenameinfo));
		// Code 5 is outside the known 0 to 4 range, so the security row stays empty.
		assertEquals("", text(popup, R.id.about_pop_win_tv_securityinfo));
		popup.dismiss();
		// A missing file makes the request throw IOException, which gives recall type 4 with no
		// data, so every row is empty.
		System.setProperty(WifiDiskDevice.SETTINGS_PROPERTY, new File(folder.getRoot(), "missing").getPath());
		popup=clickMenu("About");
		assertEquals("", text(popup, R.id.about_pop_win_tv_devicenameinfo));
		assertEquals("", text(popup, R.id.about_pop_win_tv_securityinfo));
		assertEquals("", text(popup, R.id.about_pop_win_tv_firmware_ug_info));
	}

	@Test
	public void switchWifiDiskCancelClosesAndOkOpensWifiSettings() {
		PopupWindow popup=clickMenu("Switch Wi-Fi disk");
		assertEquals("Switch to another Wi-Fi Disk? Pick it in the Wi-Fi settings.", text(popup, R.id.cut_wifi_tx));
		click(popup, R.id.cut_wifi_cancel_bt);
		assertFalse(popup.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		popup=clickMenu("Switch Wi-Fi disk");
		click(popup, R.id.cut_wifi_ok_bt);
		// OK opens the system Wi-Fi settings and also closes the prompt.
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertFalse(popup.isShowing());
	}

	@Test
	public void firmwareMismatchShowsOnlyOkWhichCloses() {
		// No menu item passes false, so the static PopWinLogic built in setUp is called directly.
		MainBrowerActivity.mPopWinLogic.OpenCutWifiWin(false);
		PopupWindow popup=shownPopup();
		// With false the OK button is gone, and the cancel button, labelled OK, closes the prompt.
		assertEquals(View.GONE, popup.getContentView().findViewById(R.id.cut_wifi_ok_bt).getVisibility());
		assertEquals("OK", text(popup, R.id.cut_wifi_cancel_bt));
		click(popup, R.id.cut_wifi_cancel_bt);
		assertFalse(popup.isShowing());
	}
}
