// Stand-in for AndEngine: the engine's keeper of music; it plays nothing.
package org.andengine.audio.music;

public class MusicManager {
}
