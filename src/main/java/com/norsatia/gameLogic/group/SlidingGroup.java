/*
 * Plays the ultimate's skill animation centred on screen and drives its callback on a fixed
 * timeline. At 0.3 s it calls start(true), at 1.5 s it reports GameLogic.slidingHit to end, and
 * then it removes itself; act keeps it over the moved view.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.tools.Tools;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.gameLogic.constant.GRunnable;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The ultimate's cut-in: the "Skill" animation plays, the view moves to the target (start), and
 * when it ends the result tells whether enemies were in reach (end); then the group goes away.
 */
public class SlidingGroup extends Group {
	/**
	 * Must be set before initUI's actions run, since both steps call it.
	 */
	private GRunnable<Boolean> run;

	public void setRun(GRunnable<Boolean> run) {
		this.run = run;
	}

	public void initUI() {
		clear();
		setSize(848, 480);
		SpineActor spine = new SpineActor(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_SKILL]);
		spine.setPosition(424, 240);
		spine.setAnimation(0, "animation", false);
		addActor(spine);
		addAction(Actions.sequence(Actions.delay(0.3f), Actions.run(new Runnable() {
			@Override
			public void run() {
				run.start(true);
			}
		}), Actions.delay(1.2f), Actions.run(new Runnable() {
			@Override
			public void run() {
				run.end(GameLogic.slidingHit());
			}
		}), Actions.removeActor()));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Tracks the camera offset, so the cut-in stays on screen in battle.
		setX(Tools.setOffX);
	}
}
