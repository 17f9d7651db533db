/*
 * Menu screen that reads the chosen mode and round count from its layout and opens the game or
 * instruction screen through implicit intent actions. onCreate must run setContentView before the
 * views are looked up, because start reads those fields.
 */
package com.calrebex.chorpolice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public class Play extends Activity {
	
	String players = null;
	String laps =null;
	EditText lapsInput ;
	RadioButton singleRadio,multiRadio,thirdRadio,fourthRadio,fifthRadio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play);

		singleRadio = (RadioButton) findViewById(R.id.radioButton1);
		multiRadio = (RadioButton) findViewById(R.id.radioButton2);
		thirdRadio = (RadioButton) findViewById(R.id.radioButton3);
		fourthRadio = (RadioButton) findViewById(R.id.radioButton4);
		fifthRadio = (RadioButton) findViewById(R.id.radioButton5);
		lapsInput = (EditText) findViewById(R.id.editText1);
		
		
	}
	
	/**
	 * "SINGLE" is sent only when radioButton1 is checked; any other choice, or none at all, sends
	 * "MULTI". The rounds text is passed exactly as typed under "LAP", and the game screen turns
	 * it into an integer.
	 */
	public void start(View v){
	
		if(singleRadio.isChecked()){
			players = "SINGLE";
		}
		else
			players= "MULTI";

		laps = lapsInput.getText().toString();
		Intent i = new Intent("android.intent.action.start");
		i.putExtra("PLAYER", players);
		i.putExtra("LAP", laps);
		startActivity(i);
	}
	
	public void instruction(View v){
		Intent i = new Intent("android.intent.action.instruction");
		startActivity(i);
	}

	
}
