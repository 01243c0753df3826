/*
 * Checks the menus in a real window started once for the class by arrancar, so all tests share one
 * game. Each assertion runs on the game thread through enJuego, and tocar feeds one frame of touch
 * at 480x320 coordinates, origin bottom left. Each test leaves the sound setting and the current
 * screen as it found them.
 */
package com.me.mygdxgame;

import static com.me.mygdxgame.Juego.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.me.mygdxgame.model.Settings;
import com.me.mygdxgame.model.Sonidos;
import com.me.mygdxgame.screens.InicioScreen;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArkanoidTest {

	@BeforeClass
	public static void antes() throws Throwable {
		arrancar();
	}

	@Test
	public void arrancaEnElMenuConMusica() throws Throwable {
		enJuego(() -> {
			assertTrue(game.getScreen() instanceof InicioScreen);
			assertEquals(480, Gdx.graphics.getWidth());
			assertEquals(320, Gdx.graphics.getHeight());
			assertTrue(Settings.soundEnable);
			assertTrue(Sonidos.musicaFondo.isPlaying());
		});
	}

	@Test
	public void elRinconDelSonidoLoApagaYEnciende() throws Throwable {
		// Each touch at (16, 16) on the menu toggles sound and music, so the second one restores
		// the state for later tests.
		tocar(16, 16);
		enJuego(() -> assertFalse(Settings.soundEnable || Sonidos.musicaFondo.isPlaying()));
		tocar(16, 16);
		enJuego(() -> assertTrue(Settings.soundEnable && Sonidos.musicaFondo.isPlaying()));
	}

	@Test
	public void ayudaYVuelta() throws Throwable {
		tocar(180, 190);
		enJuego(() -> assertSame(game.pantallaAyuda, game.getScreen()));
		tocar(16, 16);
		enJuego(() -> assertSame(game.inicioScreen, game.getScreen()));
	}

	/**
	 * Las tres entradas de la tabla se ven en la ventana: tres franjas de texto rojo. Volver a
	 * entrar no deja texturas sin liberar.
	 */
	@Test
	public void puntosMuestraLasTresEntradasYVuelve() throws Throwable {
		tocar(200, 140);
		enJuego(() -> {
			assertSame(game.pantallaPuntuacion, game.getScreen());
			// One more render makes the framebuffer hold the scores screen before it is read.
			game.render();
			Pixmap pixmap = Pixmap.createFromFrameBuffer(0, 0, Arkanoid.WIDTH, Arkanoid.HEIGHT);
			int franjas = 0;
			boolean anterior = false;
			for(int y = 0; y < Arkanoid.HEIGHT; y++) {
				boolean rojo = false;
				for(int x = 0; x < Arkanoid.WIDTH && !rojo; x++) {
					int c = pixmap.getPixel(x, y);
					// getPixel gives RGBA8888, so the top byte is red; a row is red if any pixel
					// has red above 200 and green and blue below 60.
					rojo = (c >>> 24) > 200 && ((c >>> 16) & 0xff) < 60 && ((c >>> 8) & 0xff) < 60;
				}
				// A stripe is counted each time a red row follows a non-red one, so three separate
				// red text lines give 3.
				if(rojo && !anterior) franjas++;
				anterior = rojo;
			}
			pixmap.dispose();
			assertEquals(3, franjas);
		});
		int[] texturas = new int[1];
		// A one-slot array lets the lambda store the count for the next block.
		enJuego(() -> texturas[0] = Texture.getNumManagedTextures());
		tocar(16, 16);
		enJuego(() -> assertSame(game.inicioScreen, game.getScreen()));
		tocar(200, 140);
		enJuego(() -> assertEquals(texturas[0], Texture.getNumManagedTextures()));
		// Goes back to the menu so later tests start there.
		tocar(16, 16);
	}
}
