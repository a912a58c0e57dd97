package oms.mmc.widget.graphics.base;

import android.content.Context;

import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * A part of a scene that puts its own elements on the stage. It is created as soon as the scene
 * adds it, and destroyed with the scene.
 */
public abstract class Layer {
	private SceneView scene;

	final void attach(SceneView scene) {
		this.scene = scene;
		// The scene is set before onCreate() so that getStage() and getContext() work inside it.
		onCreate();
	}

	final void detach() {
		// onDestroy() still has its scene; after detach, getStage() and getContext() throw
		// NullPointerException.
		onDestroy();
		scene = null;
	}

	protected void onCreate() {
	}

	protected void onDestroy() {
	}

	public DrawManager getStage() {
		return scene.getStage();
	}

	public Context getContext() {
		return scene.getContext();
	}
}
