/*
 * Plays sounds found by id in PAK_ASSETS through GAssetsManager, and one music track streamed
 * straight from the internal files. Volumes are kept here: the music takes its volume when it is
 * played or changed, and a sound takes its volume when it starts.
 */
package com.norsatia.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.norsatia.pak.PAK_ASSETS;
import com.selrelio.AssetManger.GAssetsManager;

/** Sounds from sound/, one looping music from music/; volumes 0..1. */
public class GSound {
	private static float musicVolume = 1, soundVolume = 1;
	private static Music music;

	private static Sound sound(String fileName) {
		return GAssetsManager.get(PAK_ASSETS.SOUND_PATH + fileName, Sound.class, null);
	}

	public static void playSound(int id) {
		playSound(PAK_ASSETS.SOUND_NAME[id]);
	}

	public static void playSound(String fileName) {
		sound(fileName).play(soundVolume);
	}

	public static void stopSound(int id) {
		sound(PAK_ASSETS.SOUND_NAME[id]).stop();
	}

	public static void initMusic(int id) {
		if (music != null) {
			// Only one music track exists at a time; the previous one is freed before the next is
			// created.
			music.dispose();
		}
		music = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[id]));
		music.setLooping(true);
	}

	public static void playMusic() {
		// initMusic must have run first, because music starts out null.
		music.setVolume(musicVolume);
		music.play();
	}

	public static float getMusicVolume() {
		return musicVolume;
	}

	public static void setMusicVolume(float volume) {
		musicVolume = volume;
		if (music != null) {
			music.setVolume(volume);
		}
	}

	public static float getSoundVolume() {
		return soundVolume;
	}

	public static void setSoundVolume(float volume) {
		soundVolume = volume;
	}
}
