// Stand-in for AndEngine: whether the engine offers music.
package org.andengine.engine.options;

public class AudioOptions {
	private boolean mNeedsMusic;

	public boolean needsMusic() {
		return mNeedsMusic;
	}

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}
}
