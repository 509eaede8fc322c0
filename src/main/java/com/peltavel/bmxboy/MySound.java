/*
 * Loads sfx/slide.wav into a SoundPool once, when built, and keeps its id so that playSlide can
 * play that sample without reading the asset again.
 */
package com.peltavel.bmxboy;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

public class MySound {

	SoundPool soundPool;
	int slideSoundId;

	public MySound(Context context) throws IOException {
		// At most four streams play at once.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		try (AssetFileDescriptor slide = context.getAssets().openFd("sfx/slide.wav")) {
			slideSoundId = soundPool.load(slide, 1);
		}
	}

	public void playSlide() {
		soundPool.play(slideSoundId, 1f, 1f, 1, 0, 1f);
	}
}
