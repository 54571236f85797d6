/*
 * Wraps a Spine skeleton and its animation state as a scene2d actor. act advances and applies the
 * animation, and draw copies the actor's position, scale and colour onto the skeleton before
 * rendering it. The SkeletonData comes from GAssetsManager, so it must already be loaded when the
 * actor is built.
 */
package com.norsatia.core.spine;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.selrelio.AssetManger.GAssetsManager;

/** A spine skeleton (spine/&lt;name&gt;.json + .atlas) with its animation state, drawn at the actor's position. */
public class SpineActor extends Actor {
	private static final SkeletonRenderer renderer = new SkeletonRenderer();
	private final Skeleton skeleton;
	private final AnimationState state;
	private boolean pause;

	public SpineActor(String name) {
		SkeletonData data = GAssetsManager.getSkeletonData(name);
		skeleton = new Skeleton(data);
		state = new AnimationState(new AnimationStateData(data));
	}

	public void setAnimation(int track, String name, boolean loop) {
		state.setAnimation(track, name, loop);
	}

	public void addStateListener(AnimationState.AnimationStateListener listener) {
		state.addListener(listener);
	}

	public AnimationState getAnimationState() {
		return state;
	}

	public float getTimeScale() {
		return state.getTimeScale();
	}

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	@Override
	public void act(float delta) {
		// The actor's own actions run even when paused; pause stops only the skeleton animation.
		super.act(delta);
		// Applying while paused would fire the same events again every frame.
		if (!pause) {
			state.update(delta);
			state.apply(skeleton);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The stage is y-down: a negative y scale turns the skeleton upright.
		skeleton.setPosition(getX(), getY());
		skeleton.setScale(getScaleX(), -getScaleY());
		// Copies the actor's colour, then scales only the copy's alpha by parentAlpha.
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		// Must come after the position and scale changes, because the bone transforms are computed
		// from them.
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
	}
}
