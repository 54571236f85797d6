/*
 * Turns on scene2d debug outlines; setTarget outlines one actor in place, while setTargetGroup
 * makes the group a child and outlines it and all its descendants.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Layout check overlay: outlines a target actor, or wraps a panel and outlines all of it.
 */
public class RuleGroup extends Group {

	public void setTarget(Actor target) {
		target.debug();
	}

	public void setTargetGroup(Group group) {
		addActor(group);
		group.debugAll();
	}
}
