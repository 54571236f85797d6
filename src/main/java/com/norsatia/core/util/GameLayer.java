/*
 * GameStage adds one Group per constant in this order, so later constants draw above earlier ones.
 */
package com.norsatia.core.util;

/** Stage layers, lowest first. */
public enum GameLayer {
	bottom, map, sprite, ui, top, max
}
