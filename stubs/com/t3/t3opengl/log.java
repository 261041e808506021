// Stand-in for the t3 engine (outside code): logging through android.util.Log.
package com.t3.t3opengl;

import android.util.Log;

public class log
{
	public static void e(String s)
	{
		Log.e("t3", s);
	}

	public static void v(String s)
	{
		Log.v("t3", s);
	}
}
