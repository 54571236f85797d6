/*
 * Declares a callback pair, start and end, each taking an object of type T.
 */
package com.norsatia.gameLogic.constant;

public interface GRunnable<T> {
	void start(T obj);

	void end(T obj);
}
