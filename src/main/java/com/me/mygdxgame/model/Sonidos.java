/*
 * Loads the impact sound and the background music into static fields each time it is built. The
 * music plays at half volume and loops. The static methods act on the most recently loaded assets.
 */
package com.me.mygdxgame.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Sonidos {
	
	public static Music musicaFondo;
	public static Sound impacto;
	
	public Sonidos() {
		impacto = Gdx.audio.newSound(Gdx.files.internal("sonidos/impacto.mp3"));
		musicaFondo = Gdx.audio.newMusic(Gdx.files.internal("sonidos/musicaFondo.mp3"));
		musicaFondo.setVolume(0.5f);
		musicaFondo.setLooping(true);
	}
	
	public static void playMusica() {
		musicaFondo.play();
	}
	
	public static void stopMusica() {
		musicaFondo.stop();
	}
	
	/**
	 * After this call, a new Sonidos must be built before any sound is played again.
	 */
	public static void dispose() {
		impacto.dispose();
		musicaFondo.dispose();
	}

}
