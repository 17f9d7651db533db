/*
 * Shows the instructions layout as its own screen, with no behaviour beyond inflating it.
 */
package com.calrebex.chorpolice;

import android.app.Activity;
import android.os.Bundle;

/**
 * Instructions screen; Play.instruction opens it.
 */
public class Instruction extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instruction);
	}

}
