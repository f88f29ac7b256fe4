/*
 * Shows an empty FrameLayout and builds one PopWinLogic over it, kept in a static field. The
 * options menu's two items, told apart by the ids below, open the About popup or the switch
 * prompt.
 */
package com.wd.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.wd.pop.PopWinLogic;

import iogear.wd.activities.R;

/**
 * The start. Its options menu opens the popups.
 */
public class MainBrowerActivity extends Activity {
	public static final int MENU_ABOUT=1;
	public static final int MENU_CUT_WIFI=2;
	/**
	 * Replaced on every onCreate, so it targets the latest activity's layout.
	 */
	public static PopWinLogic mPopWinLogic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout mainlayout=new FrameLayout(this);
		setContentView(mainlayout);
		mPopWinLogic=new PopWinLogic(this, mainlayout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE, R.string.menu_about);
		menu.add(Menu.NONE, MENU_CUT_WIFI, Menu.NONE, R.string.menu_cut_wifi);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_ABOUT:
			mPopWinLogic.OpenAboutPopWin();
			return true;
		case MENU_CUT_WIFI:
			// true asks for the switch prompt with both buttons.
			mPopWinLogic.OpenCutWifiWin(true);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
