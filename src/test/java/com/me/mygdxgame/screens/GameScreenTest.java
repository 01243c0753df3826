/*
 * Plays the game screen inside the running game: before each test a new world is made and play
 * starts from the menu with a touch on Jugar. Tests then move the ball or bar directly and call
 * render on the game thread, mostly with a 0.001 s delta so the ball barely moves before the
 * controller checks for a hit. world and bola are read after play starts, so they are the objects
 * the screen uses.
 */
package com.me.mygdxgame.screens;

import static com.me.mygdxgame.Juego.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.me.mygdxgame.Arkanoid;
import com.me.mygdxgame.controller.WorldController;
import com.me.mygdxgame.model.Barra;
import com.me.mygdxgame.model.Block;
import com.me.mygdxgame.model.Bola;
import com.me.mygdxgame.model.Piper;
import com.me.mygdxgame.model.Settings;
import com.me.mygdxgame.model.Sonidos;
import com.me.mygdxgame.model.World;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameScreenTest {
	World world;
	Bola bola;

	@BeforeClass
	public static void antes() throws Throwable {
		arrancar();
	}

	/**
	 * Cada prueba empieza una partida nueva desde el menu, con Jugar.
	 */
	@Before
	public void jugar() throws Throwable {
		enJuego(() -> {
			// Replacing the world before showing the menu gives every test a full set of 40
			// blocks.
			game.gameScreen.inicializarJuego();
			game.setScreen(game.inicioScreen);
		});
		tocar(200, 250);
		enJuego(() -> {
			assertSame(game.gameScreen, game.getScreen());
			world = game.gameScreen.world;
			bola = world.getBola();
		});
	}

	void golpear(Block block) {
		// The ball is placed at (0.75, 0.25) from the block's corner and one tiny frame is
		// rendered, so the hit is on that block.
		bola.getPosition().set(block.getPosition().x + 0.75f, block.getPosition().y + 0.25f);
		game.getScreen().render(0.001f);
	}

	@Test
	public void laBolaQuitaElBloqueYSumaSusPuntos() throws Throwable {
		enJuego(() -> {
			assertEquals(40, world.getBlocks().size);
			Block block = world.getBlocks().get(23);
			bola.velocidad.y = 7.05f;
			golpear(block);
			assertFalse(world.getBlocks().contains(block, true));
			assertEquals(39, WorldController.NUM_BLOQUES);
			// Points by type are 0, 5, 10, 15; the score after one hit equals the block's value,
			// so it started at zero for this round.
			assertEquals(new int[] { 0, 5, 10, 15 }[block.getTipo()], Bola.puntos);
			// pasada de 7, la velocidad vuelve a 6 sin deshacer el rebote
			assertEquals(-Bola.VELOCITY, bola.velocidad.y, 0);
		});
	}

	@Test
	public void laBarraSeParaEnElPoste() throws Throwable {
		enJuego(() -> {
			Barra barra = world.getBarra();
			// Holding left for 30 frames of 1/60 s, from x = 2, must end between the post's width
			// and 1, so the post stops the bar.
			barra.getPosition().x = 2;
			Gdx.input.getInputProcessor().keyDown(Keys.LEFT);
			for(int i = 0; i < 30; i++) game.getScreen().render(1 / 60f);
			assertTrue(barra.getPosition().x >= Piper.SIZE_WIDTH);
			assertTrue(barra.getPosition().x < 1);
			// Key state is static in the controller, so it is released to keep it out of other
			// tests.
			Gdx.input.getInputProcessor().keyUp(Keys.LEFT);
		});
	}

	@Test
	public void tresBolasCaidasPierden() throws Throwable {
		enJuego(() -> {
			// Lives go 2, 1, 0: each ball placed at y = 0.1 costs one, and the third loss moves to
			// the game-over screen.
			for(int vidas = 2; vidas >= 0; vidas--) {
				assertSame(game.gameScreen, game.getScreen());
				bola.getPosition().y = 0.1f;
				game.getScreen().render(0.001f);
				assertEquals(vidas, world.getBarra().vidas);
			}
			assertSame(game.gameOverScreen, game.getScreen());
			assertFalse(Arkanoid.ganador);
		});
		// A touch that is not new must not leave the game-over screen; only the next new touch
		// does.
		tocar(240, 160, false);
		enJuego(() -> assertSame(game.gameOverScreen, game.getScreen()));
		tocar(240, 160);
		enJuego(() -> {
			assertSame(game.inicioScreen, game.getScreen());
			// By the time the menu shows, gameScreen holds a world with full lives.
			assertEquals(Barra.NUM_VIDAS, game.gameScreen.world.getBarra().vidas);
		});
	}

	@Test
	public void sinBloquesGanaYEntraEnLaTabla() throws Throwable {
		enJuego(() -> {
			// With every slot at 1000, any winning score enters the table first.
			Arrays.fill(Settings.puntos, 1000);
			while(world.getBlocks().size > 0) golpear(world.getBlocks().first());
			assertSame(game.gameOverScreen, game.getScreen());
			assertTrue(Arkanoid.ganador);
			assertEquals(Bola.puntos, Settings.puntos[0]);
		});
	}

	@Test
	public void pausaConPYUnToqueVuelveALaMismaPartida() throws Throwable {
		enJuego(() -> {
			golpear(world.getBlocks().first());
			// The input processor is the GameScreen, set when it was shown.
			Gdx.input.getInputProcessor().keyDown(Keys.P);
			assertSame(game.pantallaPause, game.getScreen());
		});
		tocar(240, 160);
		enJuego(() -> {
			assertSame(game.gameScreen, game.getScreen());
			assertSame(world, game.gameScreen.world);
			// 39 blocks and the same world show the pause did not restart the round.
			assertEquals(39, world.getBlocks().size);
		});
	}

	/**
	 * Minimizar pausa la partida y guarda los ajustes; al restaurar los sonidos se crean de nuevo.
	 */
	@Test
	public void minimizarYRestaurar() throws Throwable {
		// The sound from before the pause is kept to check that resume makes a new one.
		Sound[] impacto = { Sonidos.impacto };
		enJuego(() -> {
			// Calls the app lifecycle methods directly, as minimizing and restoring the window
			// would.
			game.pause();
			assertSame(game.pantallaPause, game.getScreen());
			assertTrue(fichero.exists());
			game.resume();
			assertNotSame(impacto[0], Sonidos.impacto);
			assertTrue(Sonidos.musicaFondo.isPlaying());
			golpear(world.getBlocks().first());
		});
		tocar(240, 160);
		enJuego(() -> assertSame(world, game.gameScreen.world));
	}
}
