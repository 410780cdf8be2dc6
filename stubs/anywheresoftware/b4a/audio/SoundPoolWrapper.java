// Stand-in for the B4A Audio library's SoundPoolWrapper: an Android SoundPool.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Loads a sound from the assets or from a folder and returns its sound id. */
	public int Load(String dir, String file) throws Exception {
		if (!dir.equals(Common.File.getDirAssets()))
			return getObject().load(new java.io.File(dir, file).getPath(), 1);
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
			return getObject().load(fd, 1);
		}
	}

	/** Returns the stream id, 0 when the sound did not start. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void SetRate(int streamId, float rate) {
		getObject().setRate(streamId, rate);
	}
}
