/*
 * Tests Settings without a window: only Gdx.files is set, to the desktop backend, and before each
 * test the file is deleted, sound is on and all three scores are 1000.
 */
package com.me.mygdxgame.model;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class SettingsTest {

	@Before
	public void valoresPorDefecto() {
		Gdx.files = new Lwjgl3Files();
		Gdx.files.external(Settings.file).parent().mkdirs();
		Gdx.files.external(Settings.file).delete();
		Settings.soundEnable = true;
		Arrays.fill(Settings.puntos, 1000);
	}

	@Test
	public void addPuntosOrdenaDeMenorAMayor() {
		// Lower is better and the return is the 1-based slot: 300 enters first, 400 second, then
		// 100 pushes both down to give 100, 300, 400.
		assertEquals(1, Settings.addPuntos(300));
		assertEquals(2, Settings.addPuntos(400));
		assertEquals(1, Settings.addPuntos(100));
		assertArrayEquals(new int[] { 100, 300, 400 }, Settings.puntos);
		// An equal 300 goes after the existing 300 and drops 400; 500 beats none of them and
		// returns -1.
		assertEquals(3, Settings.addPuntos(300));
		assertEquals(-1, Settings.addPuntos(500));
		assertArrayEquals(new int[] { 100, 300, 300 }, Settings.puntos);
	}

	@Test
	public void guardarYCargar() {
		Settings.addPuntos(250);
		Settings.setSoundEnable(false);
		Settings.save();
		Settings.soundEnable = true;
		Arrays.fill(Settings.puntos, 0);
		Settings.load();
		assertFalse(Settings.soundEnable);
		assertArrayEquals(new int[] { 250, 1000, 1000 }, Settings.puntos);
	}

	@Test
	public void ficheroQueFaltaOMalFormadoDejaLosValores() {
		Settings.load();
		assertTrue(Settings.soundEnable);
		// A sound line, one valid score and a bad one: load keeps what it read before the bad
		// line, so only the first score becomes 12.
		Gdx.files.external(Settings.file).writeString("true\n12\nmal\n", false);
		Settings.load();
		assertArrayEquals(new int[] { 12, 1000, 1000 }, Settings.puntos);
	}
}
