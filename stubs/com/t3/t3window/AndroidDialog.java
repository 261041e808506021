// Stand-in for the t3 engine (outside code): a dialog registered with MainGame.addAndroidDialog.
package com.t3.t3window;

import android.app.Dialog;

import com.t3.t3opengl.t3;

public class AndroidDialog
{
	public int id = -1;

	public Dialog showDialog()
	{
		return new Dialog(t3.mainGame);
	}
}
