package oms.mmc.widget.graphics.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * A picture built on a stage. The DrawManager it is added to creates it once the stage has its
 * size: onCreate() then reads the stage's size and extras and adds elements and layers.
 */
public abstract class SceneView {
	private DrawManager stage;
	private final List<Layer> layers = new ArrayList<Layer>();

	public SceneView() {
	}

	/** Called by the DrawManager when the stage is ready for this scene. */
	public void create(DrawManager stage) {
		// The stage is set before onCreate() so that getStage(), getContext() and the stage's
		// extras work inside it.
		this.stage = stage;
		onCreate();
	}

	/** Called by the DrawManager when it drops this scene. */
	public void destroy() {
		for (Layer layer : layers) {
			layer.detach();
		}
		layers.clear();
		// A null stage is what DrawManager.setSize takes as a scene not yet created.
		stage = null;
	}

	protected void onCreate() {
	}

	/** The stage this scene is on, null until it is created. */
	public DrawManager getStage() {
		return stage;
	}

	public Context getContext() {
		return stage.getContext();
	}

	public void addLayer(Layer layer) {
		layers.add(layer);
		// A layer added before create() runs its onCreate with no stage, so its getStage() returns
		// null there.
		layer.attach(this);
	}
}
