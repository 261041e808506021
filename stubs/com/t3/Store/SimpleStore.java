// Stand-in for the t3 engine (outside code): a key-value store on Android's SharedPreferences.
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.t3;

public class SimpleStore
{
	final SharedPreferences p;

	SimpleStore(SharedPreferences p)
	{
		this.p = p;
	}

	public static SimpleStore get(String name)
	{
		return new SimpleStore(t3.mainGame.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	public int getInt(String key, int def)
	{
		return p.getInt(key, def);
	}

	public boolean getBoolean(String key, boolean def)
	{
		return p.getBoolean(key, def);
	}

	public float getFloat(String key, float def)
	{
		return p.getFloat(key, def);
	}

	public void fastPutInt(String key, int v)
	{
		p.edit().putInt(key, v).commit();
	}

	public void fastPutBoolean(String key, boolean v)
	{
		p.edit().putBoolean(key, v).commit();
	}

	public void fastPutFloat(String key, float v)
	{
		p.edit().putFloat(key, v).commit();
	}
}
