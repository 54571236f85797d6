/*
 * Callback that receives the clicked object, typed by T.
 */
package com.norsatia.gameLogic.listener;

public interface ClickCallListener<T> {
	void clicked(T obj);
}
