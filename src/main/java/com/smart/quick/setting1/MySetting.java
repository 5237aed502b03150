/*
 * On create, the stored flag sets the checkbox. Each later toggle writes the flag and then posts
 * or clears the shortcut through NotificationCls's static methods.
 */
package com.smart.quick.setting1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Settings screen. Its one switch shows or hides the status-bar shortcut and keeps the choice as
 * ShowHide (1 shown, 0 hidden) in SettingPreference, which MainActivity reads on resume.
 */
public class MySetting extends Activity implements CompoundButton.OnCheckedChangeListener
{
	SharedPreferences sharedPrefs;
	CheckBox chkShortcut;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_setting);
		intiRefrences();
	}

	private void intiRefrences()
	{
		// With no stored flag, the default of 1 makes a fresh install show the box checked and the
		// shortcut counted as shown.
		sharedPrefs = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
		chkShortcut=(CheckBox)findViewById(R.id.checkBoxShortcut);
		// Set before the listener is attached, so showing the stored state changes nothing.
		chkShortcut.setChecked(sharedPrefs.getInt("ShowHide", 1)==1);
		chkShortcut.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// commit writes synchronously, so the flag is stored before the notification changes and
		// before another activity reads it on resume.
		sharedPrefs.edit().putInt("ShowHide", isChecked ? 1 : 0).commit();
		if(isChecked){
			NotificationCls.triggerNotification(this);
		}else
			NotificationCls.clearNotification();
	}
}
