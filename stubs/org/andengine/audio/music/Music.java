// Stand-in for AndEngine: a piece of music that keeps whether it is playing and where; it makes no sound.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private int mPositionMilliseconds;

	public boolean isPlaying() {
		return mPlaying;
	}

	public void play() {
		mPlaying = true;
	}

	public void seekTo(int pMilliseconds) {
		mPositionMilliseconds = pMilliseconds;
	}
}
