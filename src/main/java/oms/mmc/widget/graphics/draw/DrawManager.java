package oms.mmc.widget.graphics.draw;

import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.widget.graphics.base.BaseDrawer;
import oms.mmc.widget.graphics.base.DrawableElement;
import oms.mmc.widget.graphics.base.SceneView;

/**
 * The stage of a view: scenes added here are created once the view has its size, with the params
 * put here as their extras; their elements are drawn in the view.
 */
public class DrawManager extends BaseDrawer {
	private final View view;
	private final Map<String, Object> params = new HashMap<String, Object>();
	private final List<SceneView> scenes = new ArrayList<SceneView>();

	public DrawManager(View view) {
		this.view = view;
		init(view.getContext());
	}

	public void putParam(String key, Object value) {
		params.put(key, value);
	}

	public Object getExtra(String key) {
		return params.get(key);
	}

	public int getIntExtra(String key, int defaultValue) {
		Object value = params.get(key);
		// Only a boxed Integer counts; a Long or a String under the key gives the default.
		return value instanceof Integer ? (Integer) value : defaultValue;
	}

	public void addElement(SceneView scene) {
		scenes.add(scene);
		// Without a size the scene waits in the list until setSize creates it.
		if (getWidth() > 0 && getHeight() > 0) {
			scene.create(this);
		}
		// drawFrame() only invalidates the view, so several adds in a row end in one redraw.
		drawFrame();
	}

	public void addElement(DrawableElement element) {
		add(element);
		drawFrame();
	}

	/** Drops every scene, element and param. */
	public void reset() {
		for (SceneView scene : scenes) {
			// Scenes are destroyed before the elements are cleared, so the layers' onDestroy runs
			// while their elements are still on the stage.
			scene.destroy();
		}
		scenes.clear();
		params.clear();
		clear();
		setBackgroundColor(0);
		drawFrame();
	}

	/** The view's new size; scenes still waiting for one are created now. */
	public void setSize(int width, int height) {
		setWidth(width);
		setHeight(height);
		if (width > 0 && height > 0) {
			// A copy is iterated because a scene's onCreate may add scenes; such a scene is
			// created by addElement itself, since the size is already set.
			for (SceneView scene : new ArrayList<SceneView>(scenes)) {
				// A stage already set means the scene was created, so a new size never creates it
				// twice.
				if (scene.getStage() == null) {
					scene.create(this);
				}
			}
		}
		drawFrame();
	}

	@Override
	public void draw(Canvas c) {
		super.draw(c);
	}

	@Override
	protected void drawFrame() {
		view.invalidate();
	}
}
