// Stand-in for the t3 engine (outside code): sound tracks by name, with play state but no sound device.
package com.t3.t3opengl;

import java.util.HashMap;

public class GameAudio
{
	static GameAudio single;
	final HashMap<String, Track> tracks = new HashMap<String, Track>();

	public static class Track
	{
		boolean playing, looping;
		public int sfxPlays;

		public void setLooping(boolean b)
		{
			looping = b;
		}

		public boolean isPlaying()
		{
			return playing;
		}
	}

	public static GameAudio getInstance()
	{
		if (single == null)
			single = new GameAudio();
		return single;
	}

	public void initialize(String dir)
	{
		try
		{
			for (String f : t3.mainGame.getAssets().list(dir))
				if (f.indexOf('.') > 0)
					tracks.put(ImageMgr.baseName(f), new Track());
		} catch (java.io.IOException e)
		{
			throw new IllegalStateException("cannot list " + dir, e);
		}
	}

	public Track get(String name)
	{
		Track t = tracks.get(name);
		if (t == null)
			throw new IllegalStateException("no sound " + name);
		return t;
	}

	/**
	 * Only flips the track's play flag; no sound is played in this stub, unlike the engine's
	 * GameAudio, which has a sound device behind it.
	 */
	public void playSound(String name)
	{
		get(name).playing = true;
	}

	public void pauseSound(String name)
	{
		get(name).playing = false;
	}

	public void stopSound(String name)
	{
		get(name).playing = false;
	}

	public void playSfx(String name)
	{
		get(name).sfxPlays++;
	}
}
