// Stand-in for AndEngine: an activity that makes the engine, shows a plain view that takes touches,
// runs the game's start steps and ticks the engine on the main looper while resumed; it renders nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	private static final long TICK_MILLISECONDS = 16;

	protected Engine mEngine;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mLastTickTime;
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			// The engine ticks on the main thread here, while AndEngine updates on its own thread.
			mEngine.onUpdate((now - mLastTickTime) / 1000f);
			mLastTickTime = now;
			mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	};

	private interface Step {
		void run() throws Exception;
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		setContentView(new View(this) {
			/** Maps the view's pixels onto the camera. */
			@Override
			public boolean onTouchEvent(MotionEvent pMotionEvent) {
				Camera camera = mEngine.getCamera();
				int index = pMotionEvent.getActionIndex();
				return mEngine.onTouchEvent(new TouchEvent(pMotionEvent.getX(index) * camera.getWidth() / getWidth(),
						pMotionEvent.getY(index) * camera.getHeight() / getHeight(), pMotionEvent.getActionMasked(),
						pMotionEvent.getPointerId(index)));
			}
		});
		// The start steps run at once in onCreate here, while AndEngine runs them once its GL
		// surface is created.
		run(() -> onCreateResources(() -> run(() -> onCreateScene(pScene -> {
			mEngine.setScene(pScene);
			run(() -> onPopulateScene(pScene, () -> { }));
		}))));
	}

	private static void run(Step pStep) {
		try {
			pStep.run();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLastTickTime = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mTick);
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
